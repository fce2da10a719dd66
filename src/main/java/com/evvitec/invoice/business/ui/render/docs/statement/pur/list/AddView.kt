/*
 * Wires the floating add button. Every tap checks the billing manager's usage limit. Over the
 * limit, the tap shows a long toast and opens AccountActivity. Otherwise it starts a new workspace
 * for this screen's statement type (PURCHASE). populateAddView is empty, though
 * Views.populateViews still calls it.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.pur.list

import android.content.Intent

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.helper.toast.ToastMaker
import com.evvitec.invoice.business.ui.activities.account.AccountActivity
import com.evvitec.invoice.business.utilities.PageStarter

class AddView(parent: PurSupportAction) : HelperChild(parent) {

    val fabAdd = activity.findViewById<FloatingActionButton>(R.id.fabAdd)

    fun initAddView() {
        // The limit is checked on each tap, not once at setup, so a limit reached while the screen
        // stays open still blocks the next add.
        fabAdd.setOnClickListener {
            //Check for usage limits
            if (p.localBillingManager.usageRestrictionsActions.isLimitsOver()) {
                //Show alert if usage is not allowed
                ToastMaker.showToastLong(
                    activity,
                    "You have used 7 FREE statements for this month. Upgrade premium plan & GET Unlimited invoices."
                )

                //Show pricing page
                val intent = Intent(activity, AccountActivity::class.java)
                // No record is created in this branch; the user only lands on the account page.
                p.activity.startActivity(intent)
            } else {
                //Create new purchase record
                PageStarter.newWorkSpace(activity, p.statementType)
            }
        }
    }

    fun populateAddView() {
    }

}
