/*
 * Billing data access bound to one user: it looks up and saves that user's bills. It also exposes
 * the Sync, Sku and MultipleUser helpers, each constructed with this instance.
 */
package com.evvitec.invoice.business.db.dao.billing

import com.evvitec.invoice.business.db.DBManager
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.db.entity.UserBill
import com.evvitec.invoice.business.db.entity.UserBillDao
import com.evvitec.invoice.business.utilities.GeneralMethods
import com.evvitec.invoice.business.utilities.lib.DateUtil
import com.evvitec.invoice.business.utilities.lib.StringUtil

class MyBillingDao(val user: User) : DBManager() {

    /**
     * The constructor property user is assigned before these initializers run, so it is already
     * set when each helper is built.
     */
    val sync = Sync(this)
    val sku = Sku(this)
    val multipleUser = MultipleUser(this)

    public fun getBillByOrderId(orderId: String?): UserBill? {
        if (orderId == null || StringUtil.isEmpty(orderId)) {
            return null
        }

        // Only this user's bills are searched; if several share the order id, the newest by
        // createdDate is returned.
        return appDaoSession.userBillDao.queryBuilder()
                .where(UserBillDao.Properties.UId.eq(user._id))
                .where(UserBillDao.Properties.PuOrderId.eq(orderId))
                .orderDesc(UserBillDao.Properties.CreatedDate)
                .limit(1)
                .unique()
    }

    fun saveBill(bill: UserBill?): Boolean {
        if (bill == null) {
            return false
        }

        // A bill without a source or sku id is rejected with false instead of an exception.
        if (bill.src == 0 || StringUtil.isEmptyStrict(bill.skuId)) {
            return false
        }
        // Only a bill without an id is treated as new and gets a fresh id and creation time.
        // updatedDate and uId are overwritten on every save, which assigns the bill to this user.
        if(StringUtil.isEmptyStrict(bill._id)){
            bill._id = GeneralMethods.createNewMongoId()
            bill.createdDate = DateUtil.getCurrentTimestamp()
        }
        bill.updatedDate = DateUtil.getCurrentTimestamp()
        bill.uId = user._id
        appDaoSession.userBillDao.insertOrReplace(bill)
        return true
    }

}
