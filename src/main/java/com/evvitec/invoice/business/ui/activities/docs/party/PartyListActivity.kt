/*
 * Shows the party list under the fixed title "My Clients", with view setup and population handed
 * to a PartySupportAction created in initObjects. It passes false to initializeInterfaces, and its
 * refreshViews does nothing.
 */
package com.evvitec.invoice.business.ui.activities.docs.party

import android.os.Bundle
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.abstracts.SimpleDelayedActivityAbstract
import com.evvitec.invoice.business.ui.render.docs.party.main.PartySupportAction

class PartyListActivity : SimpleDelayedActivityAbstract() {

    private lateinit var supportAction: PartySupportAction

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeInterfaces(R.layout.activity_parties, false)
    }

    override fun initObjects() {
        supportAction = PartySupportAction(this)
    }

    override fun initViews() {
        supportAction.views.initViews()
    }

    override fun populateViews() {
        supportAction.views.populateViews()
    }

    override fun refreshViews() {

    }

    override fun getActivityTitle(): String = "My Clients"

}
