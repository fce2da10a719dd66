/*
 * Shows the purchase record list using the purchase order layout, with a PurSupportAction created
 * in initObjects to set up and fill the views. Unlike POActivity, it reads no StaticHelper flag.
 */
package com.evvitec.invoice.business.ui.activities.docs.statement

import android.os.Bundle

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.abstracts.SimpleDelayedActivityAbstract
import com.evvitec.invoice.business.ui.render.docs.statement.pur.list.PurSupportAction

class PurRecordActivity : SimpleDelayedActivityAbstract() {
    private lateinit var supportAction: PurSupportAction

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeInterfaces(R.layout.activity_po_list, false)
    }

    override fun getActivityTitle(): String {
        return "Purchase records"
    }

    override fun initObjects() {
        supportAction = PurSupportAction(this)
    }

    override fun initViews() {
        supportAction.views.initViews()
    }

    override fun populateViews() {
        supportAction.views.populateViews()
    }

    override fun refreshViews() {
    }

    /**
     * As in POActivity, back only closes the screen when the search box allows it.
     */
    override fun onBackPressed() {
        if (supportAction.searchBox.canCloseActivity()) {
            super.onBackPressed()
        }
    }
}
