/*
 * Shows the settings index screen as a delayed simple activity, with SettingsIndexSupportActions
 * doing all the work. initObjects creates it, and then its views object builds and fills the
 * shared vertical flexbox layout.
 */
package com.evvitec.invoice.business.ui.activities.settings

import android.os.Bundle

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.abstracts.SimpleDelayedActivityAbstract
import com.evvitec.invoice.business.ui.render.settings.index.SettingsIndexSupportActions

class SettingsIndexActivity : SimpleDelayedActivityAbstract() {

    /**
     * This is assigned only in initObjects, and the view hooks below read it, so they depend on
     * that step having run.
     */
    private lateinit var supportActions: SettingsIndexSupportActions


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeInterfaces(R.layout.layout_flexbox_vertical_only, true)
    }

    override fun initObjects() {
        supportActions = SettingsIndexSupportActions(this)
    }

    override fun initViews() {
        supportActions.views.initViews()
    }

    override fun populateViews() {
        supportActions.views.populateViews()
    }

    override fun getActivityTitle() = "Settings"

    override fun refreshViews() {

    }
}
