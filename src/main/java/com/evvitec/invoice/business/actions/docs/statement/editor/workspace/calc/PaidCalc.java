/*
 * Adds up the partial payments recorded against an invoice, fetched from the payment DAO by
 * invoice id, to give the amount paid as a 2 dp BigDecimal.
 */
package com.evvitec.invoice.business.actions.docs.statement.editor.workspace.calc;

import com.evvitec.invoice.business.db.entity.Invoice;
import com.evvitec.invoice.business.db.entity.PartialPayment;
import com.evvitec.invoice.business.helper.decimal.BigUtils;

import java.math.BigDecimal;
import java.util.List;

public class PaidCalc extends HelperChild {

    public PaidCalc(InvoiceCalculator invoiceCalculator) {
        super(invoiceCalculator);
    }

    public BigDecimal getPaidAmt(Invoice invoice) {
        BigDecimal finalTotal = new BigDecimal(0);

        List<PartialPayment> payments = getCommonDAO().getMyPaymentDao().getPartialPaymentList(invoice.get_id());
        // A null list counts as no payments, so the result is zero.
        if (payments != null) {
            for (PartialPayment partialPayment : payments) {
                // Each payment is rounded to 2 dp before it is added, so the total matches the sum
                // of the amounts at that precision.
                finalTotal = finalTotal.add(BigUtils.getBigDecimalNo2(partialPayment.getPaidAmt()));
            }
        }

        return BigUtils.getBigDecimalNo2(finalTotal);
    }

}
