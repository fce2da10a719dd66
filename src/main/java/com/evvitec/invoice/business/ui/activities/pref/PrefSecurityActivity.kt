/*
 * Security settings screen built on the auto-save edit base class, with all work delegated to
 * PrefSecuritySupportActions. initObjects creates the support object and registers an app-lock
 * listener. onCreate then shows a password prompt once the interface is set up. The views part
 * builds and fills the form, and the controller maps props into the base maps and saves them.
 */
package com.evvitec.invoice.business.ui.activities.pref

import android.os.Bundle

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.abstracts.EditActivityAutoSaveAbstract
import com.evvitec.invoice.business.ui.render.prefs.security.PrefSecuritySupportActions

public class PrefSecurityActivity: EditActivityAutoSaveAbstract() {

    private lateinit var supportActions: PrefSecuritySupportActions

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeInterfaces(R.layout.activity_security_settings)

        // supportActions must already have been assigned by initObjects here, or the lateinit
        // access throws; the prompt is shown only after the layout has been set up.
        supportActions.tools.askPasswordPrompt()
    }

    override fun initObjects() {
        supportActions = PrefSecuritySupportActions(this)

        // The listener is registered as soon as the support object exists, before any views are
        // built.
        supportActions.tools.registerAppLockListener()
    }

    override fun getActivityTitle(): String {
        return "Security"
    }

    override fun initViews() {
        supportActions.views.initViews()
    }

    override fun populateViews() {
        supportActions.views.populateViews()
    }

    override fun refreshViews(){}


    /**
     * Identical to setRecentItems; each call reflects props as they are at that moment.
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
     * Always returns true; the props are saved through saveItem with no validation.
     */
    override fun saveItems(): Boolean {
        val persist = supportActions.controller.persist
        persist.saveItem(supportActions.props)
        return true
    }
}
