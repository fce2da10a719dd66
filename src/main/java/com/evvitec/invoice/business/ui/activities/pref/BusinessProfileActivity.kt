/*
 * Edits the business profile by handing view setup, validation, change mapping and persistence to
 * a BusinessProfileSupportAction. The two map hooks fill their maps identically from props, and
 * saveItems writes props only after the views validate.
 */
package com.evvitec.invoice.business.ui.activities.pref

import android.os.Bundle
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.abstracts.EditActivityAbstract
import com.evvitec.invoice.business.ui.render.prefs.profile.BusinessProfileSupportAction

class BusinessProfileActivity : EditActivityAbstract() {

    /**
     * Set in initObjects, and every other override reads it, so it must be assigned before those
     * hooks run.
     */
    private lateinit var supportAction : BusinessProfileSupportAction

    override fun initObjects() {
        supportAction = BusinessProfileSupportAction(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeInterfaces(R.layout.activity_business_profile)
    }

    override fun initViews() = supportAction.views.initViews()

    override fun populateViews() = supportAction.views.populateViews()

    override fun refreshViews() {}

    override fun getActivityTitle() = "My Business details"

    /**
     * Same call as setRecentItems, so the two maps differ only if props changed between the calls.
     */
    override fun setNonDirtyItems(map: MutableMap<Int, String?>) {
        val mapping = supportAction.controller.mapping
        mapping.populateMap(supportAction.props, map)
    }

    override fun setRecentItems(map: MutableMap<Int, String?>) {
        val mapping = supportAction.controller.mapping
        mapping.populateMap(supportAction.props, map)
    }

    override fun saveItems(): Boolean {
        // Validation failure returns false with nothing persisted.
        if (!supportAction.views.validateViews()) {
            return false
        }
        val persist = supportAction.controller.persist
        persist.saveProfile(supportAction.props)
        return true
    }
}
