/*
 * Bundles the helpers for the bill initial-check screen. Each helper is built with this holder, so
 * it can reach the activity and call the other helpers through it.
 */
package com.evvitec.invoice.business.ui.render.billing.init_check

import com.evvitec.invoice.business.abstracts.support.SupportParentActivityHelper
import com.evvitec.invoice.business.ui.activities.billing.BillingInitCheckActivity

class ActivitySupportActions(activity: BillingInitCheckActivity) :
    SupportParentActivityHelper<BillingInitCheckActivity>(activity) {
    val viewsActions = Views(this)
    val broadcastActions = BroadcastInitBillCheck(this)
    val progressActions = Progress(this)
    val refreshBillingActions = RefreshBilling(this)
}
