/*
 * Builds the header and footer category boxes for a statement workspace. The init block reads the
 * user's DataHolder once, then creates the shared Build helper and the header and footer helpers.
 * Those helpers reach back through their parent for build and dataHolder. appendCats then asks
 * each helper for its list for one invoice.
 */
package com.evvitec.invoice.business.actions.docs.statement.editor.workspace.work_data.cats

import com.evvitec.invoice.business.abstracts.helper.SimpleHelper
import com.evvitec.invoice.business.actions.docs.statement.editor.workspace.work_data.WorkspaceDataActions
import com.evvitec.invoice.business.actions.prefs.data_holder.DataHolderActions
import com.evvitec.invoice.business.db.entity.DataHolder
import com.evvitec.invoice.business.db.entity.Invoice
import com.evvitec.invoice.business.models.docs.statement.editor.workspace.WorkspaceData

class CatsActions(parent: WorkspaceDataActions) : SimpleHelper<WorkspaceDataActions>(parent) {
    private val dataHolderActions: DataHolderActions
    val dataHolder: DataHolder
    private val headerCats: HeaderCats

    private val footerCats: FooterCats
    val build: Build

    init {
        dataHolderActions = DataHolderActions(p.context, p.user)
        dataHolder = dataHolderActions.dataHolderSafe
        build = Build(this)
        headerCats = HeaderCats(this)
        footerCats = FooterCats(this)
    }

    /**
     * Overwrites both lists on workspaceData on every call.
     */
    fun appendCats(workspaceData: WorkspaceData, invoice: Invoice) {
        workspaceData.headerCats = headerCats.getHeaderCats(invoice)
        workspaceData.footerCats = footerCats.getFooterCats(invoice)
    }

}
