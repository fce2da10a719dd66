/*
 * Holds the per-user billing state shared by the helper objects it creates. These include the
 * billing dao for the given user, the persisted limits holder, and the helpers for bills, skus,
 * usage limits and bill generation, each built with this manager as parent. It also reports
 * whether Play prices have been merged into the local sku list.
 */
package com.evvitec.invoice.business.actions.billing.local_bills

import android.content.Context

import com.evvitec.invoice.business.abstracts.helper.SimpleHelperParent
import com.evvitec.invoice.business.actions.docs.settings.BillingLimitsPrefActions
import com.evvitec.invoice.business.actions.docs.settings.model.BillingLimitsHolder
import com.evvitec.invoice.business.db.dao.billing.MyBillingDao
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.utilities.lib.ArrayUtils
import com.evvitec.invoice.business.utilities.lib.StringUtil

class LocalBillingManager(context: Context,val user: User) : SimpleHelperParent(context) {

    val myBillingDao = MyBillingDao(user)
    val limitsHolder : BillingLimitsHolder
    val localBillsActions = LocalBills(this)
    val localSkuActions = LocalSkus(this)
    val limitsPrefActions : BillingLimitsPrefActions = BillingLimitsPrefActions.getInstance()
    val usageRestrictionsActions = UsageRestrictions(this)
    val generateBillActions = GenerateBill(this)


    init{
        // Property initializers run before this init block, so the helpers above are built while
        // limitsHolder is still unset. They must not read it in their constructors. The cast
        // throws if the shared data is of another type.
        limitsHolder = limitsPrefActions.getSharedData() as BillingLimitsHolder
    }

    /**
     * Ready for upgrade when any billable sku already has a Play price merged in
     */
    fun isReadyForUpgrade() : Boolean{

        // A null or empty billable list means not ready.
        val skus = myBillingDao.sku.getBillableSkuList()

        if(skus == null || ArrayUtils.isEmpty(skus))return false

        for(playSku in skus){
            if(!StringUtil.isEmpty(playSku.puAmt))return true
        }

        return false
    }

}
