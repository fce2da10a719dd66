/*
 * Lets the user pick a receipt template through a ChooseReceiptTemplateSupportActions helper that
 * owns the views, exit check, props mapping and persistence. The activity fills both change maps
 * from the same props, saves those props without validation, and lets the helper decide whether
 * back may leave.
 */
package com.evvitec.invoice.business.ui.activities.pref

import android.os.Bundle
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.abstracts.EditActivityAutoSaveAbstract
import com.evvitec.invoice.business.ui.render.prefs.receipt_template.ChooseReceiptTemplateSupportActions

class ChooseReceiptTemplateActivity : EditActivityAutoSaveAbstract() {

    private lateinit var supportActions: ChooseReceiptTemplateSupportActions

    override fun initObjects() {
        supportActions = ChooseReceiptTemplateSupportActions(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeInterfaces(R.layout.activity_choose_invoice_template)
    }

    override fun initViews() {
        supportActions.views.initViews()
    }

    override fun populateViews() {
        supportActions.views.populateViews()
    }

    override fun refreshViews() {}

    override fun getActivityTitle() = "Receipt Templates"

    /**
     * Identical to setRecentItems: both read the current props through the same mapping, so equal
     * props give equal maps.
     */
    override fun setNonDirtyItems(map: MutableMap<Int, String?>) {
        val mapping = supportActions.controller.mapping
        mapping.populateMap(supportActions.props, map)
    }

    override fun setRecentItems(map: MutableMap<Int, String?>) {
        val mapping = supportActions.controller.mapping
        mapping.populateMap(supportActions.props, map)
    }

    /**
     * No validation runs, so this always reports success after saveTemplate.
     */
    override fun saveItems(): Boolean {
        val persist = supportActions.controller.persist
        persist.saveTemplate(supportActions.props)
        return true
    }

    override fun onBackPressed() {
        // Back leaves only when canExitActivity returns true; otherwise the press is ignored.
        if (supportActions.views.canExitActivity()) {
            super.onBackPressed()
        }
    }
}
