package com.evvitec.invoice.business.action.billing.server_request

/**
 * for background process..
 */
class Process(parent: BillingRequestActions):HelperChild(parent) {

    /**
     * Background operations
     * 1. fetch android skus - get latest available skus
     * 2. sync - billing sync ( up and down )
     */
    fun requestServerBillsBackground(isForceRefresh: Boolean):Boolean {
        // means no need to fetch data, as user has active bills
        if (!isForceRefresh && p.localBillingManager.localBillsActions.isBillActive) {
            // Skipping still reports success, and the sync time is left unchanged.
            return true
        }
        // get available skus
        p.serverSkus.fetchAndroidSkus()
        // sync
        p.syncBills.syncUserBills()
        // save sync time in local
        p.localPrefActions.setBillingSyncSuccess(p.user._id)
        // Reached only when both calls return; their BusinessException propagates, so the sync
        // time is saved only after full success.
        return true
    }

    /**
     * Pushes pending local bills only, with no sku fetch or download.
     */
    fun billsUpOnlyBackground():Boolean {
        // sync
        p.syncBills.syncUpOnlyBills()
        // save sync time in local
        p.localPrefActions.setBillingSyncSuccess(p.user._id)
        return true
    }

    fun billsInitCheckBackground():Boolean {
        // sync
        p.syncBills.syncUserBills()
        // save sync time in local
        p.localPrefActions.setBillingInitCheckSuccess(p.user._id)
        return true
    }
}
