/*
 * Edits a statement's discount on a child editor screen, with ChildDiscSupportAction holding its
 * props, views and the mapping and persist controllers.
 */
package com.evvitec.invoice.business.ui.activities.docs.statement.editor.children

import android.os.Bundle
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.abstracts.InvoiceChildTemplate
import com.evvitec.invoice.business.ui.render.docs.statement.editor.children.discount.ChildDiscSupportAction

class ChildDiscountActivity : InvoiceChildTemplate() {

    private lateinit var supportAction: ChildDiscSupportAction

    override fun getActivityTitle(): String {
        return "Discount"
    }

    override fun initObjects() {
        supportAction = ChildDiscSupportAction(this)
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

        // Alert text shown for a successful save, assigned before the interface is built.
        savedAlertMsg = "Discount Saved."

        initializeInterfaces(R.layout.activity_discount)
    }

    override fun setNonDirtyItems(map: MutableMap<Int, String>) {
        // Both map hooks fill the map from the same props through the same mapping, so the two
        // snapshots differ only in when they are taken.
        supportAction.controller.mapping.populateMap(supportAction.props, map)

    }

    override fun setRecentItems(map: MutableMap<Int, String>) {
        supportAction.controller.mapping.populateMap(supportAction.props, map)
    }

    override fun saveItems(): Boolean {
        // Saves without any validation step and always reports success.
        supportAction.controller.persist.saveStmtDiscount(supportAction.props)

        return true
    }

}
