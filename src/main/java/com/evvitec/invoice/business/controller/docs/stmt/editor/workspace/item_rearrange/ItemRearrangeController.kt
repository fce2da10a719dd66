/*
 * Loads a statement and its line items from fragment arguments into ItemRearrangeProps, and can
 * insert copies of an item into that in-memory list. getProps must run first, because insertItem,
 * Mapping and Persist all work on the props it returns. The database is not written until
 * Persist.saveItems runs.
 */
package com.evvitec.invoice.business.controller.docs.stmt.editor.workspace.item_rearrange

import android.content.Context

import androidx.fragment.app.Fragment

import com.evvitec.invoice.business.abstracts.helper.SimpleHelperParent
import com.evvitec.invoice.business.actions.docs.statement.editor.workspace.tools.StatementActions
import com.evvitec.invoice.business.db.dao.statement.CommonDAO
import com.evvitec.invoice.business.db.entity.InvoiceItem
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.enums.statement.workspace.RearrangeActionType
import com.evvitec.invoice.business.lib.Cloner
import com.evvitec.invoice.business.models.props.docs.stmt.editor.ItemRearrangeProps
import com.evvitec.invoice.business.utilities.StatementUtil
import com.evvitec.invoice.business.utilities.lib.DateUtil

class ItemRearrangeController(context: Context, user: User): SimpleHelperParent(context) {

    val statementActions = StatementActions(context, user)
    val commonDAO = CommonDAO(context, user)
    val mapping = Mapping(this)
    val persist = Persist(this)

    /**
     * invoice_id is required, and a missing value throws at !!. invoice_item_id may be null, and
     * position defaults to 0. A missing invoice or item list also throws.
     */
    fun getProps(fr: Fragment): ItemRearrangeProps {
        val invoiceId = fr.requireArguments().getString("invoice_id")!!
        val invoiceItemId = fr.requireArguments().getString("invoice_item_id")
        val type = fr.requireArguments().getSerializable("action_type") as RearrangeActionType
        val position = fr.requireArguments().getInt("position", 0)

        val invoice = statementActions.initialize.getInvoiceDBNotSafe(invoiceId)!!
        val stmtType = StatementUtil.getStatementType(invoice)
        val stmtTypeName = StatementUtil.getStatementTypeName(stmtType)

        val items = commonDAO.myInvoiceItemDao.getInvoiceItems(invoiceId)!!.toMutableList()

        return ItemRearrangeProps(
            actionType = type,
            stmtId = invoiceId,
            stmt = invoice,
            stmtType = stmtType,
            stmtTypeName = stmtTypeName,
            invItemId = invoiceItemId,
            items = items,
        ).also {
            it.selectedPosition = position
        }
    }


    /**
     * Copies the item named by invItemId into the list at position, so position 2 in a five-item
     * list makes the copy the third item. An index outside 0..size throws from add.
     */
    fun insertItem(position: Int, props: ItemRearrangeProps) {

        val data = commonDAO.myInvoiceItemDao.getInvoiceItem(props.invItemId)!!
        val clone = data.let {
            val clone = Cloner.cloneShallow(it, InvoiceItem())
            // The copy's id and timestamps are blanked and its position is set from the current
            // timestamp. The fetched source row itself is not changed.
            clone._id = ""
            clone.createdDate = 0L
            clone.updatedDate = 0L
            clone.position = DateUtil.getCurrentTimestamp()
            clone.syncLocalDate = 0L
            clone
        }

        props.items.add(position, clone)

        props.itemInserted = true
    }

}
