/*
 * Builds the WorkspaceData for one statement by loading it through getInvoiceSafe. The sibling
 * helpers then append basic details, categories and the title card in turn, all on the same
 * object.
 */
package com.evvitec.invoice.business.action.docs.statement.editor.workspace.work_data

import com.evvitec.invoice.business.enums.statement.StatementType
import com.evvitec.invoice.business.models.docs.statement.editor.workspace.WorkspaceData

class Bundle(parent: WorkspaceDataActions) : HelperChild(parent) {


    fun buildWorkspaceData(invoiceId: String, statementType: StatementType): WorkspaceData {

        val statement = p.statementActions.initialize.getInvoiceSafe(invoiceId, statementType)

        val workspaceData = WorkspaceData()
        p.basic.appendBasicDetails(workspaceData, statement)
        p.catsActions.appendCats(workspaceData, statement)
        p.cardManager.appendTitleCard(workspaceData, statement)

        return workspaceData
    }


}
