package com.evvitec.invoice.business.actions.billing.server_request

import com.evvitec.invoice.business.exception.BusinessException

import java.io.IOException

class Process(parent: BillingRequestActions) : HelperChild(parent) {
    
    

    /**
     * Blocks on network calls, so it must run off the main thread. Failures surface as exceptions,
     * and true is also returned when the sync is skipped because a bill is active.
     */
    @Throws(BusinessException::class, IOException::class)
    fun requestServerBillsBackground(isForceRefresh: Boolean): Boolean {//request.. server
        //Need to sync... so skus and user-bills from server ... and update locally ..

        //if there is active bill.. dont do server sync unless isForceRefresh is true
        if (!isForceRefresh && p.localBillingManager.localBillsActions.isBillActive()) return true


        // step-1: sync skus from server
        p.serverSkus.fetchAndroidSkus()

        // handle any missing purchases if exist... from google (and then to server)
        //then get back updated list of up-to-date bills from server
        p.syncBills.syncUserBills()
        // The success flag is recorded only if both syncs finished without throwing.
        p.localPrefActions.setBillingSyncSuccess(p.user._id)

        return true
    }


    @Throws(BusinessException::class, IOException::class)
    fun billsUpOnlyBackground(): Boolean {
        //just sync bills-up
        p.syncBills.syncUpOnlyBills()
        p.localPrefActions.setBillingSyncSuccess(p.user._id)

        return true
    }


    @Throws(BusinessException::class, IOException::class)
    fun billsInitCheckBackground(): Boolean {

        //Need to sync  ... user-bills from server ... and update locally ..
        //then get back updated list of up-to-date bills from server
        p.syncBills.syncUserBills()
        // This records the init-check marker, which is separate from the billing-sync success
        // flag.
        p.localPrefActions.setBillingInitCheckSuccess(p.user._id)

        return true
    }

}
