/*
 * Edits the default terms and notes preference in the same shape as the tax screen. A
 * PrefTermsSupportAction built in initObjects serves the views, the map filling and the saving, so
 * initObjects must run before the other hooks. Unlike the tax screen, no validation step precedes
 * the save.
 */
package com.evvitec.invoice.business.ui.activities.pref

import android.os.Bundle
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.abstracts.EditActivityAbstract
import com.evvitec.invoice.business.ui.render.prefs.terms_del.PrefTermsSupportAction

class PrefTermsActivity : EditActivityAbstract() {

    private lateinit var supportAction: PrefTermsSupportAction

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeInterfaces(R.layout.activity_terms)
    }

    override fun getActivityTitle(): String {
        return "Default Terms"
    }

    override fun initObjects() {
        supportAction = PrefTermsSupportAction(this)
    }

    override fun initViews() {
        supportAction.views.initViews()
    }

    override fun refreshViews() {
        //EMPTY
    }

    override fun populateViews() {
        supportAction.views.populateViews()
    }

    /**
     * Both maps come from the same props through the same mapping, so they differ only when the
     * props changed between the calls.
     */
    override fun setNonDirtyItems(map: MutableMap<Int, String>) {
        supportAction.controller.mapping.populateMap(supportAction.props, map)
    }

    override fun setRecentItems(map: MutableMap<Int, String>) {
        supportAction.controller.mapping.populateMap(supportAction.props, map)
    }

    /**
     * Saves unconditionally and always reports success.
     */
    override fun saveItems(): Boolean {
        supportAction.controller.persist.saveTermNotes(supportAction.props)
        return true
    }
}
