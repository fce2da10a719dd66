/*
 * Drives the subscription refresh for the account screen. A refresh starts BillingSyncService, and
 * its success broadcast calls triggerPlayMergeSkus. The Play listener then chains the SKU query,
 * the history query and the current purchase query, and each trigger re-checks connectivity and
 * the active bill before going on. refreshViews stores the loading flag in accountProps and
 * redraws. accountProps.isGoUpgrade carries an upgrade request across this asynchronous chain so
 * the screen can open shopping once it completes.
 */
package com.evvitec.invoice.business.ui.render.account.details.subscription

import android.content.Intent
import com.evvitec.invoice.business.actions.billing.play_api.MyPlayListener
import com.evvitec.invoice.business.actions.billing.play_api.PlayBillingManger
import com.evvitec.invoice.business.helper.toast.ToastMaker
import com.evvitec.invoice.business.services.MyServiceManager
import com.evvitec.invoice.business.services.billing.BillingSyncService
import com.evvitec.invoice.business.ui.activities.billing.ShoppingListActivity
import com.evvitec.invoice.business.utilities.lib.ConnectionDetector
import com.evvitec.invoice.business.utilities.lib.LogUtils

class RefreshBilling(parent: SubscriptionActions) : HelperChildSubs(parent) {
    /**
     * Created once per helper and released only through disposePlayBilling.
     */
    private val playBillingManger: PlayBillingManger =
        PlayBillingManger(parent.activity, p.p.user)
    /**
     * Set only by manualRefresh, so the query chain runs even when a bill is already active. It is
     * cleared whenever loading ends and at the start of autoRefresh.
     */
    private var forceRefresh = false

    init {
        // Each callback hands off to the next step of the chain or ends it; refreshViews posts the
        // redraw to the UI thread, so it can be called from any of these callbacks.
        this.playBillingManger.myPlayListener = object : MyPlayListener {
            override fun reachedMaxConnection() {
                LogUtils.debug(TAG, "reached max connection")
                ToastMaker.showToastLong(
                    parent.activity,
                    "Reached max attempts."
                )
            }

            override fun error(message: String) {
                LogUtils.debug(TAG, "on-error")
                ToastMaker.showToastLong(parent.activity, message)
                // Clears a pending upgrade so that a later purchase result cannot redirect to
                // shopping after an error.
                parent.parent.accountProps.isGoUpgrade = false
                refreshViews(false)
            }

            override fun finishedQuerySkus() {
                LogUtils.debug(TAG, "finished skus query...billing-account-ref")
                triggerHistoryQuery()
            }

            override fun finishedQueryHistory() {
                LogUtils.debug(TAG, "finished query history... billing-account-ref")
                triggerCurrentPurchaseQuery()
            }

            override fun finishedQueryPurchase() {
                LogUtils.debug(TAG, "finished qry purchase... billing-account-ref")
                refreshViews(false)
                // isGoUpgrade is set by startUpgrade before it starts a manual refresh, so the
                // redirect happens only after the whole chain has refreshed the purchase state.
                if (parent.parent.accountProps.isGoUpgrade) {
                    redirectToShoppingScreen()
                }
            }

            override fun purchaseFinished(status: Boolean, message: String) {
                LogUtils.debug(TAG, "purchase finished..")
            }
        }
    }

    /**
     * A quiet refresh: it does nothing offline, while the service is already running, while a
     * subscription load is in progress, or when goSoftRequestServer returns false.
     */
    fun autoRefresh() {
        forceRefresh = false
        if (!ConnectionDetector.isConnectingToInternet(parent.activity)) return
        if (!BillingSyncService.isServiceRunning &&
            !parent.parent.accountProps.isLoadingSubscription &&
            p.billingRequestActions.queryRequest.goSoftRequestServer()
        ) {
            MyServiceManager.startBillingSyncService(parent.activity)
        }
    }

    /**
     * Unlike autoRefresh, it tells the user why nothing happened, and it forces the chain past the
     * active-bill check.
     */
    fun manualRefresh() {
        if (!ConnectionDetector.isConnectingToInternet(parent.activity)) {
            ToastMaker.showToastLong(
                parent.activity,
                "No Internet connection!"
            )
            return
        }

        // A refresh already running or loading is not queued; the user only sees the error toast.
        if (!BillingSyncService.isServiceRunning && !parent.parent.accountProps.isLoadingSubscription) {
            forceRefresh = true
            MyServiceManager.startBillingSyncService(parent.activity)
            return
        }
        ToastMaker.showToastLong(
            parent.activity,
            "Error occurred. Please try again later."
        )
    }

    /**
     * For example, with forceRefresh false and isBillActive true, the views are redrawn as not
     * loading and the SKU query is skipped, which also ends the chain.
     */
    fun triggerPlayMergeSkus() {
        if (!ConnectionDetector.isConnectingToInternet(parent.activity)) {
            refreshViews(false)
            return
        }
        if (!forceRefresh && this.p.localBillingManager.localBillsActions.isBillActive()) {
            refreshViews(false)
            return
        }

        refreshViews(true)
        playBillingManger.queryPlaySku.queryMergePlaySkus()
    }


    /**
     * Same guards as triggerPlayMergeSkus; any early return here ends the chain with loading
     * cleared.
     */
    fun triggerHistoryQuery() {
        if (!ConnectionDetector.isConnectingToInternet(parent.activity)) {
            refreshViews(false)
            return
        }
        if (!forceRefresh && this.p.localBillingManager.localBillsActions.isBillActive()) {
            refreshViews(false)
            return
        }

        refreshViews(true)
        playBillingManger.queryPlayBill.queryHistorySubscription()
    }

    /**
     * The last step of the chain; on success finishedQueryPurchase clears loading and may redirect
     * to shopping.
     */
    fun triggerCurrentPurchaseQuery() {
        if (!ConnectionDetector.isConnectingToInternet(parent.activity)) {
            refreshViews(false)
            return
        }
        if (!forceRefresh && this.p.localBillingManager.localBillsActions.isBillActive()) {
            refreshViews(false)
            return
        }

        refreshViews(true)
        playBillingManger.queryPlayBill.queryUpdateCurrentSubscription()
    }


    // stores the loading state and redraws the subscription views on the UI thread
    internal fun refreshViews(isLoadingSubscription: Boolean) {
        // Clearing the flag when loading ends keeps a later automatic run from inheriting a manual
        // force.
        if (!isLoadingSubscription) forceRefresh = false
        parent.parent.accountProps.isLoadingSubscription = isLoadingSubscription
        parent.parent.activity.runOnUiThread { parent.viewsSubscription.populateViews() }
    }

    fun disposePlayBilling() {
        this.playBillingManger.dispose()
    }

    /**
     * There are three outcomes: an active bill does nothing; if the manager reports it is ready
     * for upgrade, the shopping screen opens at once; otherwise the request is remembered in
     * isGoUpgrade and a forced refresh runs first.
     */
    fun startUpgrade() {
        if (!ConnectionDetector.isConnectingToInternet(parent.activity)) {
            ToastMaker.showToastLong(
                parent.activity,
                "No Internet connection!"
            )
            return
        }
        if (this.p.localBillingManager.localBillsActions.isBillActive())
            return
        if (this.p.localBillingManager.isReadyForUpgrade()) {
            redirectToShoppingScreen()
            return
        }
        parent.parent.accountProps.isGoUpgrade = true
        manualRefresh()
    }

    fun redirectToShoppingScreen() {
        // Cleared first, so that every exit, including the early returns, uses up the pending
        // upgrade request.
        parent.parent.accountProps.isGoUpgrade = false
        if (this.p.localBillingManager.localBillsActions.isBillActive())
            return
        if (!ConnectionDetector.isConnectingToInternet(parent.activity)) {
            ToastMaker.showToastLong(
                parent.activity,
                "No Internet connection!"
            )
            return
        }
        if (!this.p.localBillingManager.isReadyForUpgrade()) {
            ToastMaker.showToastLong(
                parent.activity,
                "Unable to upgrade now. Please try again later."
            )
            return
        }
        startShoppingActivity()
    }

    private fun startShoppingActivity() {
        val intent = Intent(parent.activity, ShoppingListActivity::class.java)
        parent.activity.startActivity(intent)
    }

    companion object {
        private val TAG = "billing-account-ref"
    }

}
