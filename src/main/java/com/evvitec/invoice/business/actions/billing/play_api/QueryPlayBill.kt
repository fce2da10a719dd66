package com.evvitec.invoice.business.actions.billing.play_api

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.QueryPurchasesParams
import com.evvitec.invoice.business.actions.billing.server_request.ServerSkus
import com.evvitec.invoice.business.db.entity.Sku2
import com.evvitec.invoice.business.utilities.CrashReportUtils
import com.evvitec.invoice.business.utilities.lib.ArrayUtils
import com.evvitec.invoice.business.utilities.lib.LogUtils

/**
 * Wraps the Play Billing subscription queries and reports each outcome through myPlayListener.
 */
class QueryPlayBill(parent: PlayBillingManger) : HelperChild(parent) {


    //query user's subscription purchase history
    fun queryHistorySubscription() {
        LogUtils.debug(TAG, "query history --enter--")

        //if the billing is not ready
        if (p.billingClient == null) p.initBilling()

        // When the client is not ready, this call returns without telling the listener anything.
        // The request code passed below is what lets the same query run again once a connection is
        // made.
        if (!p.  billingClient!!.isReady) {
            //start connection ... and query again
            p.startServiceConnectionWithCode(PlayBillingManger.ReqCode.QUERY_HISTORY_SUBSCRIPTION, null)
            return
        }
        LogUtils.debug(TAG, "query history-subscription.. on-start")


        p.  billingClient!!.queryPurchaseHistoryAsync(
            QueryPurchaseHistoryParams.newBuilder()
                .setProductType(BillingClient.ProductType.SUBS).build()
        ) { billingResult, purchasesList ->

            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                // Only the response code is checked here. A successful history query just signals
                // finishedQueryHistory.
                p.myPlayListener.finishedQueryHistory()
            } else {
                //there is purchases error
                val responseMessage =
                    "Error occurred while fetching billing history. Please try after some time."
                p.myPlayListener.error(responseMessage)
            }
        }
    }


    fun queryUpdateCurrentSubscription() {

        LogUtils.debug(TAG, "query current subs --enter--")
        if (p.  billingClient == null) p.initBilling()

        //if billing service is not ready--> start connection and then call this method
        if (!p.  billingClient!!.isReady) {
            p.startServiceConnectionWithCode(PlayBillingManger.ReqCode.QUERY_CURRENT_SUBSCRIPTION, null)
            return
        }
        LogUtils.debug(TAG, "query current subs... on-start")

        //query current subscription purchases
        p.  billingClient!!.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS)
                .build()
        ) { billingResult, purchasesList ->

            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                //success query

                //Failsafe: check in local sku db
                //if inside purchases there is product-id not in local... then request server
                val nonExistProductIds = p.localBillingManager.localSkuActions.
                getNonExistProductIds(purchasesList)
                // If any purchased product id is missing from the local sku table, this callback
                // hands off and returns. The server fetch then calls
                // onProcessFinishCurrentPurchase itself, so it still runs exactly once on this
                // path.
                if (!ArrayUtils.isEmpty(nonExistProductIds))
                {
                    LogUtils.debug("Found non existent products. code 3432")
                    //request server .. for skus
                    requestNonExistentSkusAndProcessAsync(nonExistProductIds, purchasesList)
                    //processing of purchases continues inside this method
                    return@queryPurchasesAsync
                }
                else
                {
                    LogUtils.debug("success: skus available - code 3432")
                }



                //process current purchases
                //this will map.. local-skus and these purchases in local db
                onProcessFinishCurrentPurchase(purchasesList)
                return@queryPurchasesAsync
            } else {
                //error query
                val msg = "Error Occurred. Unable to check subscription on google play."
                LogUtils.debug(TAG, "query current subs.. error ")
                // After the error, the listener still gets finishedQueryPurchase, because
                // onProcessFinishCurrentPurchase is called with a null list.
                p.myPlayListener.error(msg)
                //error update current sub..
                onProcessFinishCurrentPurchase(null)
            }
        }
    }


    /**
     * Both callbacks end in onProcessFinishCurrentPurchase with the same purchase list, so the
     * flow finishes whether the server succeeds or fails.
     */
    private fun requestNonExistentSkusAndProcessAsync(
        skuIds: List<String>,
        purchaseList: MutableList<Purchase>?
    ) {


        //no internet check here

        LogUtils.debug("Requesting server for not existing products.")

        p.billingRequestActions.serverSkus.fetchSkusByIdsAsync(skuIds, object : ServerSkus.CustomResponseSkus{
            // The skus are saved before processing, so the purchases that triggered this fetch can
            // find their skus when they are mapped.
            override fun success(skus: List<Sku2>) {
                LogUtils.debug("Success: Found non-existent ids on server")
                //save only skus in local db
                p.myBillingDao.sku.saveSkusOnly(skus)
                //call process local method
                onProcessFinishCurrentPurchase(purchaseList)
            }
            override fun error(errorMsg: String?) {
                LogUtils.debug("Error: Not found non-existent ids on server")
                LogUtils.debug(errorMsg)
                CrashReportUtils.reportLogs(errorMsg)

                //call process local .. even if error.. this will map bills which exist in local db
                onProcessFinishCurrentPurchase(purchaseList)
            }
        })
    }


    /**
     * Runs on every finishing path of queryUpdateCurrentSubscription, including with a null list.
     * It updates local state first and notifies finishedQueryPurchase last.
     */
    private fun onProcessFinishCurrentPurchase(androidPurchaseList: MutableList<Purchase>?) {
        p.  localBillingManager.generateBillActions.updateAndroidPurchasesLocally(
            androidPurchaseList
        )
        p.  myPlayListener.finishedQueryPurchase()
    }

    companion object {
        private const val TAG = "QueryPlayBill"
    }
}
