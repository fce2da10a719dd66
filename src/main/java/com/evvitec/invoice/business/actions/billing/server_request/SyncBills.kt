/*
 * Uploads local bills not yet synced, records the acknowledgement ids the server returns, then
 * downloads bills for the users the multi-user DAO lists and saves them. Each request blocks
 * through execute(), and an unsuccessful result becomes a BusinessException with the server
 * message or a fixed fallback. syncUserBills runs the upload before the download, so a failed
 * upload stops the download.
 */
package com.evvitec.invoice.business.actions.billing.server_request

import com.evvitec.invoice.business.actions.ApiActions
import com.evvitec.invoice.business.db.entity.UserBill
import com.evvitec.invoice.business.exception.BusinessException
import com.evvitec.invoice.business.models.apis.holders.UpSync
import com.evvitec.invoice.business.models.apis.requests.ReqMultiUserBill
import com.evvitec.invoice.business.utilities.lib.ArrayUtils
import com.evvitec.invoice.business.utilities.lib.StringUtil

import java.io.IOException

class SyncBills(parent: BillingRequestActions) : HelperChild(parent) {

    /**
     * Returns true whenever it returns; any failure arrives as a BusinessException or IOException
     * instead of false.
     */
    @Throws(BusinessException::class, IOException::class)
    fun syncUserBills(): Boolean {
        syncUpAndroidBills()
        syncDownMultiUserBills()
        return true
    }

    @Throws(BusinessException::class, IOException::class)
    fun syncUpOnlyBills(): Boolean {
        return syncUpAndroidBills()
    }

    private fun syncUpAndroidBills(): Boolean {

        // get unsync android bills
        val syncUpBills = p.myBillingDao.sync.getNonSyncAndroidBillsOnly()
        // A null or empty list returns before any network call, so nothing is sent.
        if (syncUpBills == null || ArrayUtils.isEmpty(syncUpBills)) {
            return true // nothing to sync
        }

        // sync up android bill and update ack id

        val reqSyncUp = UpSync<UserBill>()
        reqSyncUp.items = syncUpBills

        val respMultiBills = p.apiClient.API.syncUpUserBills(reqSyncUp).execute()
        if (!ApiActions.isResultSuccessWithAuth(
                p.context,
                p.user,
                respMultiBills
            )
        ) {
            var singleE = ApiActions.getResponseMessageSingle(
                respMultiBills
            )
            if (StringUtil.isEmptyStrict(singleE)) {
                singleE = "Error Occurred. Please try again later."
            }
            throw BusinessException(singleE)
        }

        // get the ack id
        val responseAck = respMultiBills.body()!!.data.item
        // The body is dereferenced with !! only after the success check, and ack ids are written
        // back only when the server returned a non-empty list.
        if (responseAck != null && !ArrayUtils.isEmpty(responseAck.ids)) {
            p.myBillingDao.sync.updateUserBillAckIds(responseAck.ids)
        }

        return true
    }

    private fun syncDownMultiUserBills(): Boolean {

        val multiUserSync: ReqMultiUserBill? =
            p.myBillingDao.multipleUser.getSyncMultiUsersForBill()

        // Unlike the upload, a missing or empty user list is an error rather than a no-op.
        if (multiUserSync == null || ArrayUtils.isEmpty(multiUserSync.userIds)) {
            throw BusinessException("Invalid users. Internal error")
        }

        // sync down
        val respMultiBills = p.apiClient.API.syncDownMultiUserBills(multiUserSync).execute()
        if (!ApiActions.isResultSuccessWithAuth(
                p.context,
                p.user,
                respMultiBills
            )
        ) {
            var singleE = ApiActions.getResponseMessageSingle(
                respMultiBills
            )
            if (StringUtil.isEmptyStrict(singleE)) {
                singleE = "Error Occurred. Please try again later."
            }
            throw BusinessException(singleE)
        }

        // set inactive before sync down
        p.myBillingDao.sync.setInactiveOtherPlatformBills()

        // save all bills
        val respBody = respMultiBills.body()!!
        // Other-platform bills are already marked inactive at this point, so a null or empty data
        // payload leaves them inactive with nothing saved.
        val syncedBills = respBody.data
        if (syncedBills != null && !ArrayUtils.isEmpty(syncedBills.items)) {
            p.myBillingDao.sync.syncSaveMultiUserBills(syncedBills.items)
        }

        return true
    }


}
