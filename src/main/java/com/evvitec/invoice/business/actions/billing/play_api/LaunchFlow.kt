/*
 * Starts the Play purchase flow for one subscription product through the manager's billing client.
 * It rejects a missing product, creates the client if absent, and if the client is not ready
 * passes the product to the manager's connection routine, which calls startPurchase again after a
 * successful setup. Once ready, it launches the billing flow on the manager's activity, and the
 * outcome reaches the purchase listener that initBilling registers.
 */
package com.evvitec.invoice.business.actions.billing.play_api

import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.evvitec.invoice.business.models.billing.play_billing.CallbackPlaybill
import com.evvitec.invoice.business.utilities.lib.LogUtils
import com.evvitec.invoice.business.utilities.lib.StringUtil

class LaunchFlow(parent: PlayBillingManger) : HelperChild(parent) {
    /**
     * to launch purchase flow
     *
     * @param productDetails
     */
    fun startPurchase(productDetails: ProductDetails?) {
        LogUtils.debug("billing-play", "launch purchase - 0")
        if (productDetails == null || StringUtil.isEmptyStrict(productDetails.productId)) {
            p.myPlayListener.error("Internal Error. Invalid productId. Please try after some time. Code 4859")
            return
        }
        if (p.billingClient == null) {
            p.initBilling()
        }
        if (!p.billingClient!!.isReady) {
            val playbill = CallbackPlaybill()
            playbill.setProductDetails(productDetails)
            p.startServiceConnectionWithCode(
                PlayBillingManger.ReqCode.LAUNCH_PURCHASE, playbill
            )
            return
        }
        LogUtils.debug("billing-play", "launch purchase - on-start")
        // Only the first subscription offer is used; a product with no subscription offers gives
        // null here and is rejected.
        val offerToken = productDetails.subscriptionOfferDetails?.get(0)?.offerToken
        if (offerToken == null) {
            p.myPlayListener.error("Invalid offer token.")
            return
        }
        val productDetailsParamsList = listOf(
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
                .setOfferToken(offerToken).build()
        )
        val billingFlowParams =
            BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsParamsList)
                .build()
        p.billingClient!!.launchBillingFlow(p.activity, billingFlowParams)
    }
}
