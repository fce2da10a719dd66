/*
 * Keeps local SKU rows in step with Play Billing. It lists the product ids of billable SKUs and
 * merges each returned SkuDetails price back into the matching local row. The stored puAmt is what
 * isReadyForUpgrade checks and what GenerateBill copies into bills.
 */
package com.evvitec.invoice.business.action.billing.local_bills

import com.android.billingclient.api.SkuDetails
import com.evvitec.invoice.business.db.entity.Sku2
import com.evvitec.invoice.business.exception.BusinessException
import com.evvitec.invoice.business.helper.decimal.BigUtils
import com.evvitec.invoice.business.utilities.ArrayUtils
import java.math.BigDecimal

class LocalSkus(parent: LocalBillingManager) : HelperChild(parent) {

    /**
     * Returns an empty list, never null, when there are no billable SKUs.
     */
    fun getBillableProductIds(): List<String> {
        val dummyList = ArrayList<String>()

        val billableSkuList = p.myBillingDao.sku.billableSkuList
        if (billableSkuList == null || ArrayUtils.isEmpty(billableSkuList)) return dummyList


        for (sku in billableSkuList) {
            val productId = sku.productId
            dummyList.add(productId)
        }

        return dummyList
    }

    val billableSkus: List<Sku2>? get() = p.myBillingDao.sku.billableSkuList




    @Throws(BusinessException::class)
    fun updatePlaySkuWithLocalSkus(skuDetailsList: List<SkuDetails>?): Boolean {
        if (skuDetailsList == null || ArrayUtils.isEmpty(skuDetailsList)) return false

        for (playSku in skuDetailsList) {
            mergePlaySkus(playSku)
        }

        return true
    }

    @Throws(BusinessException::class)
    private fun mergePlaySkus(playSku: SkuDetails?): Boolean {
        if (playSku == null) return false


        // A Play SKU with no local row stops the whole update with BusinessException; rows merged
        // before it stay updated.
        val localSku = p.myBillingDao.sku.getSkuByProductId(playSku.sku)
                ?: //this should never happened
                throw BusinessException("Internal Error. Invalid billing products")


        localSku.puAmt = convertMicroCurrencyToNormal(playSku!!.priceAmountMicros)
        localSku.puAmtText = playSku!!.price
        localSku.puCurrencyCode = playSku!!.priceCurrencyCode


        p.myBillingDao.sku.updateSku(localSku)

        return true
    }

    private fun convertMicroCurrencyToNormal(microCurrency: Long): String {
        if (microCurrency <= 0 || microCurrency < 1000000L) BigUtils.formatDecimalScale2("0")

        // Play reports prices in micro-units; for example 4990000 divided by 1000000 gives 4.99,
        // which is then formatted to scale 2.
        val amt = BigDecimal(microCurrency)
        val divider = BigDecimal(1000000L)

        return BigUtils.formatDecimalScale2(amt.divide(divider))
    }


}
