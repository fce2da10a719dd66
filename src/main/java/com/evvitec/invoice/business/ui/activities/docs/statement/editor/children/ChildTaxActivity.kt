/*
 * Edits the tax details of a statement through a ChildTaxSupportAction helper. The helper is
 * created in initObjects, and every other hook depends on it. Both snapshot maps are filled by one
 * shared mapping call, and saving depends on view validation.
 */
package com.evvitec.invoice.business.ui.activities.docs.statement.editor.children

import android.os.Bundle

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.abstracts.InvoiceChildTemplate
import com.evvitec.invoice.business.ui.render.docs.statement.editor.children.tax.ChildTaxSupportAction

class ChildTaxActivity : InvoiceChildTemplate(){
    private lateinit var supportAction: ChildTaxSupportAction

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedAlertMsg = "Tax Saved."
        initializeInterfaces(R.layout.activity_tax)
    }

    override fun initObjects() {
        supportAction = ChildTaxSupportAction(this)
    }

    override fun initViews() {
        supportAction.views.initViews()
    }

    override fun populateViews() {
        supportAction.views.populateViews()
    }

    override fun refreshViews() {

    }

    override fun setNonDirtyItems(map: MutableMap<Int, String>) {
        supportAction.controller.mapping.populateMap(supportAction.props,map)
    }

    override fun setRecentItems(map: MutableMap<Int, String>) {
        // This is the same call as in setNonDirtyItems, so each map reflects whatever props hold
        // at the moment it is requested.
        supportAction.controller.mapping.populateMap(supportAction.props,map)
    }

    override fun saveItems(): Boolean {
        // On a validation failure, nothing is saved and false is returned. On success, saveStmtTax
        // runs before true is returned.
        return if (supportAction.views.validateViews()) {
           supportAction.controller.persist.saveStmtTax(supportAction.props)
            true
        } else{
            false
        }
    }

    override fun getActivityTitle(): String {
        return "Tax Details"
    }



}
