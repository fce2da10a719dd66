/*
 * Shows a screen for picking a party of one type, handing view setup and population to a
 * ChoosePartySupportAction that is created in initObjects. When the user presses back, the base
 * back handling runs first, and then the support action's tools write the chosen party to the
 * statement.
 */
package com.evvitec.invoice.business.ui.activities.docs.party

import android.os.Bundle
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.abstracts.SimpleActivityAbstract
import com.evvitec.invoice.business.ui.render.docs.party.choose.ChoosePartySupportAction
import com.evvitec.invoice.business.utilities.PartyUtil

class ChoosePartyActivity : SimpleActivityAbstract() {

    private lateinit var supportAction: ChoosePartySupportAction

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initializeInterfaces(R.layout.activity_choose_client, true)

    }

    override fun getActivityTitle(): String {
        // The title is "Select " followed by the party type's display name. Because it reads the
        // lateinit supportAction, it throws if called before initObjects has assigned it.
        return "Select ${PartyUtil.getPartyDisplayName(supportAction.props.partyType)}"
    }

    override fun initObjects() {
        supportAction = ChoosePartySupportAction(this)
    }

    override fun initViews() {
        supportAction.views.initViews()
    }

    override fun populateViews() {
        supportAction.views.populateViews()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // This runs after super.onBackPressed, so the party is saved only after the base back
        // handling has finished.
        supportAction.tools.savePartyToStatement()
    }

    override fun refreshViews() {

    }

}
