/*
 * Edits the shipping details of a statement and delegates views, field mapping and persistence to
 * a ChildShipSupportAction helper. The helper is created in initObjects, which must run first
 * because every other hook reads the lateinit field. The save message is assigned before
 * initializeInterfaces is called.
 */
package com.evvitec.invoice.business.ui.activities.docs.statement.editor.children

import android.os.Bundle

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.abstracts.InvoiceChildTemplate
import com.evvitec.invoice.business.ui.render.docs.statement.editor.children.shipping.ChildShipSupportAction

class ChildShippingActivity : InvoiceChildTemplate(){

    private lateinit var supportAction: ChildShipSupportAction

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedAlertMsg = "Shipping Saved."
        initializeInterfaces(R.layout.activity_shipping)
    }

    override fun initObjects() {
        supportAction = ChildShipSupportAction(this)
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
        // Both snapshot hooks fill the given map through the same mapping call on the current
        // props, so the two maps differ only if props changed between the calls.
        supportAction.controller.mapping.populateMap(supportAction.props,map)
    }

    override fun setRecentItems(map: MutableMap<Int, String>) {
        supportAction.controller.mapping.populateMap(supportAction.props,map)
    }

    override fun saveItems(): Boolean {
        // Saving runs no validation and always reports success.
        supportAction.controller.persist.saveShipping(supportAction.props)
        return true
    }

    override fun getActivityTitle(): String {
        return "Shipping Details"
    }
}
