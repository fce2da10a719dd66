/*
 * A dialog of actions for one invoice's statement, set to 90 percent width and closed by an
 * outside touch. StatementMenuSupportActions handles its views, broadcast receiver and payment
 * flow. In onAttach it resolves a CustomListener from the parent fragment, or else from the
 * context. As the PaymentEditorFragment listener, it shows a toast after a payment is saved, asks
 * its own listener to refresh, then opens receipt composition for that payment. Closing the
 * payment editor dismisses this dialog.
 */
package com.evvitec.invoice.business.ui.fragments.statement

import android.content.Context
import android.os.Bundle

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.abstracts.fragments.BasicDialogFragmentAbstract
import com.evvitec.invoice.business.db.entity.PartialPayment
import com.evvitec.invoice.business.helper.toast.ToastMaker
import com.evvitec.invoice.business.ui.fragments.payment.PaymentEditorFragment
import com.evvitec.invoice.business.ui.render.docs.statement.context_menu.StatementMenuSupportActions

class StatementMenuFragment: BasicDialogFragmentAbstract(), PaymentEditorFragment.CustomListener {

    companion object {
        @JvmOverloads
        fun newInstance(invoiceId: String, hideMultiSelection: Boolean = false):
                StatementMenuFragment =
                StatementMenuFragment().apply {
                    val bundle = Bundle()
                    bundle.putString("invoice_id", invoiceId)
                    bundle.putBoolean("show_multi_selection", hideMultiSelection)
                    arguments = bundle
                }
    }

    override  fun onCreate(savedInstanceState: Bundle?) {

        // These settings are made before super.onCreate, so they are already in place when the
        // base class's onCreate runs.
        initializeLayoutId(R.layout.fragment_stmt_option_menu)
        setOutSideTouchClose(true)
        setWidthPercent(90)
        super.onCreate(savedInstanceState)
    }

    private lateinit var supportAction : StatementMenuSupportActions

    override fun initObjects() {
        supportAction =  StatementMenuSupportActions(this)
    }

    override fun initViews() {
        supportAction.views.initViews()
    }

    override fun populateViews() {
        supportAction.views.populateViews()
    }

     override fun onStart() {
        super.onStart()

        // The receiver is registered here and removed in onStop, so it listens only while the
        // dialog is started.
        supportAction.broadcastAct.setBroadcastReceiver()

    }

    override fun onStop() {
        super.onStop()

        supportAction.broadcastAct.removeBroadCastReceiver()
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The parent fragment wins over the context; the cast throws ClassCastException if the
        // chosen object does not implement CustomListener.
        customListener = if (parentFragment != null) parentFragment as CustomListener else context as CustomListener
    }

    lateinit var customListener: CustomListener

    interface CustomListener {
        fun onRefreshMenuFragment()
        fun startMultiSelectMenuFragment(stmtId: String)
    }

    override fun onSavePayment(partialPayment: PartialPayment, isNewPayment: Boolean) {
        // Runs in order: toast, listener refresh, then receipt composition using the saved
        // payment's invoiceId and _id.
        ToastMaker.showToastShort(solidContext, "Payment saved.")
        customListener.onRefreshMenuFragment()
        supportAction.payment.openComposeReceipt(partialPayment.invoiceId, partialPayment._id)

    }

    override fun onClosePaymentEditor() {
        // dismissAllowingStateLoss avoids IllegalStateException when this runs after state has
        // been saved; the dismissal is then not recorded in saved state.
        dismissAllowingStateLoss()
    }
}
