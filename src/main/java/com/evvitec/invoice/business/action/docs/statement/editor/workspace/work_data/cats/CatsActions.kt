/*
 * Fills the header and footer category boxes of a WorkspaceData for one invoice. The constructor
 * sets up a DataHolderActions for the context and user, then reads the data holder once and
 * creates the Build, HeaderCats and FooterCats sub-helpers with this object as their parent.
 * appendCats then lets the two list helpers produce their boxes, and both use the shared Build.
 */
package com.evvitec.invoice.business.action.docs.statement.editor.workspace.work_data.cats

import com.evvitec.invoice.business.abstracts.helper.SimpleHelper
import com.evvitec.invoice.business.action.docs.statement.editor.workspace.work_data.WorkspaceDataActions
import com.evvitec.invoice.business.action.prefs.data_holder.DataHolderActions
import com.evvitec.invoice.business.db.entity.DataHolder
import com.evvitec.invoice.business.db.entity.Invoice
import com.evvitec.invoice.business.models.docs.statement.editor.workspace.WorkspaceData

class CatsActions : SimpleHelper<WorkspaceDataActions> {
    // preference helpers
    private val dataHolderActions: DataHolderActions


    // preferences
    val dataHolder: DataHolder


    // sub helpers
    val build: Build
    /**
     * Produces the header list: a statement box and a client box.
     */
    private val headerCats: HeaderCats
    /**
     * Produces the footer list, which also reads busName from dataHolder.
     */
    private val footerCats: FooterCats

    constructor(parent: WorkspaceDataActions) : super(parent) {

        // preference helper
        val context = p.context
        val user = p.user
        this.dataHolderActions = DataHolderActions(context, user)

        // preferences
        this.dataHolder = dataHolderActions.dataHolderSafe

        // subs
        this.build = Build(this)
        this.headerCats = HeaderCats(this)
        this.footerCats = FooterCats(this)
    }

    /**
     * Replaces any existing header and footer lists on workspaceData; it merges nothing into them.
     */
    fun appendCats(workspaceData: WorkspaceData, invoice: Invoice) {
        // header
        workspaceData.headerCats = headerCats.getHeaderCats(invoice)

        // footer
        workspaceData.footerCats = footerCats.getFooterCats(invoice)
    }


}
