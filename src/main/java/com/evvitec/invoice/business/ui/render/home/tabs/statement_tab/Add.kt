/*
 * Drives the floating add button. A tap opens a new workspace for the tab's statement type, or,
 * once usage limits are reached, shows a warning and opens the account screen instead. The button
 * is hidden while multiple selection is active.
 */
package com.evvitec.invoice.business.ui.render.home.tabs.statement_tab

import android.content.Intent
import android.view.View

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.helper.toast.ToastMaker
import com.evvitec.invoice.business.ui.activities.account.AccountActivity
import com.evvitec.invoice.business.utilities.PageStarter

class Add(parent: StatementTabSupportActions) : HelperChild(parent) {

    private val fabAdd: FloatingActionButton = p.fr.parentView.findViewById(R.id.fabAdd)

    //-------------------------[ INIT METHODS ]---------------------------
    fun initAddViews() {
        fabAdd.setOnClickListener {
            // The limit is checked on each tap rather than at init, so usage that changes after
            // setup still applies.
            if (p.localBillingManager.usageRestrictionsActions.isLimitsOver()) {
                ToastMaker.showToastLong(activity, "You have used 7 FREE statements for this month. Upgrade premium plan & GET Unlimited invoices.")
                val goPremiumIntent = Intent(activity, AccountActivity::class.java)
                p.activity.startActivity(goPremiumIntent)
            } else {
                PageStarter.newWorkSpace(activity, p.statementType)
            }
        }
    }

    fun populateAddViews() {
        // Runs again whenever selection mode changes and follows the same rule as the toolbar's
        // visibility.
        fabAdd.setVisibility(if (p.multipleSelectionTriggered) View.GONE else View.VISIBLE)
    }
}
