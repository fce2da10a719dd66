/*
 * Processes the purchase list from the billing client's update listener. Null or empty lists are
 * rejected, and only PURCHASED entries are kept. These are stored locally, a bills upload service
 * is started, and each purchase not yet acknowledged is acknowledged. purchaseFinished is
 * signalled right away when nothing needs acknowledging; otherwise the acknowledgement callback
 * whose number equals the total signals it. When the client is not ready, acknowledgement is
 * deferred through a service connection, which calls back with the same purchase and number.
 */
package com.evvitec.invoice.business.action.billing.play_api

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.Purchase
import com.evvitec.invoice.business.helper.toast.ToastMaker
import com.evvitec.invoice.business.models.billing.play_billing.CallbackPlaybill
import com.evvitec.invoice.business.services.MyServiceManager
import com.evvitec.invoice.business.utilities.ArrayUtils
import com.evvitec.invoice.business.utilities.LogUtils

class FinalizePurchase(parent: PlayBillingManger) : HelperChild(parent) {
    /**
     * Number of acknowledgements started in the current handlePurchases run; each callback
     * compares its own number against it.
     */
    private var ackTotalCount = 0
    fun handlePurchases(purchaseList: List<Purchase>?) {
        if (purchaseList == null || ArrayUtils.isEmpty(purchaseList)) {
            ToastMaker.showToastLong(p.activity, "Error Occurred. Invalid purchase.")
            p.myPlayListener.error("Error. Invalid purchase result.")
            return
        }
        // Pending purchases are dropped, and if nothing else remains the user is told to wait for
        // payment.
        val completedPurchases = purchaseList.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
        if (completedPurchases.isEmpty()) {
            ToastMaker.showToastLong(p.activity, "Purchase is pending.")
            p.myPlayListener.error("Purchase is pending. It will be available once the payment is completed.")
            return
        }
        ToastMaker.showToastLong(p.activity, "Purchase Successful!.")
        p.localBillingManager.generateBillActions.updateAndroidPurchasesLocally(completedPurchases)
        LogUtils.debug("Sync-up bills to server first time")
        MyServiceManager.startBillsUpOnlyService(p.activity)
        // Reset for each run; the pre-increment numbers acknowledgements 1, 2, 3 for three
        // unacknowledged purchases, and only the callback carrying 3 reports completion.
        ackTotalCount = 0
        for (purchase in completedPurchases) {
            if (!purchase.isAcknowledged) {
                acknowledgePurchase(purchase, ++ackTotalCount)
            }
        }
        // Every purchase was already acknowledged, so no callback will report completion and it is
        // reported here.
        if (ackTotalCount == 0) {
            p.myPlayListener.purchaseFinished(true, "Purchase Finished")
        }
    }

    fun acknowledgePurchase(purchase: Purchase, ackCount: Int) {
        LogUtils.debug("billing-play", "acknowledge 0")
        if (p.billingClient == null) {
            p.initBilling()
        }
        if (!p.billingClient!!.isReady()) {
            val playbill = CallbackPlaybill()
            playbill.purchase = purchase
            playbill.ackCount = ackCount
            p.startServiceConnectionWithCode(PlayBillingManger.ReqCode.PURCHASE_ACKNOWLEDGE, playbill)
            return
        }
        LogUtils.debug("billing-play", "acknowledge - on-start")
        val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()
        // The response code in billingResult is not inspected; the number match alone decides
        // whether completion is reported.
        p.billingClient!!.acknowledgePurchase(acknowledgePurchaseParams, AcknowledgePurchaseResponseListener { billingResult ->
            if (ackCount == ackTotalCount) {
                p.myPlayListener.purchaseFinished(true, "Purchase Finished!")
            }
        })
    }
}
