/*
 * Runs the Play Billing refresh for the shopping list and records in isPlaySubscriptionLoading
 * whether a Play query is running. Starting a merge or purchase query sets the flag and redraws.
 * The listener chains the end of the SKU query into the purchase query, and it clears the flag
 * when the purchase query finishes, on an error or when the connection limit is reached.
 * autoRefresh starts the server-side BillingSyncService instead, and skips it while that service
 * or a Play query is already running.
 */
package com.evvitec.invoice.business.ui.render.billing.shopping

import com.evvitec.invoice.business.actions.billing.play_api.MyPlayListener
import com.evvitec.invoice.business.actions.billing.play_api.PlayBillingManger
import com.evvitec.invoice.business.services.MyServiceManager
import com.evvitec.invoice.business.services.billing.BillingSyncService
import com.evvitec.invoice.business.utilities.lib.ConnectionDetector

class RefreshBilling(parent: ShoppingSupportActions) : HelperChild(parent) {
    /**
     * The views read this flag to decide whether to show the loading layout; in this code only
     * refreshPlayLoadingViews writes it.
     */
    var isPlaySubscriptionLoading = false
    private val playBillingManger: PlayBillingManger

    init {
        playBillingManger = PlayBillingManger(activity, p.user)
        playBillingManger.myPlayListener = object : MyPlayListener {
            override fun reachedMaxConnection() {
                refreshPlayLoadingViews(false)
            }

            override fun error(message: String) {
                refreshPlayLoadingViews(false)
            }

            override fun finishedQuerySkus() {
                triggerPlayPurchaseQuery()
            }

            override fun finishedQueryPurchase() {
                refreshPlayLoadingViews(false)
            }

            // These two callbacks leave the loading flag and the views unchanged.
            override fun finishedQueryHistory() {
            }

            override fun purchaseFinished(status: Boolean, message: String) {
            }
        }
    }


    fun autoRefresh() {
        if (!ConnectionDetector.isConnectingToInternet(p.activity)) return
        if (BillingSyncService.isServiceRunning || isPlaySubscriptionLoading) return
        if (p.billingRequestActions.queryRequest.goSoftRequestServer()) MyServiceManager.startBillingSyncService(p.activity)
    }

    fun triggerPlayPurchaseQuery() {
        if (!ConnectionDetector.isConnectingToInternet(p.activity)) {
            refreshPlayLoadingViews(false)
            return
        }
        // With a bill already active no Play query is made; clearing the flag still redraws, so
        // the active-bill alert can appear.
        if (p.localBillingManager.localBillsActions.isBillActive()) {
            refreshPlayLoadingViews(false)
            return
        }
        refreshPlayLoadingViews(true)
        playBillingManger.queryPlayBill.queryUpdateCurrentSubscription()
    }

    fun triggerPlayMergeSkus() {
        if (!ConnectionDetector.isConnectingToInternet(p.activity)) {
            refreshPlayLoadingViews(false)
            return
        }
        if (p.localBillingManager.localBillsActions.isBillActive()) {
            refreshPlayLoadingViews(false)
            return
        }
        refreshPlayLoadingViews(true)
        playBillingManger.queryPlaySku.queryMergePlaySkus()
    }

    fun refreshPlayLoadingViews(isLoading: Boolean) {
        // The flag must be set before populateViews, because populateViews reads it to choose the
        // loading layout.
        isPlaySubscriptionLoading = isLoading
        p.viewsActions.populateViews()
    }

    fun disposePlayBilling() {
        playBillingManger.dispose()
    }

    fun canQuitIfBillActive(): Boolean {
        return p.localBillingManager.localBillsActions.getCurrentBillMultiUser() != null
    }
}
