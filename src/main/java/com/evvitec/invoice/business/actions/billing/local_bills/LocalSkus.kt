/*
 * Keeps the local sku table in step with Google Play product details. It lists the local billable
 * product ids to query, then writes each returned product's first subscription offer price into
 * the matching local sku row. It also reports which purchased product ids have no local sku, which
 * is the case GenerateBill covers with a placeholder.
 */
package com.evvitec.invoice.business.actions.billing.local_bills

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.evvitec.invoice.business.db.entity.Sku2
import com.evvitec.invoice.business.exception.BusinessException
import com.evvitec.invoice.business.helper.decimal.BigUtils
import com.evvitec.invoice.business.utilities.lib.ArrayUtils
import com.evvitec.invoice.business.utilities.lib.LogUtils

import java.math.BigDecimal

class LocalSkus(parent: LocalBillingManager) : HelperChild(parent){


    /**
     * Returns an empty list, never null, when there are no billable skus.
     */
    fun getBillableProductIds() : List<String>{

        val productIds: MutableList<String> = ArrayList()
        val localSkus = p.myBillingDao.sku.getBillableSkuList()

        if (localSkus == null || ArrayUtils.isEmpty(localSkus)) {
            return productIds
        }

        for (sku in localSkus) {
            productIds.add(sku.productId)
        }

        return productIds
    }


    fun getBillableSkus(): List<Sku2>? {
        return p.myBillingDao.sku.getBillableSkuList()
    }


    @Throws(BusinessException::class)
    fun updatePlaySkuWithLocalSkus(skuDetailsList: List<ProductDetails>?) : Boolean{

        if (skuDetailsList == null || ArrayUtils.isEmpty(skuDetailsList)) {
            return false
        }

        for(psku in skuDetailsList){
            mergePlaySkus(psku)
        }

        return true
    }

    @Throws(BusinessException::class)
    private fun mergePlaySkus(playSku : ProductDetails?) : Boolean{

        if(playSku == null)return false

        val productId = playSku.productId
        // A Play product that has no local row counts as an error, not a skip.
        val userSku = p.myBillingDao.sku.getSkuByProductId(productId) ?: throw BusinessException("Internal Error. Invalid billing products")
        val offerDetailsList = playSku.subscriptionOfferDetails

        // Only the first offer and its first pricing phase are read. For non-subscription products
        // subscriptionOfferDetails is null, so the !! throws NullPointerException.
        val offerDetails = offerDetailsList!![0]
        val pricingPhase: ProductDetails.PricingPhase =
            offerDetails.pricingPhases.pricingPhaseList[0] ?: throw BusinessException("Invalid price details")

        userSku.puAmt = convertMicroCurrencyToNormal( pricingPhase.priceAmountMicros )
        userSku.puAmtText = pricingPhase.formattedPrice
        userSku.puCurrencyCode = pricingPhase.priceCurrencyCode

        p.myBillingDao.sku.updateSku(userSku)
        return true
    }


    private fun convertMicroCurrencyToNormal(microCurrency: Long): String {

        if (microCurrency <= 0 || microCurrency < 1000000){
            BigUtils.getTextDecimalScale2("0")
        }

        // For example, 4990000 micros divided by 1000000 gives 4.99, formatted to two decimals.
        // Dividing by a power of ten always terminates, so the exact divide does not throw.
        return BigUtils.getTextDecimalScale2(BigDecimal(microCurrency).divide(BigDecimal(1000000)))
    }

    /**
     * Find not exist product from given purchase list
     */
    fun getNonExistProductIds(purchases : List<Purchase>?) : List<String>{

        if(purchases == null || ArrayUtils.isEmpty(purchases))return emptyList()

        val pipoolResult = ArrayList<String>()

        for(purchase in purchases){
            // Like GenerateBill, this checks only the first product id of each purchase.
            val productId = purchase.products[0]

            LogUtils.debug("productId => $productId")

            if(p.myBillingDao.sku.getSkuByProductId(productId) == null){
                pipoolResult.add(productId)
            }
        }

        return pipoolResult
    }


}
