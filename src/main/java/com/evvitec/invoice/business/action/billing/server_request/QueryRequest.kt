package com.evvitec.invoice.business.action.billing.server_request

import com.evvitec.invoice.business.utilities.ArrayUtils
import com.evvitec.invoice.business.utilities.ConnectionDetector

class QueryRequest(parent: BillingRequestActions): HelperChild(parent) {

    // depends on below situations
    // ----------------------------------
    //1. last successful sync time -- more than 15 min
    //2. has new items to sync -- if yes
    /**
     * this checks soft api fetch logic
     * return - true if app needs to do api call, else false
     */
    fun goSoftRequestServer(): Boolean {
        // An empty or null sku list means nothing has been fetched yet, so this check comes first.
        val sklList = p.myBillingDao.sku.skuList
        // if first fetch, go for server api call
        if (sklList == null || ArrayUtils.isEmpty(sklList)) {
            return true
        }

        val nonSynBills = p.myBillingDao.sync.nonSyncBills
        // check for new non-synced items to go for update
        if (!ArrayUtils.isEmpty(nonSynBills)) {
            return true
        }

        // at last check for stipulated time, before going to fetch data from server
        if (!p.syncTime.wasSyncedRequestWithin15Min()) {
            return true
        }

        // no need to call api
        return false
    }

    // rules - 1. check for internet connection
    //         2. check for non-synced bills
    //         3. at last check for last attempted check time, if it falls within stipulated time
    fun goInitBillCheck():Boolean {
        // sanity - internet check
        if (!ConnectionDetector.isConnectingToInternet(p.context)) {
            return false
        }

        // before going to fetch data from server, we need to check for non-synced items
        val nonSynBills = p.myBillingDao.sync.nonSyncBills
        // check for new non-synced items to go for update
        if (!ArrayUtils.isEmpty(nonSynBills)) {
            return true
        }

        // at last if tried to check for stipulated time
        if (!p.syncTime.wasInitCheckedReqWithinTime()) {
            return true
        }

        // no need to call api
        return false
    }
}
