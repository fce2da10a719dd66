package com.evvitec.invoice.business.action.billing.server_request

import com.evvitec.invoice.business.utilities.DateUtil

class SyncTime(parent: BillingRequestActions): HelperChild(parent) {

    /**
     * Returns true if has done last api call with in stipulated time [15 min]
     */
    fun wasSyncedRequestWithin15Min()
            = DateUtil.hasLastTaskDoneWithinMin(15, p.localPrefActions.getLocalPrefSafe(p.user._id).billSyncReq)

    /**
     * Logic to check whether it is time to init check for userbills from server
     * checks for the last time.
     */
    fun wasInitCheckedReqWithinTime()
            = DateUtil.hasLastTaskDoneWithinMin(10 * 60, p.localPrefActions.getLocalPrefSafe(p.user._id).billInitCheckReq)

}
