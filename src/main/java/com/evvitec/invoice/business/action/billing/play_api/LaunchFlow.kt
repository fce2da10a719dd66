/*
 * Opens the Play purchase screen for one SKU on the manager's activity. A null SKU or an empty SKU
 * id is reported as an error. A missing client is created first, and if the client is not ready,
 * the SKU is stored in a CallbackPlaybill for the connection callback. That callback calls
 * startPurchase again once setup succeeds.
 */
package com.evvitec.invoice.business.action.billing.play_api

import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.SkuDetails
import com.evvitec.invoice.business.models.billing.play_billing.CallbackPlaybill
import com.evvitec.invoice.business.utilities.LogUtils
import com.evvitec.invoice.business.utilities.StringUtil

class LaunchFlow(parent: PlayBillingManger) : HelperChild(parent) {

    fun startPurchase(skuDetails: SkuDetails?) {
        LogUtils.debug("billing-play", "launch purchase - 0")
        if (skuDetails == null || StringUtil.isEmpty(skuDetails.sku)) {
            p.myPlayListener.error("Internal Error. Invalid productId. Please try after some time. Code 4859")
            return
        }
        if (p.billingClient == null) {
            p.initBilling()
        }
        if (!p.billingClient!!.isReady()) {
            val playbill = CallbackPlaybill()
            playbill.skuDetails = skuDetails
            p.startServiceConnectionWithCode(PlayBillingManger.ReqCode.LAUNCH_PURCHASE, playbill)
            return
        }
        LogUtils.debug("billing-play", "launch purchase - on-start")
        val flowParams = BillingFlowParams.newBuilder()
                .setSkuDetails(skuDetails)
                .build()
        // The result of the purchase arrives later through the purchases listener installed in
        // initBilling, not here.
        p.billingClient!!.launchBillingFlow(p.activity, flowParams)
    }
}
