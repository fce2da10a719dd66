/*
 * Hosts the payment list screen and hands all view work, broadcast handling and post-save
 * behaviour to a PaymentsSupportActions helper built from this activity. The helper is created in
 * initObjects, and every later hook reads that lateinit field, so initObjects must run before
 * initViews, populateViews or any lifecycle callback touches it. Refreshing just repopulates the
 * views.
 */
package com.evvitec.invoice.business.ui.activities.docs.statement.editor.children

import android.os.Bundle

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.abstracts.SimpleActivityAbstract
import com.evvitec.invoice.business.db.entity.PartialPayment
import com.evvitec.invoice.business.ui.fragments.payment.PaymentEditorFragment
import com.evvitec.invoice.business.ui.render.docs.payment.list.PaymentsSupportActions

class ChildPaymentsActivity : SimpleActivityAbstract(), PaymentEditorFragment.CustomListener {

    private lateinit var supportActions: PaymentsSupportActions

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeInterfaces(R.layout.activity_invoice_payment,true)
    }

    override fun initObjects() {
        supportActions = PaymentsSupportActions(this)
    }

    override fun initViews() {
        supportActions.views.initViews()
    }

    override fun populateViews() {
        supportActions.views.populateViews()
    }

    override fun refreshViews() {
        populateViews()
    }

    override fun onStart() {
        super.onStart()
        // Registration here is paired with removal in onStop, so the receiver listens only between
        // those two callbacks.
        supportActions.broadcastAct.setBroadcastReceiver()
    }

    override fun onStop() {
        super.onStop()
        supportActions.broadcastAct.removeBroadCastReceiver()
    }

    override fun onClosePaymentEditor() {
    }

    override fun onSavePayment(partialPayment: PartialPayment, isNewPayment: Boolean) {
        // The new-payment flag goes to the helper unchanged, and the helper decides what to open.
        supportActions.tools.openComposeIfNew(partialPayment, isNewPayment)
    }

    override fun getActivityTitle(): String {
        return "Payments"
    }
}
