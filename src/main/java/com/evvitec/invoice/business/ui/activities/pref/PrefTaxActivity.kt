/*
 * Edits the default tax preference through a PrefTaxSupportAction created in initObjects. Every
 * later hook reads that lateinit helper, so initObjects must come first. The change-tracking maps
 * are built from the helper's props, and saving is gated on view validation.
 */
package com.evvitec.invoice.business.ui.activities.pref

import android.os.Bundle
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.abstracts.EditActivityAbstract
import com.evvitec.invoice.business.ui.render.prefs.tax.PrefTaxSupportAction

class PrefTaxActivity : EditActivityAbstract() {

    private lateinit var supportAction: PrefTaxSupportAction

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeInterfaces(R.layout.activity_tax)
    }

    override fun getActivityTitle(): String {
        return "Default Tax"
    }

    override fun initObjects() {
        supportAction = PrefTaxSupportAction(this)
    }

    override fun initViews() {
        supportAction.views.initViews()
    }

    override fun refreshViews() {

    }

    override fun populateViews() {
        supportAction.views.populateViews()
    }

    /**
     * This uses the same mapping over the same props as setRecentItems, so the maps match until
     * the props change.
     */
    override fun setNonDirtyItems(map: MutableMap<Int, String>) {
        supportAction.controller.mapping.populateMap(supportAction.props, map)
    }

    override fun setRecentItems(map: MutableMap<Int, String>) {
        supportAction.controller.mapping.populateMap(supportAction.props, map)
    }

    override fun saveItems(): Boolean {
        // When validation fails, nothing is persisted and false is returned.
        if(!supportAction.views.validateViews()) return false
        supportAction.controller.persist.savePrefTax(supportAction.props)
        return true
    }
}
