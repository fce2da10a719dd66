/*
 * Lets the user change a purchase order's status through a single-choice dialog, then saves the
 * statement and reports the new status code. selectStatus loads the statement by id and returns
 * without showing anything if it is missing or is not a PO. The dialog opens with the current
 * status selected. Apply writes to the database only when the choice differs from the stored
 * value. displayList and valueList are read as parallel arrays, so the label at an index shows the
 * code at the same index.
 */
package com.evvitec.invoice.business.actions.docs.statement

import android.app.AlertDialog
import android.content.Context

import com.evvitec.invoice.business.actions.docs.statement.editor.workspace.tools.StatementActions
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.enums.statement.StatementType
import com.evvitec.invoice.business.utilities.StatementUtil

class PoStatusActions(val context: Context, user: User){

    private val statementActions = StatementActions(context, user)

    /**
     * Labels are matched to codes in valueList by position, so adding, removing or reordering an
     * entry here must be mirrored there.
     */
    private val displayList = arrayOf<CharSequence>(
        "Draft",
        "Ordered",
        "Partially Delivered",
        "Delivery Completed",
        "Cancelled"
    )

    /**
     * These codes are the values StatementFlagActions.getPOFlagStatus maps to flags: 1 to PO_OPEN,
     * 2 to PO_PARTIAL, 3 to PO_DELIVERED, 4 to PO_CANCELLED, and 0 falls to DRAFT.
     */
    private val valueList = intArrayOf(
        0, 1, 2, 3, 4
    )



    fun selectStatus(stmtId: String, onChange: (Int) -> Unit) {

        val stmt = statementActions.initialize.getInvoiceDBNotSafe(stmtId)
        if (stmt == null){
            return
        }

        if (StatementUtil.getStatementType(stmt) != StatementType.PO){
            return
        }

        val currentIndex = getCurrentIndex(stmt.stmtStatus)
        // The selection listener changes this captured variable, and the Apply handler reads it
        // later.
        var selectedIndex = currentIndex


        val builder = AlertDialog.Builder(context)
        builder.setTitle("Purchase order status")


        builder.setSingleChoiceItems(displayList, currentIndex) { _, which ->

            selectedIndex = which
        }

        builder.setPositiveButton("Apply") { dialog, _ ->
            dialog.dismiss()

            // If the user confirms without changing the choice, nothing is saved and onChange is
            // not called.
            if (selectedIndex != currentIndex){
                val newStatus = valueList[selectedIndex]
                stmt.stmtStatus = newStatus
                // The save runs before onChange, so the callback runs only after the new status
                // has been saved.
                statementActions.save.saveRegularInvoice(stmt)
                onChange.invoke(newStatus)
            }
        }

        builder.setNegativeButton("Cancel") { dialog, _ ->
            dialog.dismiss()
        }

        builder.create().show()
    }

    private fun getCurrentIndex(stmtStatus: Int): Int {
        // A stored code that is not in valueList, such as 7, gives -1 and falls back to index 0,
        // so the dialog opens on "Draft".
        val index = valueList.indexOf(stmtStatus)
        return if (index == -1) 0 else index
    }

}
