/*
 * Two-way bill sync for the user. It pushes non-synced local bills up and records the ids the
 * server acknowledges. It then pulls bills for the user ids the DAO provides and saves them. Any
 * failed response throws BusinessException, which skips the remaining steps.
 */
package com.evvitec.invoice.business.action.billing.server_request

import com.evvitec.invoice.business.action.ApiActions
import com.evvitec.invoice.business.db.entity.UserBill
import com.evvitec.invoice.business.exception.BusinessException
import com.evvitec.invoice.business.models.apis.holders.UpSync
import com.evvitec.invoice.business.utilities.ArrayUtils
import com.evvitec.invoice.business.utilities.StringUtil

class SyncBills(parent: BillingRequestActions): HelperChild(parent) {

    fun syncUserBills():Boolean {
        // Push runs first; if it throws, the download is never attempted.
        syncUpBills()
        syncDownMultiUserBills()
        return true
    }

    fun syncUpOnlyBills():Boolean {
        return syncUpBills()
    }

    /**
     * With no non-synced bills, this makes no network call and just returns true.
     */
    private fun syncUpBills(): Boolean {
        val nonSyncBills = p.myBillingDao.sync.nonSyncBills
        if (nonSyncBills != null && !ArrayUtils.isEmpty(nonSyncBills)) {
            val upSync = UpSync<UserBill>()
            upSync.items = nonSyncBills
            val response = p.apiClient.api.syncUpUserbills(upSync).execute()
            if (!ApiActions.isResultSuccessWithAuth(p.context, p.user, response)) {
                var msg = ApiActions.getResponseMessageSingle(response)
                if (StringUtil.isEmptyStrict(msg)) {
                    msg = "Error Occurred. Please try again later."
                }
                throw BusinessException(msg)
            }
            // The body is asserted non-null once the success check passes.
            val data = response.body()!!.data
            // valid response
            val ack = data.item
            // Only the ids the server returns are passed to the DAO; a missing or empty ack
            // changes nothing locally.
            if (ack != null && !ArrayUtils.isEmpty(ack.ids)) {
                p.myBillingDao.sync.updateUserBillAckIds(ack.ids)
            }
        }

        return true
    }

    private fun syncDownMultiUserBills(): Boolean {
        val multiIds = p.myBillingDao.multipleUser.syncMultiUsersForBill
        // Unlike the other empty cases, an empty user-id list is an error, so syncUserBills throws
        // even after a successful push.
        if (multiIds == null || ArrayUtils.isEmpty(multiIds.userIds)) {
            throw BusinessException("Invalid users. Internal error")
        }

        val response = p.apiClient.api.syncDownMultiUserbills(multiIds).execute()
        if (!ApiActions.isResultSuccessWithAuth(p.context, p.user, response)) {
            var msg = ApiActions.getResponseMessageSingle(response)
            if (StringUtil.isEmptyStrict(msg)) {
                msg = "Error Occurred. Please try again later."
            }
            throw BusinessException(msg)
        }
        val data = response.body()!!.data
        // Null or empty data saves nothing and keeps existing local bills.
        if (data != null && !ArrayUtils.isEmpty(data.items)) {
            p.myBillingDao.sync.syncSaveMultiUserBills(data.items)
        }
        return true
    }
}
