/*
 * Shows the purchase order list screen and hands view setup and filling to a POSupportAction. That
 * object is created in initObjects, which has to run before initViews or populateViews touch the
 * lateinit field. When the screen comes back into view after StaticHelper's move flag was set
 * elsewhere, it opens PurRecordActivity and closes itself.
 */
package com.evvitec.invoice.business.ui.activities.docs.statement

import android.os.Bundle

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.abstracts.SimpleDelayedActivityAbstract
import com.evvitec.invoice.business.ui.render.docs.statement.po.list.POSupportAction
import com.evvitec.invoice.business.utilities.PageStarter
import com.evvitec.invoice.business.utilities.StaticHelper

class POActivity : SimpleDelayedActivityAbstract() {
    /**
     * The first onResume after onCreate is skipped, because onCreate has just cleared the flag.
     */
    private var onLoad = true
    private lateinit var supportAction: POSupportAction
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeInterfaces(R.layout.activity_po_list, false)
        StaticHelper.setMoveToPurRecordList(false)
    }

    override fun getActivityTitle(): String {
        return "Purchase orders"
    }

    override fun initObjects() {
        supportAction = POSupportAction(this)
    }

    override fun initViews() {
        supportAction.views.initViews()
    }

    override fun populateViews() {
        supportAction.views.populateViews()
    }

    override fun refreshViews() {
    }

    override fun onResume() {
        super.onResume()
        // On a later resume with the flag true, it is cleared before starting PurRecordActivity,
        // so the redirect happens only once.
        if (!onLoad && StaticHelper.getMoveToPurRecordList()) {
            StaticHelper.setMoveToPurRecordList(false)
            PageStarter.startActivity(this, PurRecordActivity::class.java)
            finish()
        }
        onLoad = false
    }

    /**
     * Back closes the screen only when the search box allows it; otherwise the press stops here.
     */
    override fun onBackPressed() {
        if (supportAction.searchBox.canCloseActivity()) {
            super.onBackPressed()
        }
    }
}
