/*
 * Assembles a full WorkspaceData for one invoice. It loads the invoice with getInvoiceSafe, then
 * the basic, catsActions and cardManager helpers each write their own fields into the same new
 * object.
 */
package com.evvitec.invoice.business.actions.docs.statement.editor.workspace.work_data

import com.evvitec.invoice.business.enums.statement.StatementType
import com.evvitec.invoice.business.models.docs.statement.editor.workspace.WorkspaceData

class Bundle(parent: WorkspaceDataActions) :
    HelperChild(parent) {

    fun buildWorkspaceData(invoiceId: String, statementType: StatementType): WorkspaceData {
        val invoice = p.statementActions.initialize.getInvoiceSafe(invoiceId, statementType)
        val data = WorkspaceData()

        p.basic.appendBasicDetails(data, invoice)
        p.catsActions.appendCats(data, invoice)
        p.cardManager.appendTitleCard(data, invoice)

        return data
    }

}
