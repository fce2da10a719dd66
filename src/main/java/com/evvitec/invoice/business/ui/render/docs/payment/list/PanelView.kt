/*
 * Shows the statement's total, paid and balance-due figures as formatted currency, and wires the
 * add button to open a new payment editor. populatePanelViews recomputes the figures each time
 * from the statement through the parent's invoice calculator.
 */
package com.evvitec.invoice.business.ui.render.docs.payment.list

import android.widget.TextView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.actions.FormatterUtil2

class PanelView(parent: PaymentsSupportActions): HelperChild(parent) {

    private val txtTotalAmt: TextView = activity.findViewById(R.id.txtTotalAmt)
    private val txtPaidAmt: TextView = activity.findViewById(R.id.txtPaidAmt)
    private val txtBalanceDue: TextView = activity.findViewById(R.id.txtBalanceDue)

    private val fabAddButton = activity.findViewById<FloatingActionButton>(R.id.fabAdd)

    // View Management
    fun initPanelViews() {
        fabAddButton.setOnClickListener { p.tools.openNewPaymentEditor() }
    }

    fun populatePanelViews() {
        // Recomputed from props.stmt on every call rather than cached.
        val aggregateInvoiceResult = parent.invoiceCalculator.getAggregateCalc().aggregateInvoiceResult(props.stmt)

        txtTotalAmt.text = FormatterUtil2.formatCurrency(aggregateInvoiceResult.invoiceAmt)
        txtPaidAmt.text = FormatterUtil2.formatCurrency(aggregateInvoiceResult.paidAmt)
        txtBalanceDue.text = FormatterUtil2.formatCurrency(aggregateInvoiceResult.balanceDue)
    }
}
