/*
 * Totals the partial payments recorded against an invoice; AggregateCalc subtracts this sum from
 * the invoice amount to get the balance due.
 */
package com.evvitec.invoice.business.action.docs.statement.editor.workspace.calc;

import com.evvitec.invoice.business.db.entity.Invoice;
import com.evvitec.invoice.business.db.entity.PartialPayment;
import com.evvitec.invoice.business.helper.decimal.BigUtils;

import java.math.BigDecimal;
import java.util.List;

public class PaidCalc extends HelperChild {

    public PaidCalc(InvoiceCalculator parent) {
        super(parent);
    }


    public BigDecimal getPaidAmt(Invoice invoice) {

        BigDecimal paidAmt = new BigDecimal(0);

        List<PartialPayment> partialPaymentList = getCommonDAO().getMyPaymentDao().getPartialPaymentList(invoice.get_id());
        // A null list from the DAO means no payments, so the sum stays zero. Each payment's string
        // amount is converted before it is added.
        if (partialPaymentList != null) {
            for(PartialPayment payment : partialPaymentList) {
                paidAmt = paidAmt.add(BigUtils.getBigDecimalNo2(payment.getPaidAmt()));
            }
        }
        return BigUtils.getBigDecimalNo2(paidAmt);
    }

}
