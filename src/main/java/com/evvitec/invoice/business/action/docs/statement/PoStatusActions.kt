/*
 * Shows a single-choice dialog for changing a purchase order's status and saves the choice. The
 * statement is loaded by id, and the call returns silently if it is missing or is not a PO.
 * displayList and valueList are parallel arrays, so the tapped row index selects the stored status
 * code. Only a choice that differs from the current one is saved and passed to onChange.
 */
package com.evvitec.invoice.business.action.docs.statement

import android.app.AlertDialog
import android.content.Context

import com.evvitec.invoice.business.action.docs.statement.editor.workspace.tools.StatementActions
import com.evvitec.invoice.business.db.entity.Invoice
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.enums.statement.StatementType
import com.evvitec.invoice.business.utilities.StatementUtil

class PoStatusActions(val context: Context, user: User) {
    private val statementActions = StatementActions(context, user)
    private val displayList = arrayOf<CharSequence>("Draft", "Ordered", "Partially Delivered", "Delivery Completed", "Cancelled")
    private val valueList = intArrayOf(0, 1, 2, 3, 4)
    fun selectStatus(stmtId: String, onChange: (status: Int) -> Unit) {
        (statementActions.initialize.getInvoiceDBNotSafe(stmtId) ?: return).let { stmt ->
            if (StatementUtil.getStatementType(stmt) != StatementType.PO) return
            val currIndex = getCurrentIndex(stmt.stmtStatus)
            // Updated on each row tap and read only when Apply is pressed, so Cancel discards it.
            var selectedIndex = currIndex

            AlertDialog.Builder(context).apply {
                setTitle("Purchase order status")
                setSingleChoiceItems(displayList, currIndex) { _, which -> selectedIndex = which }
                setPositiveButton("Apply") { di, _ ->
                    di.dismiss()
                    if (selectedIndex != currIndex) {
                        val status = valueList[selectedIndex]
                        stmt.stmtStatus = status
                        statementActions.save.saveRegularInvoice(stmt)
                        onChange.invoke(status)
                    }
                }
                setNegativeButton("Cancel") { di, _ -> di.dismiss() }
            }.create().show()
        }
    }

    /**
     * An unknown code preselects Draft. For example, a status of 7 gives indexOf -1 and so row 0,
     * and applying Draft then counts as no change, so 7 stays stored.
     */
    private fun getCurrentIndex(stmtStatus: Int) = valueList.indexOf(stmtStatus).let { if (it == -1) 0 else it }
}
