/*
 * Turns Play Billing purchases into locally stored UserBill rows. For each purchase it looks up
 * the local SKU by product id and falls back to a placeholder SKU when none is found. It then
 * overwrites any bill already saved under the same order id, or creates a new one, and fills in
 * plan, price, purchase and period fields. The billing period starts at the purchase time and
 * spans the SKU's days plus one.
 */
package com.evvitec.invoice.business.action.billing.local_bills

import com.android.billingclient.api.Purchase
import com.evvitec.invoice.business.db.entity.Sku2
import com.evvitec.invoice.business.db.entity.UserBill
import com.evvitec.invoice.business.helper.date_between.DateBetweenActions
import com.evvitec.invoice.business.helper.decimal.BigUtils
import com.evvitec.invoice.business.models.general.BetweenDate
import com.evvitec.invoice.business.utilities.ArrayUtils
import com.evvitec.invoice.business.utilities.CrashReportUtils
import com.evvitec.invoice.business.utilities.LogUtils
import org.joda.time.DateTime

class GenerateBill(parent: LocalBillingManager) : HelperChild(parent) {

    //update local purchase
    fun updateAndroidPurchasesLocally(purchases: List<Purchase>?) : Boolean {
        // Null or empty input returns false without touching the DAO; otherwise the result is true
        // even when individual saves return false.
        if (purchases == null || ArrayUtils.isEmpty(purchases)) {
            LogUtils.debug(TAG, "no-purchases")
            return false
        }

        LogUtils.debug(TAG, "update purchase count => " + purchases.size)
        for (purchase in purchases) {

            var sku = p.myBillingDao.sku.getSkuByProductId(purchase.sku)
            // A missing SKU is reported and replaced, so the purchase is still recorded as a bill.
            if (sku == null) {
                CrashReportUtils.reportLogs("billing sku not found.")
                sku = getDummyMaxSku(purchase.sku)
            }

            saveUserBill(purchase, sku)
        }
        return true
    }


    private fun saveUserBill(purchase: Purchase, sku: Sku2) : Boolean {
        // Looking the bill up by order id means a purchase reported again updates its existing
        // bill instead of adding a duplicate.
        var userBill = p.myBillingDao.getBillByOrderId(purchase.orderId)

        return createNewBill(purchase, sku, userBill)
    }

    private fun createNewBill(purchase: Purchase, sku: Sku2, userBill: UserBill?) : Boolean{
        var userBill = userBill

        if (userBill == null) {
            userBill = UserBill()
        }

        // Example: a 30-day SKU bought at time T gets an end computed from T plus 31 days. A
        // purchase time of 0 makes getBillingDuration return null, and the !! then throws.
        val betweenDate = getBillingDuration(purchase.purchaseTime, sku.days + 1)!!

        userBill.src = 200
        userBill.statusActive = 1
        // Any state other than PURCHASED is stored as unpaid and pending, which
        // LocalBills.isBillPending then reports.
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            userBill.statusPaid = 1
            userBill.statusPending = 0
        } else {
            userBill.statusPaid = 0
            userBill.statusPending = 1
        }
        userBill.start = betweenDate.startDate
        userBill.end = betweenDate.endDate


        //sku
        userBill.skuId = sku._id
        userBill.skuPlan = sku.planName
        userBill.skuPlanHint = sku.planHint
        userBill.skuDuration = sku.duration
        userBill.skuAmt = BigUtils.formatDecimalScale2(sku.price)
        userBill.skuAmtText = sku.amtText
        userBill.skuCurrencyCode = sku.currencyCode
        userBill.skuDays = sku.days


        //purchase
        userBill.puAmt = sku.puAmt
        userBill.puAmtText = sku.puAmtText
        userBill.puCurrencyCode = sku.puCurrencyCode


        //purchase
        userBill.puDate = purchase.purchaseTime
        userBill.puOrderId = purchase.orderId
        userBill.puToken = purchase.purchaseToken
        userBill.puState = purchase.purchaseState
        userBill.autoRenew = if (purchase.isAutoRenewing) 1 else 0

        return p.myBillingDao.saveBill(userBill)
    }



    private fun getBillingDuration(startDate: Long, days: Int): BetweenDate? {
        if (startDate == 0L) return null

        val betweenDate = BetweenDate()


        val start = DateTime(startDate)
        val end = start.plusDays(days)


        betweenDate.startDate = startDate
        // Only the end goes through DateBetweenActions.getEndDatetime; the start stays the raw
        // purchase time.
        betweenDate.endDate = DateBetweenActions.getEndDatetime(end.millis)

        return betweenDate
    }


    private fun getDummyMaxSku(skuId: String) : Sku2 {
        val sku = Sku2()
        sku._id = skuId
        // With the +1 in createNewBill, this gives a 366-day period.
        sku.days = 365

        return sku
    }

    companion object{

        private const val TAG = "GenerateBill"
    }

}
