/*
 * Reports whether the per-user timestamps kept in local preferences for the last bill-sync request
 * and the last initial check fall within fixed minute windows, using
 * DateUtil.hasLastTaskDoneWithinMin.
 */
package com.evvitec.invoice.business.actions.billing.server_request

import com.evvitec.invoice.business.utilities.lib.DateUtil

class SyncTime(parent: BillingRequestActions) : HelperChild(parent) {

    /* * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * *
     *                  CHECK TIME DURATION
     * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * */
    fun wasSyncedRequestWithin15Min(): Boolean {
        return DateUtil.hasLastTaskDoneWithinMin(
            15,
            p.localPrefActions.getLocalPrefSafe(p.user._id).billSyncReq
        )
    }

    /**
     * Reads billInitCheckReq rather than billSyncReq, with a 600-minute window instead of 15.
     */
    fun wasInitCheckedReqWithinTime(): Boolean {
        return DateUtil.hasLastTaskDoneWithinMin(
            600, // 10 hours
            p.localPrefActions.getLocalPrefSafe(p.user._id).billInitCheckReq
        )
    }


}
