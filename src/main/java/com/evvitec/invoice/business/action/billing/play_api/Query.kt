/*
 * Runs three Play billing lookups for subscriptions: SKU details for the app's billable product
 * ids, purchase history, and current purchases. Each method first makes sure a ready client
 * exists. If not, it asks for a connection with its own ReqCode and returns, and the manager calls
 * it again once setup succeeds. Results go back through myPlayListener; SKU details and current
 * purchases are also handed to the LocalBillingManager.
 */
package com.evvitec.invoice.business.action.billing.play_api

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.evvitec.invoice.business.exception.BusinessException
import com.evvitec.invoice.business.utilities.ArrayUtils
import com.evvitec.invoice.business.utilities.LogUtils

class Query(parent: PlayBillingManger) : HelperChild(parent) {
    fun queryMergePlaySkus() {
        LogUtils.debug(TAG, "Query skus - 0")
        if (p.billingClient == null) {
            p.initBilling()
        }
        if (!p.billingClient!!.isReady) {
            p.startServiceConnectionWithCode(PlayBillingManger.ReqCode.QUERY_SKU_LIST, null)
            return
        }
        val productIds = p.localBillingManager.localSkuActions.billableProductIds
        // An empty id list ends the query with an error before any request is sent.
        if (ArrayUtils.isEmpty(productIds)) {
            p.myPlayListener.error(
                    "Internal Error. Invalid product ids. Please try after some time.")
            return
        }
        val params = SkuDetailsParams.newBuilder()
        // SUBS type, so only subscription products are looked up.
        params.setSkusList(productIds).setType(BillingClient.SkuType.SUBS)

        // query sku async.
        p.billingClient!!.querySkuDetailsAsync(params.build()) { billingResult: BillingResult, skuDetailsList: List<SkuDetails>? ->
            LogUtils.debug(TAG, "Query skus - on response-code => " + billingResult.responseCode)
            // Success needs both an OK code and a non-null list.
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
                try {
                    // Cached on the manager before local merging, so it stays set even if merging
                    // throws.
                    p.skuDetailsList = skuDetailsList
                    p.localBillingManager.localSkuActions.updatePlaySkuWithLocalSkus(skuDetailsList)
                    p.myPlayListener.finishedQuerySkus()
                } catch (e: BusinessException) {
                    e.printStackTrace()
                    p.myPlayListener.error(e.message)
                }
            } else {
                LogUtils.debug(TAG, "Query skus - error")
                p.myPlayListener.error(billingResult.debugMessage)
            }
        }
    }

    fun queryHistorySubscription() {
        LogUtils.debug(TAG, "query history --enter--")
        if (p.billingClient == null) p.initBilling()
        if (!p.billingClient!!.isReady) {
            p.startServiceConnectionWithCode(PlayBillingManger.ReqCode.QUERY_HISTORY_SUBSCRIPTION, null)
            return
        }
        LogUtils.debug(TAG, "query history-subscription.. on-start")
        p.billingClient!!.queryPurchaseHistoryAsync(BillingClient.SkuType.SUBS,
                PurchaseHistoryResponseListener { billingResult, purchasesList ->
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        p.myPlayListener.finishedQueryHistory()
                    } else {
                        p.myPlayListener.error("Error occurred while fetching billing history. Please try after some time.")
                    }
                })
    }

    fun queryUpdateCurrentSubscription() {
        LogUtils.debug(TAG, "query current subs --enter--")
        if (p.billingClient == null) p.initBilling()
        if (!p.billingClient!!.isReady) {
            p.startServiceConnectionWithCode(PlayBillingManger.ReqCode.QUERY_CURRENT_SUBSCRIPTION, null)
            return
        }
        LogUtils.debug(TAG, "query current subs... on-start")
        // Returns its result directly rather than through a callback, so this method finishes on
        // the calling thread.
        val purchaseResult = p.billingClient!!.queryPurchases(BillingClient.SkuType.SUBS)
        val currentPurchases = purchaseResult.purchasesList
        // Only a null list counts as failure; an empty one still reaches finishedQueryPurchase.
        if (currentPurchases != null) {
            // Only PURCHASED entries are stored locally, leaving pending ones out.
            p.localBillingManager.generateBillActions.updateAndroidPurchasesLocally(
                    currentPurchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED })
            p.myPlayListener.finishedQueryPurchase()
        } else {
            LogUtils.debug(TAG, "query current subs.. error ")
            p.myPlayListener.error("Error Occurred. Unable to check subscription on google play.")
        }
    }

    companion object {
        private val TAG = "Query"
    }
}
