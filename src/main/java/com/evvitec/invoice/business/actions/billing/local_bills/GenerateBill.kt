/*
 * Turns Play billing purchases into locally saved UserBill rows. Each purchase's first product id
 * is looked up in the local sku table through the parent's myBillingDao. If no sku is found, a
 * crash log is sent and a placeholder sku is used instead. The bill stored under the same order id
 * is reused when there is one. Its paid and pending flags, validity window and sku and purchase
 * fields are then overwritten before saveBill stores it.
 */
package com.evvitec.invoice.business.actions.billing.local_bills

import com.android.billingclient.api.Purchase
import com.evvitec.invoice.business.db.entity.Sku2
import com.evvitec.invoice.business.db.entity.UserBill
import com.evvitec.invoice.business.helper.date_between.DateBetweenActions
import com.evvitec.invoice.business.helper.decimal.BigUtils
import com.evvitec.invoice.business.models.general.BetweenDate
import com.evvitec.invoice.business.utilities.CrashReportUtils
import com.evvitec.invoice.business.utilities.lib.ArrayUtils
import com.evvitec.invoice.business.utilities.lib.LogUtils

import org.joda.time.DateTime

class GenerateBill(parent: LocalBillingManager) : HelperChild(parent){


    /**
     * Returns false only for a null or empty list. Otherwise it returns true even when a saveBill
     * call reports failure.
     */
    fun updateAndroidPurchasesLocally(purchases : List<Purchase>?) : Boolean{

        if(purchases == null || ArrayUtils.isEmpty(purchases)){
            LogUtils.debug(TAG,"no-purchases")
            return false
        }

        LogUtils.debug(TAG,"update purchase count => ${purchases.size}")

        for(purchase in purchases){

            // Only the first product of a multi-product purchase is billed.
            val productId = purchase.products[0]
            var userSku = p.myBillingDao.sku.getSkuByProductId( productId )

            if(userSku == null){

                CrashReportUtils.reportLogs("billing sku not found.")
                // The placeholder keeps the bill saveable, with a 360-day window and no plan or
                // price fields.
                userSku = getDummyMaxSku(productId)
            }

            saveUserBill(purchase,userSku)
        }

        return true
    }


    private fun saveUserBill(purchase : Purchase,sku : Sku2) : Boolean{

        // With an existing row, a purchase delivered again overwrites that row rather than being
        // passed to saveBill as a fresh UserBill.
        val existRow = p.myBillingDao.getBillByOrderId(purchase.orderId)
        return createNewBill(purchase,sku,existRow)
    }



    private fun createNewBill(purchase : Purchase, sku : Sku2, existBill: UserBill?): Boolean {

        val userBill  = existBill ?: UserBill()
        // The window covers sku.days plus one day. For example, a 30-day sku bought at time T is
        // passed on as T plus 31 days. A zero purchaseTime makes getBillingDuration return null,
        // so the !! throws NullPointerException.
        val purchaseDuration = getBillingDuration(purchase.purchaseTime,sku.days+1)!!

        userBill.src = 200

        userBill.statusActive = 1

        // Any state other than PURCHASED, such as PENDING, is stored as unpaid and pending.
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            userBill.statusPaid = 1
            userBill.statusPending = 0
        } else {
            userBill.statusPaid = 0
            userBill.statusPending = 1
        }

        userBill.start = purchaseDuration.startDate
        userBill.end = purchaseDuration.endDate

        userBill.skuId = sku._id
        userBill.skuPlan = sku.planName
        userBill.skuPlanHint = sku.planHint
        userBill.skuDuration = sku.duration
        userBill.skuAmt = BigUtils.getTextDecimalScale2( sku.price )
        userBill.skuAmtText = sku.amtText
        userBill.skuCurrencyCode = sku.currencyCode
        userBill.skuDays = sku.days
        userBill.puAmt = sku.puAmt
        userBill.puAmtText = sku.puAmtText
        userBill.puCurrencyCode = sku.puCurrencyCode
        userBill.puDate = purchase.purchaseTime
        userBill.puOrderId = purchase.orderId
        userBill.puToken = purchase.purchaseToken
        userBill.puState = purchase.purchaseState
        userBill.autoRenew = (if (purchase.isAutoRenewing) 1 else 0)

        return p.myBillingDao.saveBill(userBill)
    }

    /**
     * The start is the raw purchase time. The end is whatever DateBetweenActions.getEndDatetime
     * returns for the shifted instant.
     */
    private fun getBillingDuration( purchaseTime : Long, days: Int) : BetweenDate?{

        if(purchaseTime == 0L)return null

        val firstDate = DateTime( purchaseTime ).plusDays(days)

        val duration = BetweenDate()

        duration.startDate = purchaseTime
        duration.endDate = DateBetweenActions.getEndDatetime(firstDate.millis)

        return duration
    }


    /**
     * skuId is actually a product id here, so the bill's skuId holds the product id.
     */
    private fun getDummyMaxSku(skuId: String) : Sku2{
        val sku = Sku2()

        sku._id = skuId
        sku.days = 360
        return sku
    }


    companion object {
        private const val TAG = "GenerateBill"
    }

}
