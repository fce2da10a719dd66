/*
 * Keeps the user's bills in step with a server. It selects changed bills of source 200 for upload,
 * marks acknowledged ids as synced, stores bills received for multiple users and deactivates bills
 * from other sources. Marking sets syncDate and updatedDate to the same instant, so the upload
 * query skips those rows until they change again.
 */
package com.evvitec.invoice.business.db.dao.billing

import android.util.Log

import com.evvitec.invoice.business.db.entity.UserBill
import com.evvitec.invoice.business.db.entity.UserBillDao
import com.evvitec.invoice.business.exception.BusinessException
import com.evvitec.invoice.business.utilities.lib.ArrayUtils
import com.evvitec.invoice.business.utilities.lib.DateUtil
import com.evvitec.invoice.business.utilities.lib.StringUtil

import org.greenrobot.greendao.query.WhereCondition

class Sync(parent: MyBillingDao): HelperChild(parent) {
    companion object{
        private val TAG = "Sync"
    }
    /**
     * whereOr is ANDed with the earlier conditions, so a bill needs the user and source and either
     * updatedDate > syncDate or no syncDate at all. For example, 1000 > 900 is selected and 900 =
     * 900 is not.
     */
    fun getNonSyncAndroidBillsOnly(): List<UserBill>? {
        // Temporary users never upload; null is returned instead of an empty list.
        if(p.user.isTemp){
            return null
        }
        //bills of source 200 that were changed after their last sync or never synced
        return appDaoSession.userBillDao.queryBuilder()
                .where(UserBillDao.Properties.UId.eq(p.user._id),UserBillDao.Properties.Src.eq(200))
                .whereOr(WhereCondition.StringCondition(UserBillDao.Properties.UpdatedDate.columnName +" > "+UserBillDao.Properties.SyncDate.columnName), UserBillDao.Properties.SyncDate.isNull)
                .list()
    }

    fun updateUserBillAckIds(ids: List<String>?) {
        Log.d(TAG,"on-update-bill-ack-ids")

        if (ids == null || ArrayUtils.isEmpty(ids)) {
            return
        }

        Log.d(TAG,ids.size.toString())

        // Ids with no matching row are skipped silently.
        val results = appDaoSession.userBillDao.queryBuilder()
                .where(UserBillDao.Properties._id.`in`(ids))
                .list()

        val currentDate = DateUtil.getCurrentTimestamp()

        for (result in results) {
            result.syncDate = currentDate
            result.updatedDate = currentDate
            // Each row found by id is assigned to p.user._id, whatever its previous uId was.
            result.uId = p.user._id

            appDaoSession.userBillDao.update(result)
        }
    }

    @Throws(BusinessException::class)
    fun syncSaveMultiUserBills(list: List<UserBill>?){
        if(list==null || ArrayUtils.isEmpty(list)){
            return
        }
        val currentDate = DateUtil.getCurrentTimestamp()
        // Each bill is checked only after the bills before it were written, so an exception leaves
        // those earlier bills stored.
        for(ub in list){
            ub.syncDate = currentDate
            ub.updatedDate = currentDate
            if(StringUtil.isEmptyStrict(ub.uId)){ //multi-user bills must carry a user id
                throw BusinessException("Multiple user error. User-id is not set. Probably server error")
            }

            //Then insert
            appDaoSession.userBillDao.insertOrReplace(ub)
        }
    }

    fun setInactiveOtherPlatformBills() {
        // This update runs across every user's rows, not only this user's, and leaves rows of
        // source 200 untouched.
        appDaoSession.database.execSQL((
                "UPDATE USER_BILL \n" +
                "SET "+UserBillDao.Properties.StatusActive.columnName+" = 0\n " +
                "   \n" +
                "WHERE "+UserBillDao.Properties.Src.columnName+" <> 200\n"
        ).trimIndent())
    }
}
