package com.evvitec.invoice.business.models.props.docs.stmt.editor

import com.evvitec.invoice.business.db.entity.Invoice
import com.evvitec.invoice.business.db.entity.InvoiceItem
import com.evvitec.invoice.business.enums.statement.StatementType
import com.evvitec.invoice.business.enums.statement.workspace.RearrangeActionType

/**
 * This is the data holder class which is used while rearranging the items of a statement
 */
data class ItemRearrangeProps (

        var actionType: RearrangeActionType,
        val stmtId: String,
        val stmt: Invoice,
        val stmtType: StatementType,
        var stmtTypeName: String,
        var invItemId: String?,
        val items: MutableList<InvoiceItem>
) {
    /**
     * Declared in the body, so these are left out of equals, hashCode, toString and copy; a copied
     * instance starts them at defaults.
     */
    var positionChanged = false
    var itemInserted = false
    var selectedPosition = 0
}
