/*
 * Wires the floating add button to start a new PO workspace. When the billing manager reports its
 * limits are used up, the button instead shows an upgrade toast and opens the account screen.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.po.list

import android.content.Intent
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.helper.toast.ToastMaker
import com.evvitec.invoice.business.ui.activities.account.AccountActivity
import com.evvitec.invoice.business.utilities.PageStarter

class AddView(parent: POSupportAction) : HelperChild(parent) {
    val fabAdd: FloatingActionButton = activity.findViewById<FloatingActionButton>(R.id.fabAdd)

    fun initAddView() {
        fabAdd.setOnClickListener {
            // The check runs on each tap, not at setup, so a limit reached while this screen is
            // open still blocks the next create.
            if (p.localBillingManager.usageRestrictionsActions.isLimitsOver()) {
                ToastMaker.showToastLong(
                    activity,
                    "You have used 7 FREE statements for this month. Upgrade premium plan & GET Unlimited invoices."
                )
                val intent = Intent(activity, AccountActivity::class.java)
                p.activity.startActivity(intent)
            } else {
                PageStarter.newWorkSpace(activity, p.statementType)
            }
        }
    }

    fun populateAddView() {
    }

}
