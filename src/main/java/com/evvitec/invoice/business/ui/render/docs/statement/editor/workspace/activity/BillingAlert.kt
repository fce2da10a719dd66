/*
 * Shows a delayed snackbar that warns about the remaining balance and links to the account screen.
 * It only appears for a new statement, when the launch counter allows it and no bill is active.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.editor.workspace.activity

import android.content.Intent
import android.os.Handler
import com.google.android.material.snackbar.Snackbar
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.actions.LaunchCountManager
import com.evvitec.invoice.business.actions.billing.local_bills.LocalBillingManager
import com.evvitec.invoice.business.ui.activities.account.AccountActivity

class BillingAlert(parent: WorkspaceSupportActions) : HelperChild(parent) {

    private val localBillingManager = LocalBillingManager(activity, p.user)
    private val launchCountManager = LaunchCountManager(activity)



    fun showSmartBillingAlert() {
        // All three guards must pass: the statement is new, the launch counter allows the alert,
        // and no bill is active.
        if (!p.statementActions.initialize.isNewInvoice(p.props.stmtId))  return
        if (!launchCountManager.canAskPaymentAlert()) return
        if (localBillingManager.localBillsActions.isBillActive()) return

        // Waits 1000 ms on the calling thread's looper before the grace check runs.
        Handler().postDelayed({ showBillingSnackBar() }, 1000)
    }

    private fun showBillingSnackBar() {
        // Shown only when the remaining grace is 4 or less. For example, a value of 5 returns here
        // and a value of 4 shows the bar.
        if (localBillingManager.usageRestrictionsActions.getRemainingGrace() > 4) return


        val text = localBillingManager.usageRestrictionsActions.getRemainBalanceAlertMessage()
        val snackbar: Snackbar = Snackbar.make(activity.findViewById(R.id.rootView),  text, Snackbar.LENGTH_LONG)
        snackbar.setAction("View plans") {
            val i = Intent(activity, AccountActivity::class.java)
            // Starts AccountActivity with FLAG_ACTIVITY_NEW_TASK.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(i)
        }
        snackbar.show()
    }
}
