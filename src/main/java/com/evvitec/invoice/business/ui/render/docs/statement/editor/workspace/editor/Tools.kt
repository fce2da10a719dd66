/*
 * Routes taps and long presses on the statement editor's category boxes to the matching child
 * screens, and handles client removal and invoice item deletion. Most targets open through
 * goChildActivity, which always attaches the current invoice id and its statement type as extras.
 * The client box picks one of three paths: editing the linked client, choosing an existing party,
 * or creating a new one. A long press on the client box offers a removal menu, and removing the
 * client calls populateViews so the editor refreshes from reloaded data.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.editor.workspace.editor

import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.PopupMenu
import android.widget.Toast
import com.evvitec.invoice.business.db.entity.Invoice
import com.evvitec.invoice.business.db.entity.InvoiceItem
import com.evvitec.invoice.business.enums.statement.StatementType
import com.evvitec.invoice.business.enums.statement.workspace.CatBoxType
import com.evvitec.invoice.business.helper.toast.ToastMaker
import com.evvitec.invoice.business.ui.activities.docs.party.ChoosePartyActivity
import com.evvitec.invoice.business.ui.activities.docs.statement.editor.children.ChildPayInstrActivity
import com.evvitec.invoice.business.ui.activities.docs.statement.editor.children.ChildPaymentsActivity
import com.evvitec.invoice.business.ui.activities.docs.statement.editor.children.ChildSignatureActivity
import com.evvitec.invoice.business.ui.activities.docs.statement.editor.children.ChildStmtInfoActivity
import com.evvitec.invoice.business.ui.activities.docs.statement.editor.children.ChildTermsNotesActivity
import com.evvitec.invoice.business.ui.activities.pref.BusinessProfileActivity
import com.evvitec.invoice.business.utilities.PageStarter
import com.evvitec.invoice.business.utilities.PartyUtil
import com.evvitec.invoice.business.utilities.StatementUtil

class Tools(parent: EditorSupportAction) : HelperChild(parent) {
    fun removeInvoiceItem(invoiceItem: InvoiceItem) {
        p.statementActions.invoiceItemAct.deleteInvoiceItem(invoiceItem)
    }

    /**
     * Every screen opened here gets the same two extras, "invoice_id" and "statement_type", so a
     * started screen must read exactly these keys.
     */
    fun goChildActivity(clazz: Class<*>) {
        val intent = Intent(activity, clazz)
        val stmtId = p.workData.invoice._id
        intent.putExtra("invoice_id", stmtId)
        // The type comes from the invoice's stored invoiceType, not from p.workData.stmtType as
        // startPaymentActivity uses.
        val stmt = StatementUtil.getStatementType(p.workData.invoice.invoiceType)
        intent.putExtra("statement_type", stmt)
        activity.startActivity(intent)
    }

    /**
     * Only CLIENT uses the view. FROM opens the business profile through goChildActivity, so it
     * also receives the invoice extras. Any other category does nothing.
     */
    fun goTargetActivity(v: View, catBoxType: CatBoxType) {
        when (catBoxType) {
            CatBoxType.HEADER -> goChildActivity(ChildStmtInfoActivity::class.java)
            CatBoxType.FROM -> goChildActivity(BusinessProfileActivity::class.java)
            CatBoxType.CLIENT -> goToClientActivity(v)
            CatBoxType.PAY_INSTR -> goChildActivity(ChildPayInstrActivity::class.java)
            CatBoxType.TERMS_NOTES -> goChildActivity(ChildTermsNotesActivity::class.java)
            CatBoxType.SIGNATURE -> goChildActivity(ChildSignatureActivity::class.java)
            else -> {
            }
        }
    }

    /**
     * Only the client box has a long-press action. Every other category ignores the press.
     */
    fun longPressActions(v: View, catBoxType: CatBoxType) {
        when (catBoxType) {
            CatBoxType.CLIENT -> showClientOptionMenu(v)
            else -> {
            }
        }
    }

    /**
     * Payments open only for INVOICE and PURCHASE. Any other type shows a long toast built from
     * that type's display name.
     */
    fun startPaymentActivity() {
        val types = arrayOf(StatementType.INVOICE, StatementType.PURCHASE)
        if (types.contains(p.workData.stmtType)) {
            goChildActivity(ChildPaymentsActivity::class.java)
        } else {
            Toast.makeText(activity, "Can't be paid for " + StatementUtil.getStatementTypeName(p.workData.stmtType), Toast.LENGTH_LONG).show()
        }
    }

    private fun goToClientActivity(v: View) {
        val invoice = p.workData.invoice
        val client = p.commonDAO.myClientDao.getClient(invoice.clientId)
        if (client == null) {
            // With no client linked, the choose screen opens only if parties of the matching party
            // type already exist. Otherwise a new party is created straight from this statement.
            if (p.commonDAO.myClientDao.isPartiesExist(PartyUtil.getPartyType(p.stmtType))) {
                goChildActivity(ChoosePartyActivity::class.java)
            } else {
                PageStarter.newPartyFromStmt(
                    activity, invoice._id,
                    StatementUtil.getStatementType(invoice))
            }
        } else {
            goToEditClientActivity(invoice)
        }
    }

    /**
     * Returns without showing anything when the invoice has no linked client, so the menu only
     * offers removing a client that exists.
     */
    private fun showClientOptionMenu(v: View) {
        val invoice = p.workData.invoice
        p.commonDAO.myClientDao.getClient(invoice.clientId)
                ?: return
        // onDirty fires before the menu appears, so it fires whether or not an item is then
        // picked.
        parent.fragment.customListener.onDirty()
        val popup = PopupMenu(activity, v, Gravity.END)
        val partyQuery = PartyUtil.getPartyDisplayName(p.stmtType)
        // Group 100, item id CLIENT_MENU_DELETE, order 3. The listener below matches on the same
        // id.
        popup.menu.add(100, CLIENT_MENU_DELETE, 3, "Remove $partyQuery")
        popup.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                CLIENT_MENU_DELETE -> {
                    removeClient()
                    // The toast label is derived from the invoice's own statement type, while the
                    // menu label uses p.stmtType.
                    ToastMaker.showToastShort(activity,
                        PartyUtil.getPartyDisplayName(PartyUtil.getPartyType(
                            StatementUtil.getStatementType(invoice))) + " removed!")
                }
            }
            // Returning true marks every click as handled, including ids other than
            // CLIENT_MENU_DELETE.
            true
        }
        popup.show()
    }

    /**
     * Remove client from the current invoice
     */
    private fun removeClient() {
        val invoice = p.workData.invoice
        p.statementActions.client.removeClientFromInvoice(invoice._id)
        // Without this refresh the editor would keep showing the client that was just removed.
        p.viewsActions.populateViews()
    }

    /**
     * Goto client activity to edit the client for this invoice.
     */
    private fun goToEditClientActivity(invoice: Invoice) {
        PageStarter.editPartyFromStmt(activity, invoice._id,
            StatementUtil.getStatementType(invoice), invoice.clientId)
    }

    companion object {
        const val CLIENT_MENU_DELETE = 3
    }
}
