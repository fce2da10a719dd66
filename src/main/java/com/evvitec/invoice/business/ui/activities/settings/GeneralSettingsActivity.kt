/*
 * Runs an auto-saving edit screen for general settings and hands every hook to one
 * GeneralSettingsSupportActions. Its views build and fill the layout. Its controller maps props
 * into the maps the base class asks for and persists them on save. Its rows receive returned
 * activity results. The support object is created in initObjects, and every other hook reads it,
 * so that step has to happen first.
 */
package com.evvitec.invoice.business.ui.activities.settings

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.abstracts.EditActivityAutoSaveAbstract
import com.evvitec.invoice.business.ui.render.settings.general.GeneralSettingsSupportActions

class GeneralSettingsActivity : EditActivityAutoSaveAbstract() {

    /**
     * This is lateinit, so reading it before initObjects assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var supportActions: GeneralSettingsSupportActions

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeInterfaces(R.layout.layout_flexbox_vertical_only)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_discard,menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only menu_discard leads to discardChanges, but the true below reports every item as
        // handled, matched or not.
        when (item.itemId) {
            R.id.menu_discard -> discardChanges()
        }
        return true
    }

    override fun initObjects() {
        supportActions = GeneralSettingsSupportActions(this)
    }

    override fun initViews() {
        supportActions.views.initViews()
    }

    override fun populateViews() {
        supportActions.views.populateViews()
    }

    override fun setNonDirtyItems(map: MutableMap<Int, String>) {
        // This uses the same mapping and the same props as setRecentItems, so while props are
        // unchanged both maps receive equal entries.
        supportActions.controller.mapping.populateMap(
                supportActions.props,
                map)
    }

    override fun setRecentItems(map: MutableMap<Int, String>) {
        supportActions.controller.mapping.populateMap(
                supportActions.props,
                map)
    }

    override fun saveItems(): Boolean {
        supportActions.controller.persist.saveGeneralSettings(supportActions.props)
        return true
    }

    override fun refreshViews() {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result is forwarded after super, so the base class sees it first, and the rows
        // helper receives every request code without filtering.
        supportActions.rows.onActivityResultInside(requestCode, resultCode, data)
    }

    override fun getActivityTitle() = "General Settings"

}
