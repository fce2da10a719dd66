/*
 * Owns the Play BillingClient for one activity and user and hands work to the LaunchFlow, Query
 * and FinalizePurchase helpers. A helper that finds the client not ready calls
 * startServiceConnectionWithCode with a ReqCode and any pending data. When setup returns OK,
 * doActionAfterConnection calls the matching helper method again, and this time it sees a ready
 * client. Purchase updates reach the listener installed in initBilling, which passes successful
 * ones to FinalizePurchase and turns every other code into an error message. myPlayListener must
 * be assigned before any billing call, since every path reports through it.
 */
package com.evvitec.invoice.business.action.billing.play_api

import android.app.Activity

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.evvitec.invoice.business.action.billing.local_bills.LocalBillingManager
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.models.billing.play_billing.CallbackPlaybill
import com.evvitec.invoice.business.utilities.ConnectionDetector
import com.evvitec.invoice.business.utilities.LogUtils

class PlayBillingManger(val activity: Activity, val user: User) {

    val localBillingManager: LocalBillingManager = LocalBillingManager(activity, user)
    val launchFlow: LaunchFlow
    val query: Query
    /**
     * Null until initBilling runs and again after dispose; each helper builds it on demand when it
     * finds null.
     */
    var billingClient: BillingClient? = null

    private val finalizePurchase: FinalizePurchase
    /**
     * Counts connection starts since the last setup result, and is reset to 0 whenever setup
     * finishes with any code.
     */
    private var connectionAttempt = 0
    var skuDetailsList: List<SkuDetails>? = null
    lateinit var myPlayListener: MyPlayListener

    /**
     * Replaces any existing client reference; the new client is not connected until
     * startServiceConnectionWithCode runs.
     */
    fun initBilling() {
        billingClient = BillingClient.newBuilder(activity)
                .setListener { billingResult: BillingResult, purchases: List<Purchase>? ->
                    LogUtils.debug("billing-play", "Purchase updated")
                    // On OK the purchase list goes to FinalizePurchase, which itself rejects a
                    // null list.
                    when (billingResult.responseCode) {
                        BillingClient.BillingResponseCode.OK -> {
                            LogUtils.debug("billing-play", "Billing purchase success!")
                            finalizePurchase.handlePurchases(purchases)
                        }
                        BillingClient.BillingResponseCode.USER_CANCELED -> {
                            LogUtils.debug("billing-play", "On-purchase - user canceled")
                            myPlayListener.error("Purchase Cancelled")
                        }
                        BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                            LogUtils.debug("billing-play", "On-purchase - item already owned")
                            myPlayListener.error("Item already owned")
                        }
                        else -> {
                            // Handle any other error codes.
                            LogUtils.debug("billing-play", "On-purchase - default-error")
                            myPlayListener.error("Error. " + billingResult.debugMessage)
                        }
                    }
                }.enablePendingPurchases().build()
    }

    /**
     * Requires billingClient to be non-null; every shown caller runs initBilling first when it is
     * null.
     */
    fun startServiceConnectionWithCode(requestCode: ReqCode, callbackPlaybill: CallbackPlaybill?) {
        LogUtils.debug("billing-play", "Play billing starting connection..")
        connectionAttempt += 1
        billingClient!!.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                LogUtils.debug("billing-play", "BillingClient Service connected..")
                LogUtils.debug("billing-play", "res code - " + billingResult.responseCode)
                connectionAttempt = 0
                when (billingResult.responseCode) {
                    BillingClient.BillingResponseCode.OK -> doActionAfterConnection(requestCode, callbackPlaybill)
                    BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> {
                        //handle unavailable
                        myPlayListener.error("Google billing not supported in this device.")
                    }
                    else ->                         // default error
                        myPlayListener.error("Error Occurred" + billingResult.debugMessage)
                }
            }

            // A disconnect is reported to the listener, but the pending request is not repeated;
            // the message depends on whether the device has internet.
            override fun onBillingServiceDisconnected() {
                LogUtils.debug("billing-play", "Service disconnected..")
                if (!ConnectionDetector.isConnectingToInternet(activity)) {
                    myPlayListener.error("No Internet Connection!")
                    return
                }
                myPlayListener.error("Error. Service connection disconnected. Please try again later")
            }
        })
    }

    /**
     * callbackPlaybill must be non-null for LAUNCH_PURCHASE and PURCHASE_ACKNOWLEDGE; the three
     * query codes pass null and never read it.
     */
    private fun doActionAfterConnection(requestCode: ReqCode, callbackPlaybill: CallbackPlaybill?) {
        when (requestCode) {
            ReqCode.LAUNCH_PURCHASE -> launchFlow.startPurchase(callbackPlaybill!!.skuDetails)
            ReqCode.PURCHASE_ACKNOWLEDGE -> finalizePurchase.acknowledgePurchase(callbackPlaybill!!.purchase, callbackPlaybill.ackCount)
            ReqCode.QUERY_SKU_LIST -> query.queryMergePlaySkus()
            ReqCode.QUERY_HISTORY_SUBSCRIPTION -> query.queryHistorySubscription()
            ReqCode.QUERY_CURRENT_SUBSCRIPTION -> query.queryUpdateCurrentSubscription()
        }
    }

    /**
     * Helpers are created after localBillingManager and the other property initializers, since
     * init runs after the declarations above it.
     */
    init {
        launchFlow = LaunchFlow(this)
        query = Query(this)
        finalizePurchase = FinalizePurchase(this)
    }

    enum class ReqCode {
        LAUNCH_PURCHASE, PURCHASE_ACKNOWLEDGE, QUERY_SKU_LIST, QUERY_HISTORY_SUBSCRIPTION, QUERY_CURRENT_SUBSCRIPTION
    }

    /**
     * Ends the connection but keeps the client reference, unlike dispose.
     */
    fun unbind() {
        if (billingClient != null && billingClient!!.isReady) {
            billingClient!!.endConnection()
        }
    }

    /**
     * Also clears the reference, so the next helper call builds a fresh client through
     * initBilling.
     */
    fun dispose() {
        if (billingClient != null) {
            if (billingClient!!.isReady) {
                billingClient!!.endConnection()
            }
            billingClient = null
        }
    }
}
