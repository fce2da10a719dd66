package com.evvitec.invoice.business.actions.billing.local_bills

import com.evvitec.invoice.business.db.entity.UserBill

class LocalBills(parent: LocalBillingManager) : HelperChild(parent){

    /**
     * Get the active UserBill record from local database
     * If activeUserBill = null, no subscription is active
     */
    private fun getActiveBillMultiUser() : UserBill?{
        return p.myBillingDao.multipleUser.getActiveBillMultiUser()
    }


    /**
     * Get the user's current bill
     */
    fun getCurrentBillMultiUser() : UserBill?{
        return p.myBillingDao.multipleUser.getCurrentBillMultiUser()
    }


    /**
     * Check bill pending or not
     * Pending when a current bill exists and its statusPaid != 1
     */
    fun isBillPending() : Boolean{

        val bill = getCurrentBillMultiUser()
        return if(bill == null)false else bill.statusPaid != 1
    }


    /**
     * Has Active Subscription
     *
     */
    fun isBillActive() : Boolean{
        return getActiveBillMultiUser() != null
    }


}
