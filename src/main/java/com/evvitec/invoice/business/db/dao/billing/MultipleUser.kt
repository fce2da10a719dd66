/*
 * Holds billing queries that span all stored bills and users. Two of them pick the active or
 * current bill among bills whose end time has not passed, and a third gathers the ids of
 * non-temporary users into a ReqMultiUserBill request.
 */
package com.evvitec.invoice.business.db.dao.billing

import com.evvitec.invoice.business.db.entity.UserBill
import com.evvitec.invoice.business.db.entity.UserBillDao
import com.evvitec.invoice.business.db.entity.UserDao
import com.evvitec.invoice.business.models.apis.requests.ReqMultiUserBill
import com.evvitec.invoice.business.utilities.lib.ArrayUtils
import com.evvitec.invoice.business.utilities.lib.DateUtil

class MultipleUser(parent: MyBillingDao): HelperChild(parent) {
    /**
     * The two where calls are combined with AND: the bill must be active, paid and ending now or
     * later, and among those the bill ending last wins.
     */
    fun getActiveBillMultiUser(): UserBill? {
        return appDaoSession.userBillDao.queryBuilder()
                .where(UserBillDao.Properties.StatusActive.eq(1), UserBillDao.Properties.StatusPaid.eq(1))
                .where(UserBillDao.Properties.End.ge(DateUtil.getCurrentTimestamp()))
                .orderDesc(UserBillDao.Properties.End)
                .limit(1)
                .unique()
    }

    /**
     * Unpaid bills qualify here too. Sorting by StatusPaid descending comes first, so a paid bill
     * ending at T+10 beats an unpaid one ending at T+30; End only decides between equal StatusPaid
     * values.
     */
    fun getCurrentBillMultiUser(): UserBill? {
        return appDaoSession.userBillDao.queryBuilder()
                .where(UserBillDao.Properties.StatusActive.eq(1))
                .where(UserBillDao.Properties.End.ge(DateUtil.getCurrentTimestamp()))
                .orderDesc(UserBillDao.Properties.StatusPaid, UserBillDao.Properties.End)
                .limit(1)
                .unique()
    }

    fun getSyncMultiUsersForBill(): ReqMultiUserBill? {
        val userList = appDaoSession.userDao.queryBuilder()
                .where(UserDao.Properties.IsTemp.eq(false))
                .orderAsc(UserDao.Properties.CreatedDate)
                .list()

        // Returns null rather than an empty request when no non-temporary users exist; otherwise
        // the ids keep creation order.
        if (userList == null || ArrayUtils.isEmpty(userList)) {
            return null
        }
        val tempUserIds = ArrayList<String>()
        for (u in userList) {
            tempUserIds.add(u._id)
        }
        var res = ReqMultiUserBill()
        res.userIds = tempUserIds

        return res
    }
}
