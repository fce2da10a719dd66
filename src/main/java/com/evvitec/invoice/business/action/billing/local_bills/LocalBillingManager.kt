/*
 * Groups the billing helpers for one user. It owns a MyBillingDao bound to that user and the
 * billing-limits preferences. It creates LocalBills, LocalSkus, UsageRestrictions and GenerateBill
 * with itself as parent, so they share that DAO.
 */
package com.evvitec.invoice.business.action.billing.local_bills

import android.content.Context
import com.evvitec.invoice.business.abstracts.helper.SimpleHelperParent
import com.evvitec.invoice.business.action.docs.settings.BillingLimitsPrefActions
import com.evvitec.invoice.business.action.docs.settings.model.BillingLimitsHolder
import com.evvitec.invoice.business.db.dao.billing.MyBillingDao
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.utilities.ArrayUtils
import com.evvitec.invoice.business.utilities.StringUtil

class LocalBillingManager(context: Context, val user: User) : SimpleHelperParent(context) {

    val myBillingDao = MyBillingDao(user)


    val limitsPrefActions =
        BillingLimitsPrefActions.getInstance()!!
    /**
     * The shared data is force-cast, so a null or differently typed value throws while the manager
     * is being constructed.
     */
    val limitsHolder = limitsPrefActions.sharedData!! as BillingLimitsHolder


    val localBillsActions = LocalBills(this)
    val localSkuActions = LocalSkus(this)
    val usageRestrictionsActions =
        UsageRestrictions(this)

    //generate bill
    val generateBillActions = GenerateBill(this)


    /**
     * True once any billable SKU has a Play price stored in puAmt, which LocalSkus fills; false
     * when there are no billable SKUs.
     */
    fun isReadyForUpgrade(): Boolean {
        val billableSkuList = myBillingDao.sku.billableSkuList
        if (billableSkuList == null || ArrayUtils.isEmpty(billableSkuList)) return false

        for (sku in billableSkuList) {
            if (!StringUtil.isEmpty(sku.puAmt)) return true
        }

        return false
    }


}
