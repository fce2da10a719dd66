/*
 * Edits a statement's payment instructions on a child editor screen, forwarding setup, the map
 * snapshots and the save to ChildPayInstrSupportAction.
 */
package com.evvitec.invoice.business.ui.activities.docs.statement.editor.children

import android.os.Bundle
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.abstracts.InvoiceChildTemplate
import com.evvitec.invoice.business.ui.render.docs.statement.editor.children.payinstr.ChildPayInstrSupportAction

class ChildPayInstrActivity : InvoiceChildTemplate() {

    private lateinit var supportAction: ChildPayInstrSupportAction

    override fun getActivityTitle(): String {
        return "Payment Instructions"
    }

    override fun initObjects() {
        supportAction = ChildPayInstrSupportAction(this)
    }

    override fun initViews() {
        supportAction.views.initViews()
    }

    override fun populateViews() {
        supportAction.views.populateViews()
    }

    override fun refreshViews() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Alert text shown for a successful save, assigned before the layout is set up.
        savedAlertMsg = "Payment Instr. Saved"

        initializeInterfaces(R.layout.activity_payinstr)
    }

    override fun setNonDirtyItems(map: MutableMap<Int, String>) {
        // Both map hooks fill the map from the same props with the same mapping, so the two
        // snapshots differ only by when they are taken.
        supportAction.controller.mapping.populateMap(
            supportAction.props,
            map
        )
    }

    override fun setRecentItems(map: MutableMap<Int, String>) {
        supportAction.controller.mapping.populateMap(
            supportAction.props,
            map
        )
    }

    override fun saveItems(): Boolean {
        // There is no validation here: the props are saved as they are and success is always
        // reported.
        supportAction.controller.persist.savePayInstr(supportAction.props)

        return true
    }

}
