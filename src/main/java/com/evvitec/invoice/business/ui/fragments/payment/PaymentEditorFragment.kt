/*
 * Shows a bottom sheet for editing one payment of an invoice statement. newInstance puts the
 * invoice id, the statement type and an optional payment id into the arguments. onAttach finds the
 * listener that gets the results. View setup and filling go to a PaymentEditSupportActions built
 * in initObjects, and cancelling the sheet tells the listener it closed.
 */
package com.evvitec.invoice.business.ui.fragments.payment

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.abstracts.fragments.BottomSheetMaxFragmentAbstract
import com.evvitec.invoice.business.db.entity.PartialPayment
import com.evvitec.invoice.business.enums.statement.StatementType
import com.evvitec.invoice.business.ui.render.docs.statement.editor.children.payment.PaymentEditSupportActions

class PaymentEditorFragment : BottomSheetMaxFragmentAbstract() {

    companion object {
        fun newInstance(
            invoiceId: String,
            statementType: StatementType,
            paymentId: String?
        ): PaymentEditorFragment {
            val bundle = Bundle()
            bundle.putString("invoice_id", invoiceId)
            bundle.putSerializable("statement_type", statementType)
            // paymentId may be null, in which case the payment_id key is stored with a null value.
            bundle.putString("payment_id", paymentId)

            val fragment = PaymentEditorFragment()
            fragment.arguments = bundle

            return fragment
        }
    }

    lateinit var customListener: CustomListener
    private lateinit var supportActions: PaymentEditSupportActions

    interface CustomListener {
        fun onSavePayment(partialPayment: PartialPayment, isNewPayment: Boolean)
        fun onClosePaymentEditor()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The layout id and the outside-touch flag are set before super.onCreate, so both are in
        // place when the base class's onCreate runs.
        initializeLayoutId(R.layout.fragment_payment_editor)
        setOutSideTouchClose(false)

        super.onCreate(savedInstanceState)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A parent fragment takes priority over the host activity; if the chosen one does not
        // implement CustomListener, the cast throws ClassCastException on attach.
        this.customListener = if (parentFragment != null) {
            parentFragment as CustomListener
        } else {
            context as CustomListener
        }
    }

    override fun initObjects() {
        supportActions = PaymentEditSupportActions(this)
    }

    override fun initViews() {
        supportActions.views.initViews()
    }

    override fun populateViews() {
        supportActions.views.populateViews()
    }

    override fun onCancel(dialog: DialogInterface) {
        // With outside-touch close turned off, this runs only on other cancel paths such as back
        // press, and the listener is told after the base handling.
        super.onCancel(dialog)
        customListener.onClosePaymentEditor()
    }
}
