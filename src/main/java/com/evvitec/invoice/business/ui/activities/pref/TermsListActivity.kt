/*
 * Shows the list of terms, with the title and back behaviour chosen by props.requestFrom.
 * TermsListSupportActions, built in initObjects, owns the views. The list reloads on first
 * population and again each time the edit fragment reports a saved item.
 */
package com.evvitec.invoice.business.ui.activities.pref

import android.os.Bundle
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.abstracts.SimpleActivityAbstract
import com.evvitec.invoice.business.enums.pref.TermsRequestFrom
import com.evvitec.invoice.business.ui.fragments.prefs.TermsEditFragment
import com.evvitec.invoice.business.ui.render.prefs.terms.terms_list.TermsListSupportActions

class TermsListActivity : SimpleActivityAbstract(), TermsEditFragment.CustomListener {

    private lateinit var supportAction: TermsListSupportActions

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeInterfaces(R.layout.activity_terms_list, true)
    }

    /**
     * This reads the lateinit helper, so the title may only be requested after initObjects; any
     * source other than PREF gets the general title.
     */
    override fun getActivityTitle(): String {
        return if (supportAction.props.requestFrom == TermsRequestFrom.PREF) {
            "Default Terms"
        } else "Terms & Conditions"
    }

    override fun initObjects() {
        supportAction = TermsListSupportActions(this)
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

    override fun onTermItemSaved() {
        supportAction.views.populateViews()
    }

    override fun onBackPressed() {
        // For STATEMENT callers the helper sets the result and super is not called, so the default
        // back handling is skipped on that path.
        if (supportAction.props.requestFrom == TermsRequestFrom.STATEMENT) {
            supportAction.tools.setResultOnBackPressed()
        } else {
            super.onBackPressed()
        }
    }
}
