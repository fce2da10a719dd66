package com.evvitec.invoice.business.actions.billing.local_bills

import com.evvitec.invoice.business.helper.date_between.DateBetweenActions
import com.evvitec.invoice.business.utilities.lib.DateUtil

// Free statements allowed per month without an active bill
private const val MULTI_USER_GRACE_COUNT = 7

class UsageRestrictions(parent: LocalBillingManager) : HelperChild(parent) {


    /**
     * Count an invoice action against the grace when no bill is active
     * Refresh the invoice limit if this month passed
     */
    fun applyInvoiceLimits(){

        if(parent.localBillsActions.isBillActive()) return

        refreshRestrictions()
        incrementUsageCount()
    }

    /**
     * Check the given limits crossed
     */
    fun isLimitsOver(): Boolean {

        refreshRestrictions()

        return when {
            parent.localBillsActions.isBillActive() -> false
            getUsedGraceCount()  >= MULTI_USER_GRACE_COUNT -> true
            else -> false
        }
    }


    /**
     * Grace count used in the current period
     */
    private fun getUsedGraceCount(): Int {
        return p.limitsHolder.graceCount
    }


    private fun incrementUsageCount() {

        val count = getUsedGraceCount()
        p.limitsHolder.graceCount = (count + 1)
        p.limitsPrefActions.saveSharedData()
    }

    fun getRemainingGrace(): Int {
        val count = getUsedGraceCount()
        val remainingCount = MULTI_USER_GRACE_COUNT - count
        return if(remainingCount < 0)0 else remainingCount
    }

    /**
     * Reset the grace count amount every month & reset the limits timestamp
     */
    private fun refreshRestrictions(){
        if(isExpired()){
            resetGraceLimits()
        }
    }


    /**
     * Limits period has passed
     */
    private fun isExpired(): Boolean {
        val diff = p.limitsHolder.limitsExpireDate - DateUtil.getCurrentTimestamp()
        return diff < 0
    }


    private fun resetGraceLimits(){
        p.limitsHolder.limitsExpireDate = DateBetweenActions.getThisMonthEnd()
        p.limitsHolder.graceCount = 0
        p.limitsPrefActions.saveSharedData()
    }

    /**
     * Get restriction message
     */
    fun getRemainBalanceAlertMessage(): String {
        return "You have " + getRemainingGrace() + " FREE statements remaining."
    }


}
