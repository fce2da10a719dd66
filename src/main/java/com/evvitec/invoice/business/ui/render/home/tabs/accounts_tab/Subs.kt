/*
 * Shows the user's subscription state inside the subscription row. The row is found once at
 * construction. Each populate call hides the free, active and pending layouts, then shows exactly
 * one of them based on the billing manager's local bill state.
 */
package com.evvitec.invoice.business.ui.render.home.tabs.accounts_tab

import android.view.View
import com.evvitec.invoice.business.R

class Subs(parent: FrAccountTabSupportAction ) : HelperChild(parent) {

    private val rowSubscription = p.fr.parentView.findViewById<View>(R.id.rowSubscription)


    fun populateSubsViews() {

        val layoutSubsFree = rowSubscription.findViewById<View>(R.id.layoutSubsFree)
        val layoutSubsActive = rowSubscription.findViewById<View>(R.id.layoutSubsActive)
        val layoutSubsPending = rowSubscription.findViewById<View>(R.id.layoutSubsPending)

        // All three start hidden so that a repeat call never leaves two states visible.
        layoutSubsFree.visibility = View.GONE
        layoutSubsActive.visibility = View.GONE
        layoutSubsPending.visibility = View.GONE

        // Active wins over pending: if both checks would be true, only the active layout is shown,
        // and free appears only when neither holds.
        if (p.localBillingManager.localBillsActions.isBillActive()) {
            layoutSubsActive.visibility = View.VISIBLE
        } else if (p.localBillingManager.localBillsActions.isBillPending()) {
            layoutSubsPending.visibility = View.VISIBLE
        } else {
            layoutSubsFree.visibility = View.VISIBLE
        }
    }

    /**
     * Nothing to set up; all the work happens in populateSubsViews.
     */
    fun initSubsViews() {

    }
}
