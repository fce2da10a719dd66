/*
 * Hosts the tabbed statement editor, hands its setup to WorkspaceSupportActions and shows a
 * billing alert once the layout is built.
 */
package com.evvitec.invoice.business.ui.activities.docs.statement

import android.os.Bundle
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.abstracts.SimpleDelayedActivityAbstract
import com.evvitec.invoice.business.ui.render.docs.statement.editor.workspace.activity.WorkspaceSupportActions
import com.evvitec.invoice.business.utilities.StatementUtil

class WorkspaceActivity : SimpleDelayedActivityAbstract() {

    private lateinit var supportActions: WorkspaceSupportActions

    override fun initObjects() {
        supportActions = WorkspaceSupportActions(this)
    }

    override fun getActivityTitle(): String {
        // The title is built from props, so supportActions must already be assigned when the title
        // is requested, or the lateinit read throws.
        return StatementUtil.getStatementTypeName(supportActions.props.stmtType) + " Editor"
    }

    override fun initViews() {
        supportActions.views.initViews()
    }

    override fun populateViews() {
        supportActions.views.populateViews()
    }

    override fun refreshViews() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeInterfaces(
            R.layout.activity_workplace2,
            true
        )

        supportActions.billingAlert.showSmartBillingAlert()

    }

    override fun onBackPressed() {
        // Back from a tab that does not allow exit returns to the first tab. From there, an
        // unsaved statement prompts to save instead of closing, and only a saved one lets the
        // activity close.
        if (!supportActions.tabViews.canBackExit()) {
            supportActions.tabViews.moveToFirstTab()
        } else {
            if (!supportActions.goBack.isStatementSaved()) {
                supportActions.goBack.askToSave()
            } else {
                super.onBackPressed()
            }
        }
    }

}
