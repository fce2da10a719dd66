/*
 * Writes the current item order for the statement, then saves the statement itself as a regular
 * invoice.
 */
package com.evvitec.invoice.business.controller.docs.stmt.editor.workspace.item_rearrange

import com.evvitec.invoice.business.models.props.docs.stmt.editor.ItemRearrangeProps

class Persist(parent: ItemRearrangeController): HelperChild(parent) {


    fun saveItems(props: ItemRearrangeProps) {
        p.commonDAO.myInvoiceItemDao.updatePositions(props.stmtId, props.items)
        p.statementActions.save.saveRegularInvoice(props.stmt)
    }

}
