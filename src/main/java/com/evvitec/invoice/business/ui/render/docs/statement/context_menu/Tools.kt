/*
 * Carries out the menu's actions on the current statement and supplies row labels that reflect its
 * flags. Delete asks for confirmation through RichAlertDialog first. Each toggle records the old
 * flag value, flips the flag in the database, asks the caller to refresh and shows a toast built
 * from the old value. RowViews calls redirectsAccountIfLimitsOver before any duplicate or convert,
 * and startEditActivity after it.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.context_menu

import android.content.Intent
import android.widget.Toast

import com.evvitec.invoice.business.db.entity.Invoice
import com.evvitec.invoice.business.enums.statement.StatementType
import com.evvitec.invoice.business.helper.alert_dialog.RichAlertDialog
import com.evvitec.invoice.business.helper.toast.ToastMaker
import com.evvitec.invoice.business.ui.activities.account.AccountActivity
import com.evvitec.invoice.business.utilities.PageStarter
import com.evvitec.invoice.business.utilities.StatementUtil
import com.evvitec.invoice.business.utilities.lib.StringUtil

class Tools(parent: StatementMenuSupportActions) : HelperChild(parent) {

    fun deleteInvoiceWithDialog() {
        val stmtTypeName = StatementUtil.getStatementTypeName(p.stmt!!)
        val s = "Delete $stmtTypeName"
        val s1 = "Do you want to delete " + stmtTypeName + " '" + StringUtil.trim(p.stmt!!.invoiceNo) + "'?"
        // All three dialog outcomes dismiss the menu, but only the positive one deletes, shows a
        // toast and asks the caller to refresh.
        p.richAlertDialog.openWarnDialog(s, s1, "Delete", object : RichAlertDialog.CustomListener {
            override fun onClickPositive() {
                // The toast text is built from the in-memory statement before deleteInvoice runs.
                ToastMaker.showToastLong(p.fr.solidContext, stmtTypeName + " '" + p.stmt!!.invoiceNo + "' deleted.")
                p.statementActions.trash.deleteInvoice(p.stmt!!)
                p.fr.customListener.onRefreshMenuFragment()
                p.fr.dismissAllowingStateLoss()
            }


            override fun onClickNegative() {
                p.fr.dismissAllowingStateLoss()
            }

            override fun onBackPressed() {
                p.fr.dismissAllowingStateLoss()
            }
        })
    }

    fun payWithDialog() {
        // For other types this returns without doing anything; RowViews only shows the row for
        // these two types.
        if (!listOf(StatementType.INVOICE, StatementType.PURCHASE).contains(p.statementType))
            return
        p.payment.openNewPaymentEditor()
    }

    val sentTitle: String
        get() {
            var s: String? = null
            // A sentStatus of 1 gives the remove label, and any other value gives the mark label.
            if (p.stmt!!.sentStatus == 1) {
                s = "Remove 'Sent' status"
            } else {
                s = "Mark as 'sent'"
            }
            return s!!
        }

    val starredTitle: String
        get() {
            var s: String? = null
            if (p.stmt!!.importantStatus == 1) {
                s = "Remove 'Important' status"
            } else {
                s = "Mark as 'Important'"
            }
            return s!!
        }

    val estStatusTitle: String
        get() {
            var s: String? = null
            // Only the exact string "close" counts as closed; any other value, null included,
            // gives the label for closing.
            if (p.stmt!!.estimationStatus == "close") {
                s = "Mark status 'open'"
            } else {
                s = "Mark status 'closed'"
            }
            return s!!
        }

    fun startEditActivity(stmt: Invoice) {
        if (activity != null) {
            PageStarter.editWorkSpace(p.fr.requireActivity(), stmt._id)
        }
    }


    fun toggleSent() {

        val stmtTypeName = StatementUtil.getStatementTypeName(p.stmt!!)
        // Captured before the toggle so the toast describes the change: 1 before gives Removed,
        // any other value gives Marked as sent.
        val isSentBefore = p.stmt!!.sentStatus == 1
        p.statementActions.flags.toggleSent(p.stmt!!._id)

        // recall fragment
        p.fr.customListener.onRefreshMenuFragment()

        //show toast
        var s = ""
        if (isSentBefore) {
            s = "Removed 'Sent' flag"
        } else {
            s = "Marked as sent!"
        }

        // For example, a sent statement numbered 42 whose type name is Invoice gives: Invoice '42'
        // - Removed 'Sent' flag.
        val st = "$stmtTypeName '${p.stmt!!.invoiceNo}' - $s"
        val toast = Toast.makeText(p.fr.solidContext, st, Toast.LENGTH_LONG)
        toast.show()
    }


    fun toggleImportant() {
        val stmtTypeName = StatementUtil.getStatementTypeName(p.stmt!!)
        // Read before toggleImportant so the message reflects the change rather than the new
        // value.
        val isBefore = p.stmt!!.importantStatus == 1
        p.statementActions.flags.toggleImportant(p.stmt!!._id)

        // recall fragment
        p.fr.customListener.onRefreshMenuFragment()

        //show toast
        var s = ""
        if (isBefore) {
            s = "Removed 'Important' flag"
        } else {
            s = "Marked as important!"
        }

        val st = "$stmtTypeName '${p.stmt!!.invoiceNo}' - $s"
        val toast = Toast.makeText(p.fr.solidContext, st, Toast.LENGTH_LONG)
        toast.show()
    }


    fun toggleEstOpenClose() {
        val stmtTypeName = StatementUtil.getStatementTypeName(p.stmt!!)
        // Read before toggleEstStatus, so a closed estimate produces the message Marked as 'open'.
        val isClosedBefore = p.stmt!!.estimationStatus == "close"
        p.statementActions.flags.toggleEstStatus(p.stmt!!._id)

        // recall fragment
        p.fr.customListener.onRefreshMenuFragment()

        //show toast
        var s = ""
        if (isClosedBefore) {
            s = "Marked as 'open'"
        } else {
            s = "Marked as 'closed'"
        }

        val st = "$stmtTypeName '${p.stmt!!.invoiceNo}' - $s"
        val toast = Toast.makeText(p.fr.solidContext, st, Toast.LENGTH_LONG)
        toast.show()
    }


    fun redirectsAccountIfLimitsOver(): Boolean {
        // When the limit is reached, this shows the upgrade toast, starts AccountActivity and
        // returns true, and callers then skip their action.
        if (p.localBillingManager.usageRestrictionsActions.isLimitsOver()) {
            val message = "You have used 7 FREE statements for this month. Upgrade premium plan & GET Unlimited invoices."
            ToastMaker.showToastLong(p.fr.solidContext, message)

            val intent = Intent(p.fr.solidContext, AccountActivity::class.java)
            p.fr.solidContext.startActivity(intent)
            return true
        }
        return false
    }


}
