/*
 * Edits the general info of a statement through a ChildStmtInfoSupportAction helper. The helper's
 * props feed the title, the snapshot maps and the save. The snapshot maps here allow null values,
 * unlike those of the shipping and tax screens.
 */
package com.evvitec.invoice.business.ui.activities.docs.statement.editor.children

import android.os.Bundle

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.abstracts.InvoiceChildTemplate
import com.evvitec.invoice.business.ui.render.docs.statement.editor.children.info.ChildStmtInfoSupportAction
import com.evvitec.invoice.business.utilities.StatementUtil

class ChildStmtInfoActivity : InvoiceChildTemplate() {

    private lateinit var supportAction: ChildStmtInfoSupportAction

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeInterfaces(R.layout.actvity_stmt_info)
    }

    override fun getActivityTitle(): String {
        // The title is read from props, so it throws if requested before initObjects has created
        // the helper. The statement type name is put before "Info": a type named Receipt gives
        // "Receipt Info".
        return "${StatementUtil.getStatementTypeName(supportAction.props.stmtType)} Info"
    }

    override fun initObjects() {
        supportAction = ChildStmtInfoSupportAction(this)
    }

    override fun initViews() {
        supportAction.views.initViews()
    }

    override fun populateViews() {
        supportAction.views.populateViews()
    }

    override fun refreshViews() {

    }


    override fun setNonDirtyItems(map: MutableMap<Int, String?>) {
        supportAction.controller.mapping.populateMap(supportAction.props,map)
    }

    override fun setRecentItems(map: MutableMap<Int, String?>) {
        supportAction.controller.mapping.populateMap(supportAction.props,map)
    }

    override fun saveItems(): Boolean {
        // When validation fails, nothing is persisted and false is returned.
        return if (supportAction.views.validateViews()) {
            supportAction.controller.persist.saveInfo(supportAction.props)
            true
        } else{
            false
        }
    }

}
