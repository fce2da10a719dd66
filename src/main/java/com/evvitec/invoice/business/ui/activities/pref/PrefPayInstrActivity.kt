/*
 * Edit screen for the default payment instructions that delegates form building and filling to
 * PrefPayInstrSupportAction. Its controller maps the props into the base class's maps, whose
 * values may be null, and writes them through savePayInstr. No validation happens before saving.
 */
package com.evvitec.invoice.business.ui.activities.pref

import android.os.Bundle

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.abstracts.EditActivityAbstract
import com.evvitec.invoice.business.ui.render.prefs.payinstr.PrefPayInstrSupportAction

public class PrefPayInstrActivity: EditActivityAbstract() {

    private lateinit var supportAction: PrefPayInstrSupportAction

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeInterfaces(R.layout.activity_payinstr)
    }

    override fun initObjects() {
        supportAction = PrefPayInstrSupportAction(this)
    }

    override fun getActivityTitle(): String {
        return "Default Payment Instructions"
    }

    override fun initViews() {
        supportAction.views.initViews()
    }

    override fun populateViews() {
        supportAction.views.populateViews()
    }

    /**
     * Same mapping as setRecentItems, so the two maps differ only by when each is filled.
     */
    override fun setNonDirtyItems(map: MutableMap<Int, String?>) {
        val mapping = supportAction.controller.mapping
        mapping.populateMap(supportAction.props, map)
    }

    override fun setRecentItems(map: MutableMap<Int, String?>) {
        val mapping = supportAction.controller.mapping
        mapping.populateMap(supportAction.props, map)
    }

    /**
     * Always reports success: there is no validation step, so whatever is in props is passed to
     * savePayInstr.
     */
    override fun saveItems(): Boolean {
        val persist = supportAction.controller.persist
        persist.savePayInstr(supportAction.props)
        return true
    }

    override fun refreshViews() {
    }
}
