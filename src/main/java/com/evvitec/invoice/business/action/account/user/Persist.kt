/*
 * Stores the user returned by a successful login. It validates the response and can move rows
 * owned by the placeholder id temp-user-id onto the real user id. It then deactivates users and
 * creates or updates the User row as the logged-in, active, non-temp user. The temp conversion
 * runs before the lookup, so a temp user row renamed to the real id is found and updated instead
 * of a second row being created. Persist reaches myUserDao and disableAllUsers back through its
 * UserActions parent.
 */
package com.evvitec.invoice.business.action.account.user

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
import com.evvitec.invoice.business.utilities.DateUtil
import com.evvitec.invoice.business.utilities.StringUtil

class Persist(parent: UserActions) : HelperChild(parent) {

    fun saveAuthUserSuccess(authUser: AuthUser, tempConversion : Boolean) {
        if (!isValidAuthUser(authUser)) {
            throw BusinessException("Invalid auth user response")
        }

        if(tempConversion){
            doTempConversion(authUser)
        }

        // Runs before the save, so the isActive = true written below is not overwritten by it.
        p.disableAllUsers()

        //save
        val userDao = this.p.myUserDao
        val existingUser = userDao.getUser(authUser.userId)

        val newUser : User

        // createdDate is set only for a new row; an existing user keeps its createdDate while
        // updatedDate and loginTime are refreshed.
        if (existingUser == null) {
            newUser = User()
            newUser.createdDate = DateUtil.getCurrentTimestamp()
        } else {
            newUser = existingUser
        }

        newUser.updatedDate = DateUtil.getCurrentTimestamp()

        // Values are trimmed before storing. Setting a new token, clearing authError and setting
        // isLoggedIn back to true reverse what fireAuthenticationError in UserActions writes.
        newUser._id = StringUtil.trim(authUser.userId)
        newUser.email = StringUtil.trim(authUser.email)
        newUser.cacheId = StringUtil.trim(authUser.cacheId)
        newUser.token = StringUtil.trim(authUser.token)
        newUser.authError = ""
        newUser.loginTime = DateUtil.getCurrentTimestamp()
        newUser.isTemp = false
        newUser.isLoggedIn = true


        newUser.isActive = true
        this.p.myUserDao.saveUser(newUser)
    }


    //verify the user
    @Throws(BusinessException::class)
    private fun isValidAuthUser(authUser: AuthUser) : Boolean{
        // The fields are checked in order and the first empty one throws, so this method either
        // returns true or throws; it never returns false.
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



    //do temp conversion
    private fun doTempConversion(authUser: AuthUser){
        // Each UPDATE binds the real id and the literal temp-user-id as parameters and rewrites
        // the owner id column of one table. Tables with no temp rows are left unchanged. The USER
        // row is renamed first, then data holder and preferences, then invoices, clients, item
        // buckets, stock and bills.
        val db = p.myUserDao.appDaoSession.database

        db.execSQL("UPDATE USER SET "+UserDao.Properties._id.columnName +" = ?  WHERE "+UserDao.Properties._id.columnName+" = ? ", arrayOf(authUser.userId, "temp-user-id"))
        db.execSQL("UPDATE DATA_HOLDER SET "+DataHolderDao.Properties.UId.columnName +" = ?  WHERE "+DataHolderDao.Properties.UId.columnName+" = ? ", arrayOf(authUser.userId, "temp-user-id"))
        db.execSQL("UPDATE LOCAL_PREF SET "+LocalPrefDao.Properties.UId.columnName +" = ?  WHERE "+LocalPrefDao.Properties.UId.columnName+" = ? ", arrayOf(authUser.userId, "temp-user-id"))

        //data
        db.execSQL("UPDATE INVOICE SET "+InvoiceDao.Properties.UId.columnName +" = ?  WHERE "+InvoiceDao.Properties.UId.columnName+" = ? ", arrayOf(authUser.userId, "temp-user-id"))
        db.execSQL("UPDATE CLIENT SET "+ ClientDao.Properties.UId.columnName +" = ?  WHERE "+ClientDao.Properties.UId.columnName+" = ? ", arrayOf(authUser.userId, "temp-user-id"))
        db.execSQL("UPDATE INVOICE_ITEM_BUCKET SET "+ ItemBucketDao.Properties.UId.columnName +" = ?  WHERE "+ ItemBucketDao.Properties.UId.columnName+" = ? ", arrayOf(authUser.userId, "temp-user-id"))
        db.execSQL("UPDATE STOCK SET "+ StockDao.Properties.UId.columnName +" = ?  WHERE "+ StockDao.Properties.UId.columnName+" = ? ", arrayOf(authUser.userId, "temp-user-id"))
        db.execSQL("UPDATE USER_BILL SET "+ UserBillDao.Properties.UId.columnName +" = ?  WHERE "+   UserBillDao.Properties.UId.columnName+" = ? ", arrayOf(authUser.userId, "temp-user-id"))
    }
}
