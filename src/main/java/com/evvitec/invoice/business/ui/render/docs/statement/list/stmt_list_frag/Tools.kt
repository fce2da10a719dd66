/*
 * Asks for confirmation before deleting several statements at once, then acts on the shared list
 * screen. On confirming, it shows a toast and deletes the ids through the statement trash actions.
 * It then clears the multi-select state and rebuilds the list through the parent's helpers.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.list.stmt_list_frag

import android.content.Context
import com.evvitec.invoice.business.actions.account.user.UserUtil
import com.evvitec.invoice.business.actions.docs.statement.editor.workspace.tools.StatementActions
import com.evvitec.invoice.business.enums.statement.StatementType
import com.evvitec.invoice.business.helper.alert_dialog.RichAlertDialog
import com.evvitec.invoice.business.helper.toast.ToastMaker
import com.evvitec.invoice.business.utilities.StatementUtil

class Tools(parent: StatementListSupportAction) : HelperChild(parent) {

    fun openDeleteMultipleDialog(context: Context, stmtIds: List<String>, stmtType: StatementType) {
        val user = UserUtil.getCurrentUserThrowable(context)
        val statementActions = StatementActions(context, user)
        val dialog = RichAlertDialog(context)
        val statementTypeName = StatementUtil.getStatementTypeName(stmtType)

        // The plural just appends "s" to the type name, so 3 ids and a type name "T" give "Delete
        // 3 Ts".
        val title = "Delete ${stmtIds.size} ${statementTypeName}s"
        val message =
            "Do you want to delete these ${stmtIds.size} ${statementTypeName}s?"

        dialog.openWarnDialog(
            title,
            message,
            "Delete",
            object : RichAlertDialog.CustomListener {
                override fun onClickPositive() {
                    // The toast is shown before the delete call runs, so its text does not depend
                    // on how the deletion turns out.
                    ToastMaker.showToastLong(context, "${stmtIds.size} ${statementTypeName}s deleted.")
                    // Deleting comes before clearing the selection and repopulating, so the
                    // rebuilt list no longer holds the removed statements.
                    statementActions.trash.deleteMultipleInvoices(stmtIds)
                    p.multiselectView.cancelSelectionAll()
                    p.listView.populateViews()

                }

                // Cancel and back take no action of their own here.
                override fun onClickNegative() {
                }

                override fun onBackPressed() {
                }
            })
    }
}
