/*
 * Edits PDF settings by delegating views, props mapping and saving to a PdfSettingsSupportActions
 * helper set up in initObjects. Both change maps come from the same props through one mapping, and
 * saving writes props with no validation.
 */
package com.evvitec.invoice.business.ui.activities.pref

import android.os.Bundle
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.abstracts.EditActivityAutoSaveAbstract
import com.evvitec.invoice.business.ui.render.prefs.pdf_settings.PdfSettingsSupportActions

class PdfSettingsActivity : EditActivityAutoSaveAbstract() {

    private lateinit var supportActions: PdfSettingsSupportActions

    override fun initObjects() {
        supportActions = PdfSettingsSupportActions(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeInterfaces(R.layout.activity_pdf_settings)
    }

    override fun initViews() {
        supportActions.views.initViews()
    }

    override fun populateViews() {
        supportActions.views.populateViews()
    }

    override fun refreshViews() {}

    override fun getActivityTitle() = "PDF Settings"

    /**
     * Same fill as setRecentItems, so the maps only diverge if props changed in between.
     */
    override fun setNonDirtyItems(map: MutableMap<Int, String>) {
        val mapping = supportActions.controller.mapping
        mapping.populateMap(supportActions.props, map)
    }

    override fun setRecentItems(map: MutableMap<Int, String>) {
        val mapping = supportActions.controller.mapping
        mapping.populateMap(supportActions.props, map)
    }

    /**
     * Returns true unconditionally; savePdfSettings runs with whatever props hold.
     */
    override fun saveItems(): Boolean {
        val persist = supportActions.controller.persist
        persist.savePdfSettings(supportActions.props)
        return true
    }
}
