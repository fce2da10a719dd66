/*
 * Handles leaving a statement that was never saved. It asks whether to save it as new or discard
 * it, then closes the activity either way.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.editor.workspace.activity

import android.widget.Toast
import com.evvitec.invoice.business.helper.alert_dialog.RichAlertDialog
import com.evvitec.invoice.business.utilities.StatementUtil
import com.evvitec.invoice.business.utilities.lib.StringUtil

class GoBack(parent: WorkspaceSupportActions) : HelperChild(parent) {


    /**
     * True when the statement id already has a saved record.
     */
    fun isStatementSaved(): Boolean =  p.statementActions.initialize.isInvoiceSaved(p.props.stmtId)


    fun askToSave() {
        // Fetched once, before the dialog opens, so both buttons act on the same invoice.
        val invoice = p.statementActions.initialize.getInvoiceSafe(props.stmtId, props.stmtType)
        val title = StatementUtil.getStatementTypeName(props.statement)
        val text = "You have not made any changes. Do you want to create new '${StringUtil.toUpperCase(title)}'?"
        p.richAlertDialog.openWarnDialog(
            "Unsaved changes", text,
            "Save New $title", "Discard", true,
            object : RichAlertDialog.CustomListener {

                // Saves the invoice, announces its number in a toast, and closes the screen.
                override fun onClickPositive() {
                    p.statementActions.save.saveRegularInvoice(invoice)
                    Toast.makeText(activity, "$title '${invoice.invoiceNo}' created.", Toast.LENGTH_LONG).show()
                    activity.finish()
                }

                // Deletes the invoice and closes the screen.
                override fun onClickNegative() {
                    p.statementActions.trash.deleteInvoice(invoice)
                    activity.finish()
                }

                // Takes no action from this listener when back is pressed inside the dialog.
                override fun onBackPressed() {}
            })
    }
}
