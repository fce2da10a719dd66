/*
 * Reads the multi-user current and active bills from the billing DAO and derives pending and
 * active flags from them.
 */
package com.evvitec.invoice.business.action.billing.local_bills

import com.evvitec.invoice.business.db.entity.UserBill

class LocalBills(parent: LocalBillingManager) : HelperChild(parent) {

    val activeBillMultiUser: UserBill? get() = p.myBillingDao.multipleUser.activeBillMultiUser

    val currentBillMultiUser: UserBill? get() = p.myBillingDao.multipleUser.currentBillMultiUser

    val isBillPending: Boolean get() {
        val bill = currentBillMultiUser

        // Pending means a current bill exists whose statusPaid is not 1.
        return bill != null && bill.statusPaid != 1
    }

    val isBillActive: Boolean get() {
        return activeBillMultiUser != null
    }


}
