package com.evvitec.invoice.business.actions.billing.play_api

import android.app.Activity

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.evvitec.invoice.business.actions.billing.local_bills.LocalBillingManager
import com.evvitec.invoice.business.actions.billing.server_request.BillingRequestActions
import com.evvitec.invoice.business.db.dao.billing.MyBillingDao
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.models.billing.play_billing.CallbackPlaybill
import com.evvitec.invoice.business.utilities.lib.ConnectionDetector
import com.evvitec.invoice.business.utilities.lib.LogUtils

/**
 * This is Play billing Manager class. This class is independent and helper classes
 * communicate with main class through interface
 */
class PlayBillingManger(
    val activity: Activity, // Internal main Activity for billing purposes
    val user: User
) {
    /*<------ start : items ------>*/
    /**
     * main billingClient instance
     */
    var billingClient: BillingClient? = null // main billingClient instance

    /**
     * List for store sku details available fetched from playServices.
     */
    var skuDetailsList: List<ProductDetails>? = null // List for store sku details available fetched from playServices.

    /**
     * Main Simple class that helps to call local billing actions.
     */
    val localBillingManager: LocalBillingManager // Main Simple class that helps to call local billing actions.

    /**
     * Instance of QueryPlayBill. To query playServices billing history and subscription
     */
    val queryPlayBill: QueryPlayBill // Instance of QueryPlayBill. To query playServices billing history and subscription

    /**
     * Main Simple class that helps to call remote billing actions
     */
    val billingRequestActions: BillingRequestActions // Main Simple class that helps to call remote billing actions

    val myBillingDao: MyBillingDao

    /*<------ end : items ------>*/

    lateinit var myPlayListener: MyPlayListener // Main simple class
    val launchFlow: LaunchFlow
    val queryPlaySku: QueryPlaySku
    private val finalizePurchase: FinalizePurchase
    /**
     * Incremented on every startConnection call and reset to 0 when setup finishes with any
     * response code.
     */
    private var connectionAttempt = 0

    /**
     * Start the billing service connection and run the requested action once connected.
     *
     * @param requestCode
     * @param callbackPlaybill
     */
    fun startServiceConnectionWithCode(requestCode: ReqCode, callbackPlaybill: CallbackPlaybill?) {
        LogUtils.debug("billing-play", "Play billing starting connection..")
        connectionAttempt++
        billingClient!!.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                LogUtils.debug("billing-play", "BillingClient Service connected..")
                LogUtils.debug("billing-play", "res code - " + billingResult.responseCode)
                connectionAttempt = 0
                // Only OK runs the stored request. Any other code reports an error and the request
                // is dropped.
                when (billingResult.responseCode) {
                    BillingClient.BillingResponseCode.OK -> {
                        doActionAfterConnection(requestCode, callbackPlaybill)
                    }

                    BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> myPlayListener.error(
                        "Google billing not supported in this device."
                    )

                    else -> myPlayListener.error(
                        "Error Occurred" + billingResult.debugMessage
                    )
                }
            }

            // A disconnect only reports an error. The pending request is not retried here.
            override fun onBillingServiceDisconnected() {
                LogUtils.debug("billing-play", "Service disconnected..")
                if (!ConnectionDetector.isConnectingToInternet(activity)) {
                    myPlayListener.error("No Internet Connection!")
                } else {
                    myPlayListener.error("Error. Service connection disconnected. Please try again later")
                }
            }
        })
    }

    private fun doActionAfterConnection(requestCode: ReqCode, callbackPlaybill: CallbackPlaybill?) {
        when (requestCode) {
            // PURCHASE_ACKNOWLEDGE needs callbackPlaybill with a purchase set, and LAUNCH_PURCHASE
            // needs a non-null callbackPlaybill. Both are dereferenced with !!.
            ReqCode.PURCHASE_ACKNOWLEDGE -> finalizePurchase.acknowledgePurchase(
                callbackPlaybill!!.purchase!!, callbackPlaybill.ackCount
            )

            ReqCode.LAUNCH_PURCHASE -> launchFlow.startPurchase(callbackPlaybill!!.productDetails)
            ReqCode.QUERY_HISTORY_SUBSCRIPTION -> queryPlayBill.queryHistorySubscription()
            ReqCode.QUERY_CURRENT_SUBSCRIPTION -> queryPlayBill.queryUpdateCurrentSubscription()
            ReqCode.QUERY_SKU_LIST -> queryPlaySku.queryMergePlaySkus()
        }
    }

    /**
     * Disconnect service
     */
    fun unbind() {
        // The client instance is kept, so a later isReady check of false leads to a reconnect
        // instead of a rebuild.
        if (billingClient != null) {
            if (billingClient!!.isReady) billingClient!!.endConnection()
        }
    }

    /**
     * Clear instances
     */
    fun dispose() {
        // Setting billingClient to null makes the next helper call rebuild it through initBilling.
        if (billingClient != null) {
            if (billingClient!!.isReady) billingClient!!.endConnection()
            billingClient = null
        }
    }

    /**
     * purpose of init connection
     */
    enum class ReqCode {
        LAUNCH_PURCHASE, // Start purchase process
        PURCHASE_ACKNOWLEDGE,  // acknowledge
        QUERY_SKU_LIST,  // update skuList, play sql one
        QUERY_HISTORY_SUBSCRIPTION,  // update alreadyPurchaseSkuMap from playServices purchase history
        QUERY_CURRENT_SUBSCRIPTION  // update local runningSubs table item
    }

    /**
     * Replaces any existing client. Every purchase update from the library lands in this listener,
     * and the list may be null.
     */
    fun initBilling() {
        val self = this
        // With pending purchases enabled, the list can hold PENDING items, which handlePurchases
        // filters out.
        billingClient = BillingClient.newBuilder(activity).setListener { billingResult, list ->
            LogUtils.debug("billing-play", "Purchase updated")
            val resultCode = billingResult.responseCode
            when (resultCode) {
                BillingClient.BillingResponseCode.OK -> {
                    LogUtils.debug("billing-play", "Billing purchase success!")
                    self.finalizePurchase.handlePurchases(list)
                }

                BillingClient.BillingResponseCode.USER_CANCELED -> {
                    LogUtils.debug("billing-play", "On-purchase - user canceled")
                    self.myPlayListener.error("Purchase Cancelled")
                }

                BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                    LogUtils.debug("billing-play", "On-purchase - item already owned")
                    self.myPlayListener.error("Item already owned")
                }

                else -> {
                    LogUtils.debug("billing-play", "On-purchase - default-error")
                    self.myPlayListener.error("Error. " + billingResult.debugMessage)
                }
            }
        }.enablePendingPurchases().build()
    }

    /**
     * myPlayListener is not set here. It must be assigned before any billing call, because every
     * path reports through it and reading an unset lateinit throws.
     */
    init {
        localBillingManager = LocalBillingManager(activity, user)
        billingRequestActions = BillingRequestActions(activity, user)
        myBillingDao = MyBillingDao(user)
        launchFlow = LaunchFlow(this)
        queryPlayBill = QueryPlayBill(this)
        queryPlaySku = QueryPlaySku(this)
        finalizePurchase = FinalizePurchase(this)
    }
}
