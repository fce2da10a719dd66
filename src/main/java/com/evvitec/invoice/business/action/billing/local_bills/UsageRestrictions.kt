/*
 * Enforces a monthly allowance of ten free statements while no bill is active. Each
 * applyInvoiceLimits call in that state counts one use, and isLimitsOver turns true once ten are
 * recorded. Both first check the stored expiry: once it has passed, the count resets to zero, the
 * expiry moves to the month's end, and both are saved.
 */
package com.evvitec.invoice.business.action.billing.local_bills

import com.evvitec.invoice.business.helper.date_between.DateBetweenActions
import com.evvitec.invoice.business.utilities.DateUtil

class UsageRestrictions(parent: LocalBillingManager) : HelperChild(parent) {

    fun applyInvoiceLimits() {
        if (!parent.localBillsActions.isBillActive) {
            refreshRestrictions()
            incrementUsageCount()
        }
    }

    fun isLimitsOver(): Boolean {
        refreshRestrictions()
        if (parent.localBillsActions.isBillActive) {
            return false
        }
        // Reached only with no active bill, so 10 recorded uses gives true and 9 gives false.
        return usedGraceCount >= 10
    }

    private val usedGraceCount: Int
        get() = p.limitsHolder.graceCount

    private fun incrementUsageCount() {
        p.limitsHolder.graceCount = usedGraceCount + 1
        p.limitsPrefActions.saveSharedData()
    }

    val remainingGrace: Int
        get() {
            val remainInvoice = 10 - usedGraceCount
            // Clamped so that a count above ten, such as 12, yields 0 instead of -2.
            return Math.max(remainInvoice, 0)
        }

    private fun refreshRestrictions() {
        if (isExpired) {
            resetGraceLimits()
        }
    }

    private val isExpired: Boolean
        private get() = p.limitsHolder.limitsExpireDate < DateUtil.currentTimestamp

    private fun resetGraceLimits() {
        p.limitsHolder.limitsExpireDate = DateBetweenActions.thisMonthEnd
        p.limitsHolder.graceCount = 0
        p.limitsPrefActions.saveSharedData()
    }

    val remainBalanceAlertMessage: String
        get() = "You have " + remainingGrace + " FREE statements remaining."
}
