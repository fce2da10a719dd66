package com.evvitec.invoice.business.actions.billing.play_api

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.Purchase
import com.evvitec.invoice.business.actions.billing.server_request.ServerSkus
import com.evvitec.invoice.business.db.entity.Sku2
import com.evvitec.invoice.business.helper.toast.ToastMaker
import com.evvitec.invoice.business.models.billing.play_billing.CallbackPlaybill
import com.evvitec.invoice.business.services.MyServiceManager
import com.evvitec.invoice.business.utilities.CrashReportUtils
import com.evvitec.invoice.business.utilities.lib.ArrayUtils
import com.evvitec.invoice.business.utilities.lib.LogUtils

/**
 * Handles the purchase list from the purchases-updated listener. It records completed purchases
 * locally, starts the bill sync, then acknowledges each one and reports a single purchaseFinished.
 */
class FinalizePurchase(parent: PlayBillingManger) : HelperChild(parent) {
    /*<----- start : After purchase finished ----->*/
    private var ackTotalCount = 0

    /**
     * Purchase finished.
     *
     * @param purchaseList the purchase list
     */
    fun handlePurchases(purchaseList: List<Purchase>?) {
        // A null or empty list leaves nothing to record, so the user sees a toast and the listener
        // gets an error.
        if (purchaseList == null || ArrayUtils.isEmpty(purchaseList)) {
            ToastMaker.showToastLong(
                p.activity, "Error Occurred. Invalid purchase."
            )
            p.myPlayListener.error("Error. Invalid purchase result.")
            return
        }
        // Only completed purchases are recorded and acknowledged; pending ones arrive again once paid.
        val completedPurchases = purchaseList.filter {
            it.purchaseState == Purchase.PurchaseState.PURCHASED
        }
        // If every purchase is still pending, nothing is recorded or acknowledged in this call.
        if (completedPurchases.isEmpty()) {
            ToastMaker.showToastLong(p.activity, "Purchase is pending.")
            p.myPlayListener.error("Purchase is pending. It will be available once the payment completes.")
            return
        }
        ToastMaker.showToastLong(p.activity, "Purchase Successful!.")

        // First we need to check whether the purchased products exist locally.
        // We need to fetch product list from backend, before go for PO table update
        val nonExistProductIds = p.localBillingManager.localSkuActions.getNonExistProductIds(completedPurchases)
        // Local bills refer to product rows, so unknown product ids are fetched from the server
        // and saved before the bills are written.
        if (!ArrayUtils.isEmpty(nonExistProductIds)) {
            LogUtils.debug("Found non existent products")
            // request products from server.
            requestNonExistentSkusAndProcessAsync(nonExistProductIds, completedPurchases)
        } else {
            LogUtils.debug("---Go regular flow (skus available already) ---")
            // save locally if sku exists
            processPurchases(completedPurchases)
        }
    }

    private fun processPurchases(purchaseList: List<Purchase>) {
        // Generate local bills for each purchase
        p.localBillingManager.generateBillActions.updateAndroidPurchasesLocally(purchaseList)

        // Directly start bill sync-up service from here.
        LogUtils.debug("Sync-up bills to server first time")
        MyServiceManager.startBillsUpOnlyService(p.activity)
        // The counter is reset and pre-incremented, so each acknowledgement gets a 1-based
        // position and the total ends at the count sent. For example, three unacknowledged
        // purchases get 1, 2 and 3, and the total is 3.
        ackTotalCount = 0
        for (purchase in purchaseList) {
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged()) {
                acknowledgePurchase(purchase, ++ackTotalCount)
            }
        }
        // When everything was already acknowledged, no ack listener will fire, so completion is
        // reported here.
        if (ackTotalCount == 0) {
            p.myPlayListener.purchaseFinished(true, "Purchase Finished")
        }
    }

    /**
     * Send a request to the server to get the skuList of the purchased item.
     * Then update locally as regular.
     *
     * @param skuIds
     * @param purchaseList
     */
    private fun requestNonExistentSkusAndProcessAsync(
        skuIds: List<String>, purchaseList: List<Purchase>
    ) {
        LogUtils.debug("Requesting server for not existing products.")
        p.billingRequestActions.serverSkus.fetchSkusByIdsAsync(
            skuIds, object : ServerSkus.CustomResponseSkus {
                override fun success(skus: List<Sku2>) {
                    LogUtils.debug("Success: Found non-existent ids on server")
                    p.myBillingDao.sku.saveSkusOnly(skus)
                    processPurchases(purchaseList)
                }

                // Purchases are still processed when the fetch fails, so the payment is recorded
                // and acknowledged with whatever products exist locally.
                override fun error(errorMsg: String?) {
                    LogUtils.debug("Error: Not found non-existent ids on server")
                    LogUtils.debug(errorMsg)
                    CrashReportUtils.reportLogs(errorMsg)
                    processPurchases(purchaseList)
                }
            })
    }

    /**
     * After a purchase, acknowledge each purchase individually
     *
     * @param purchase
     */
    fun acknowledgePurchase(purchase: Purchase, ackCount: Int) {
        LogUtils.debug("billing-play", "acknowledge 0")
        if (p.billingClient == null) {
            p.initBilling()
        }
        // While the client isn't ready, the purchase and its ackCount are stored for the
        // reconnect. The same position is passed back into this method once setup succeeds.
        if (!p.billingClient!!.isReady) {
            val playbill = CallbackPlaybill()
            playbill.purchase = purchase
            playbill.ackCount = ackCount
            p.startServiceConnectionWithCode(
                PlayBillingManger.ReqCode.PURCHASE_ACKNOWLEDGE, playbill
            )
            return
        }
        LogUtils.debug("billing-play", "acknowledge - on-start")
        val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(
            purchase.purchaseToken
        ).build()
        // Only the acknowledgement whose position equals the current total reports completion, and
        // billingResult is not read. For example, with a total of 3, only the ack numbered 3 calls
        // purchaseFinished.
        val listener = AcknowledgePurchaseResponseListener { billingResult ->
            if (ackCount == ackTotalCount) {
                p.myPlayListener.purchaseFinished(true, "Purchase Finished!")
            }
        }
        p.billingClient!!.acknowledgePurchase(acknowledgePurchaseParams, listener)
    }
    /*<------ end : After purchase finished ----->*/
}
