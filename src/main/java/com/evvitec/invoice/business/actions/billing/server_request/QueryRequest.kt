package com.evvitec.invoice.business.actions.billing.server_request

import com.evvitec.invoice.business.db.entity.Sku2
import com.evvitec.invoice.business.db.entity.UserBill
import com.evvitec.invoice.business.utilities.lib.ArrayUtils
import com.evvitec.invoice.business.utilities.lib.ConnectionDetector

class QueryRequest(parent: BillingRequestActions) : HelperChild(parent) {

    //try to do server request in BG... if any bill pending to sync
    //if sku not found
    //if local bills is not synced
    fun goSoftRequestServer(): Boolean {
        // Returns true to request a sync in any of these cases: there are no local skus, there are
        // Android bills not yet synced, or the last sync is older than 15 minutes. It returns
        // false only when none of these hold.
        val skuList: List<Sku2?>? = p.myBillingDao.sku.getSkuList()
        if (skuList == null || ArrayUtils.isEmpty(skuList)) return true
        val andBills: List<UserBill>? =
            p.  myBillingDao.sync.getNonSyncAndroidBillsOnly()
        if (!ArrayUtils.isEmpty(andBills)) return true


        if (!p.syncTime.wasSyncedRequestWithin15Min()) {
            return true
        }
        return false
    }


    /**
     * With no internet connection this returns false, even when bills are pending. That check
     * comes first.
     */
    fun goInitBillCheck(): Boolean {
        //dont do server request if ..
        //not-connected to internet

        if (!ConnectionDetector.isConnectingToInternet(p.context)) return false


        //if any local bills pending to sync .. then do sync bill
        val andBills: List<UserBill>? =
            p.  myBillingDao.sync.getNonSyncAndroidBillsOnly()
        if (!ArrayUtils.isEmpty(andBills)) return true


        if (!p.syncTime.wasInitCheckedReqWithinTime()) {
            return true
        }
        return false
    }
}
