/*
 * Builds and holds the shared state of the statement editor. It holds the current user, the data
 * and dialog helpers, the statement id and type taken from the fragment arguments, and the view
 * and tool helpers, each of which is given this object. The helpers are created last, so their
 * constructors can read every field set before them. workData is filled only by
 * forceRefreshWorkspaceData, so that call must come before anything reads it.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.editor.workspace.editor

import com.evvitec.invoice.business.abstracts.support.SupportParentFragmentHelper
import com.evvitec.invoice.business.actions.account.user.UserUtil
import com.evvitec.invoice.business.actions.billing.local_bills.LocalBillingManager
import com.evvitec.invoice.business.actions.docs.statement.editor.workspace.tools.StatementActions
import com.evvitec.invoice.business.actions.docs.statement.editor.workspace.work_data.WorkspaceDataActions
import com.evvitec.invoice.business.db.dao.statement.CommonDAO
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.enums.statement.StatementType
import com.evvitec.invoice.business.helper.alert_dialog.RichAlertDialog
import com.evvitec.invoice.business.models.docs.statement.editor.workspace.WorkspaceData
import com.evvitec.invoice.business.ui.fragments.statement.workplace.EditorFragment

class EditorSupportAction(fragment: EditorFragment) : SupportParentFragmentHelper<EditorFragment>(fragment) {
    val user: User
    val statementActions: StatementActions
    val localBillingManager: LocalBillingManager
    val commonDAO: CommonDAO
    val richAlertDialog: RichAlertDialog
    private val workspaceDataActions: WorkspaceDataActions

    val viewsActions: Views
    val tools: Tools

    val catHeaderView: CatHeaderView
    val catFooterView: CatFooterView
    val itemsView: ItemsView
    val dashCardView: DashCardView
    val menuToolsActions: MenuTools

    lateinit var workData: WorkspaceData

    private val stmtId: String
    val stmtType: StatementType


    init {
        // The user is resolved first because every service constructed below takes it.
        user = UserUtil.getCurrentUserThrowable(getActivity())

        statementActions = StatementActions(getActivity(), user)
        localBillingManager = LocalBillingManager(getActivity(), user)
        commonDAO = CommonDAO(getActivity(), user)

        workspaceDataActions = WorkspaceDataActions(getActivity(), user)
        richAlertDialog = RichAlertDialog(getActivity())


        // Both arguments are required: the casts throw if a key is missing or holds another type.
        stmtId = fr.requireArguments().getString("invoice_id") as String
        stmtType = fr.requireArguments().getSerializable("statement_type") as StatementType


        // The child helpers are built after the services and the statement id and type, so they
        // can use all of them.
        viewsActions = Views(this)
        tools = Tools(this)


        catHeaderView = CatHeaderView(this)
        catFooterView = CatFooterView(this)
        itemsView = ItemsView(this)
        dashCardView = DashCardView(this)
        menuToolsActions = MenuTools(this)
    }

    fun forceRefreshWorkspaceData() {
        // Each call replaces the whole workspace snapshot; views show the new data only once they
        // are repopulated.
        workData = this.workspaceDataActions.bundle.buildWorkspaceData(stmtId, stmtType)
    }
}
