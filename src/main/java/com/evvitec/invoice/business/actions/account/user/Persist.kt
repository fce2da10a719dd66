/*
 * Stores a user after a successful server authentication. saveAuthUserSuccess validates the
 * AuthUser and can optionally move data owned by the temporary local user onto the real user id.
 * It then disables every user and creates or updates the User row, marking it active and logged
 * in. The temp conversion runs raw SQL through the parent DAO's session, and it has to happen
 * before the user is looked up by the new id.
 */
package com.evvitec.invoice.business.actions.account.user

import com.evvitec.invoice.business.db.entity.ClientDao
import com.evvitec.invoice.business.db.entity.DataHolderDao
import com.evvitec.invoice.business.db.entity.InvoiceDao
import com.evvitec.invoice.business.db.entity.ItemBucketDao
import com.evvitec.invoice.business.db.entity.LocalPrefDao
import com.evvitec.invoice.business.db.entity.StockDao
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.db.entity.UserBillDao
import com.evvitec.invoice.business.db.entity.UserDao
import com.evvitec.invoice.business.exception.BusinessException
import com.evvitec.invoice.business.models.apis.holders.AuthUser
import com.evvitec.invoice.business.utilities.lib.DateUtil
import com.evvitec.invoice.business.utilities.lib.StringUtil

class Persist(parent: UserActions) : HelperChild(parent) {

    fun saveAuthUserSuccess(authUser: AuthUser, tempConversion: Boolean) {
        // Validation throws its own message for the first empty field it finds. For example, an
        // empty email gives "Invalid user email".
        if (!isValidAuthUser(authUser)) {
            throw BusinessException("Invalid auth user response")
        }

        // do temp conversion
        if (tempConversion) {
            // This runs before the lookup below. The temp USER row is renamed to the real id, so
            // getUser finds it and updates it in place, keeping its createdDate, instead of
            // creating a second row.
            doTempConversion(authUser)
        }

        // disable all users
        p.disableAllUsers()

        val oldUser = p.myUserDao.getUser(authUser.userId)
        val newUser: User
        // A new row gets createdDate once. An existing row keeps its createdDate while updatedDate
        // and loginTime are refreshed.
        if (oldUser == null) {
            newUser = User()
            newUser.createdDate = DateUtil.getCurrentTimestamp()
        } else {
            newUser = oldUser
        }
        newUser.updatedDate = DateUtil.getCurrentTimestamp()
        // Each stored field passes through StringUtil.trim rather than being copied raw from the
        // response.
        newUser._id = StringUtil.trim(authUser.userId)
        newUser.email = StringUtil.trim(authUser.email)
        newUser.cacheId = StringUtil.trim(authUser.cacheId)
        newUser.token = StringUtil.trim(authUser.token)

        // Clearing authError and isTemp and setting isLoggedIn makes the saved user pass
        // UserActions.isValidServerUser, since validation already required a non-empty id, cache
        // id and token.
        newUser.authError = ""
        newUser.loginTime = DateUtil.getCurrentTimestamp()
        newUser.isTemp = false
        newUser.isLoggedIn = true

        newUser.isActive = true

        // The save happens after disableAllUsers, so this user, with isActive set, is saved last.
        p.myUserDao.saveUser(newUser)
    }

    /**
     * This never returns false. Each empty field throws a BusinessException naming that field,
     * checked in the order user id, email, cache id, token.
     */
    private fun isValidAuthUser(authUser: AuthUser): Boolean {
        if (StringUtil.isEmptyStrict(authUser.userId)) {
            throw BusinessException("Invalid user id")
        }
        if (StringUtil.isEmptyStrict(authUser.email)) {
            throw BusinessException("Invalid user email")
        }
        if (StringUtil.isEmptyStrict(authUser.cacheId)) {
            throw BusinessException("Invalid user cache id")
        }
        if (StringUtil.isEmptyStrict(authUser.token)) {
            throw BusinessException("Invalid user credential token")
        }
        return true
    }

    /**
     * Renames the placeholder owner id to the real user id in the USER table and seven data
     * tables, with one UPDATE per table. Rows owned by other ids are untouched. Table names are
     * literals, while column names come from each DAO's Properties.
     */
    private fun doTempConversion(authUser: AuthUser) {
        val db = p.myUserDao.appDaoSession.database

        // user table
        var tableName: String = "USER"
        var columnName: String = UserDao.Properties._id.columnName
        var sql = "UPDATE $tableName"
        sql += " SET $columnName = ? "
        sql += " WHERE $columnName = ? "
        // Bind order follows the placeholders: the first ? (SET) gets the real id and the second ?
        // (WHERE) gets the temp id.
        db.execSQL(sql, arrayOf<Any>(authUser.userId, "temp-user-id"))

        // data_holder
        tableName = "DATA_HOLDER"
        // The remaining tables record their owner in a UId column instead of _id.
        columnName = DataHolderDao.Properties.UId.columnName
        sql = "UPDATE $tableName"
        sql += " SET $columnName = ? "
        sql += " WHERE $columnName = ? "
        db.execSQL(sql, arrayOf<Any>(authUser.userId, "temp-user-id"))

        // local_pref
        tableName = "LOCAL_PREF"
        columnName = LocalPrefDao.Properties.UId.columnName
        sql = "UPDATE $tableName"
        sql += " SET $columnName = ? "
        sql += " WHERE $columnName = ? "
        db.execSQL(sql, arrayOf<Any>(authUser.userId, "temp-user-id"))

        // invoice
        tableName = "INVOICE"
        columnName = InvoiceDao.Properties.UId.columnName
        sql = "UPDATE $tableName"
        sql += " SET $columnName = ? "
        sql += " WHERE $columnName = ? "
        db.execSQL(sql, arrayOf<Any>(authUser.userId, "temp-user-id"))

        // client
        tableName = "CLIENT"
        columnName = ClientDao.Properties.UId.columnName
        sql = "UPDATE $tableName"
        sql += " SET $columnName = ? "
        sql += " WHERE $columnName = ? "
        db.execSQL(sql, arrayOf<Any>(authUser.userId, "temp-user-id"))

        // invoice_item_bucket
        tableName = "INVOICE_ITEM_BUCKET"
        columnName = ItemBucketDao.Properties.UId.columnName
        sql = "UPDATE $tableName"
        sql += " SET $columnName = ? "
        sql += " WHERE $columnName = ? "
        db.execSQL(sql, arrayOf<Any>(authUser.userId, "temp-user-id"))

        // stock
        tableName = "STOCK"
        columnName = StockDao.Properties.UId.columnName
        sql = "UPDATE $tableName"
        sql += " SET $columnName = ? "
        sql += " WHERE $columnName = ? "
        db.execSQL(sql, arrayOf<Any>(authUser.userId, "temp-user-id"))

        // user_bill
        tableName = "USER_BILL"
        columnName = UserBillDao.Properties.UId.columnName
        sql = "UPDATE $tableName"
        sql += " SET $columnName = ? "
        sql += " WHERE $columnName = ? "
        db.execSQL(sql, arrayOf<Any>(authUser.userId, "temp-user-id"))
    }

}
