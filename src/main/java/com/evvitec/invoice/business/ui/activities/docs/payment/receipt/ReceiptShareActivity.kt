/*
 * Shows a payment receipt for sharing, with views built by ReceiptShareSupportActions. A menu item
 * opens the receipt template chooser. Every onResume after the first repopulates the views, so
 * changes made elsewhere show up on return. A broadcast receiver is registered in onStart and
 * removed in onStop, so it listens only while the activity is visible.
 */
package com.evvitec.invoice.business.ui.activities.docs.payment.receipt

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.abstracts.SimpleInvoiceActivityAbstract
import com.evvitec.invoice.business.ui.activities.pref.ChooseReceiptTemplateActivity
import com.evvitec.invoice.business.ui.render.docs.payment.receipt.share.ReceiptShareSupportActions

class ReceiptShareActivity : SimpleInvoiceActivityAbstract() {

    private lateinit var supportActions: ReceiptShareSupportActions

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initializeInterfaces(R.layout.activity_receipt_share, true)

    }

    override fun onCreateOptionsMenu(menu: Menu) : Boolean {
        menuInflater.inflate(R.menu.menu_receipt_share_activity, menu)

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem) : Boolean {
        when(item.itemId) {
            R.id.menuChangeTheme -> startActivity(Intent(this, ChooseReceiptTemplateActivity :: class.java))
        }
        return true
    }

    /**
     * Stays true until the first onResume finishes. On the first resume, population is skipped and
     * the flag becomes false. On a later resume, for example after returning from
     * ChooseReceiptTemplateActivity, populateViews runs again.
     */
    private var onLoad = true
    override fun onResume() {
        super.onResume()

        if (!onLoad) {
            populateViews()
        }

        onLoad = false
    }

    override fun getActivityTitle(): String = "Payment receipt"

    override fun initObjects() {
        supportActions = ReceiptShareSupportActions(this)
    }

    override fun initViews() {
        supportActions.views.initViews()
    }

    override fun populateViews() {
        supportActions.views.populateViews()
    }

    override fun onStart() {
        super.onStart()
        // Paired with the removal in onStop, so registration and unregistration match across each
        // start and stop cycle.
        supportActions.broadcastAct.setBroadcastReceiver()
    }

    override fun onStop() {
        super.onStop()
        supportActions.broadcastAct.removeBroadCastReceiver()
    }

    override fun refreshViews() {

    }

}
