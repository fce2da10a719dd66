/*
 * Asks Google Play for the product details of every billable subscription id stored locally, then
 * keeps the returned list on the parent and merges it into the local SKUs. If the billing client
 * is missing it is created first, and if it is not ready the method asks the parent to start a
 * connection with the QUERY_SKU_LIST code and returns without querying. Results reach the caller
 * only through the parent's listener: finishedQuerySkus after a successful merge, or error with a
 * message.
 */
package com.evvitec.invoice.business.actions.billing.play_api

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryProductDetailsParams
import com.evvitec.invoice.business.exception.BusinessException
import com.evvitec.invoice.business.utilities.lib.ArrayUtils
import com.evvitec.invoice.business.utilities.lib.LogUtils

class QueryPlaySku(parent: PlayBillingManger) : HelperChild(parent) {

    //this query will get formatted sku details list as
    //all plan available by current user
    fun queryMergePlaySkus() {
        LogUtils.debug(TAG, "Query skus - 0")
        // The client is created lazily here, so the readiness check below can rely on it being
        // non-null.
        if (p.  billingClient == null) p.initBilling()


        //if billing service is not ready--> start connect and then call this method
        if (!p.  billingClient!!.isReady) {
            // The request code tells the parent's connection handling which query was interrupted;
            // nothing more happens in this call.
            p.startServiceConnectionWithCode(PlayBillingManger.ReqCode.QUERY_SKU_LIST, null)
            return
        }


        val skuIds =
            p.  localBillingManager.localSkuActions.getBillableProductIds()
        // With no local product ids there is nothing to ask Play for, so the listener gets an
        // error and no Play request is sent.
        if (ArrayUtils.isEmpty(skuIds)) {
            //empty product ids
            val msg = "Internal Error. Invalid product ids. Please try after some time."
            p.myPlayListener.error(msg)
            return
        }


        val myProductList: MutableList<QueryProductDetailsParams.Product?> =
            ArrayList<QueryProductDetailsParams.Product?>()
        // Each local id becomes one SUBS product entry, so three stored ids give a product list of
        // three.
        for (skuId in skuIds) {
            myProductList.add(
                QueryProductDetailsParams.Product.newBuilder().setProductId(skuId)
                    .setProductType(BillingClient.ProductType.SUBS).build()
            )
        }


        val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
        queryProductDetailsParams.setProductList(myProductList)
        p.  billingClient!!.queryProductDetailsAsync(
            queryProductDetailsParams.build()
        ) { billingResult, productDetailsList ->
            //process sku details async
            LogUtils.debug(
                TAG,
                "Query skus - on response-code => " + billingResult.responseCode
            )
            // Only an OK response code stores and merges the details; any other code goes straight
            // to the error branch.
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {


                //put all android skus to PlayBillingManger
                try {
                    
                    (p as PlayBillingManger). skuDetailsList =
                        productDetailsList
                    //after finished put google skus to local skus .. and process more
                    p.  localBillingManager.localSkuActions.updatePlaySkuWithLocalSkus(
                            productDetailsList
                        )
                    // This is reached only if the merge returned without throwing, so listeners
                    // see finishedQuerySkus only after local SKUs hold the Play details.
                    p.  myPlayListener.finishedQuerySkus()
                } catch (ex: BusinessException) {
                    // A BusinessException raised while merging is turned into a listener error
                    // carrying its message; other exception types are not caught here.
                    ex.printStackTrace()
                    p.myPlayListener.error(ex.message!!)
                }
            } else {
                //error in sku query
                LogUtils.debug(TAG, "Query skus - error")
                // Play's own debug message is passed to the listener as the error text.
                p.myPlayListener.error(billingResult.debugMessage)
            }
        }

    }

    companion object {
        private const val TAG = "QueryPlaySku"
    }
}
