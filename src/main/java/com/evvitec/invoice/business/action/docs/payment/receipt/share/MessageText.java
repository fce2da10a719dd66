/*
 * Builds the plain-text body of a payment receipt email. getMessage joins a greeting taken from
 * the client record, a line with the invoice number, the paid amount formatted as currency, a
 * thank-you line and a footer with the business name, with newlines between the parts.
 */
package com.evvitec.invoice.business.action.docs.payment.receipt.share;

import com.evvitec.invoice.business.action.FormatterAction;
import com.evvitec.invoice.business.db.entity.Client;
import com.evvitec.invoice.business.db.entity.Invoice;
import com.evvitec.invoice.business.db.entity.PartialPayment;
import com.evvitec.invoice.business.utilities.StringUtil;

public class MessageText extends HelperChild {
    public MessageText(ReceiptShareActions parent) {
        super(parent);
    }

    /**
     * For invoice 42 and client "Acme" the result reads "Dear Acme,", a blank line, "Here's your
     * receipt for Invoice #42,", the payment amount line, a blank line, "Thank You.", a blank
     * line, then "Sincerely," and the business name, ending in a newline.
     */
    public String getMessage(Invoice invoice, PartialPayment partialPayment) {
        StringBuilder sb = new StringBuilder();
        sb.append(getClientGreeting(invoice) + "\n");
        sb.append("\n");
        sb.append("Here's your receipt for Invoice #" + invoice.getInvoiceNo()+",");
        sb.append("\n");
        String amt = FormatterAction.Companion.formatCurrencyByCurrencyCode(partialPayment.getPaidAmt());
        sb.append("Payment  Amount: "+amt);
        sb.append("\n");
        sb.append("\n");
        sb.append("Thank You.");
        sb.append("\n");
        sb.append("\n");
        sb.append(getFooter());
        return  sb.toString();
    }
    /**
     * Prefers the client name and falls back to the contact name; if the client is missing or both
     * names are empty, the greeting is just "Dear,".
     */
    private String getClientGreeting(Invoice invoice) {
        StringBuilder sb = new StringBuilder();
        Client client = getP().getCommonDAO().getMyClientDao().getClient(invoice.getClientId());
        sb.append("Dear");
        if(client != null) {
            if(!StringUtil.Companion.isEmpty(client.getClientName())) {
                sb.append(" ");
                sb.append(client.getClientName());
            } else if(!StringUtil.Companion.isEmpty(client.getContactName())) {
                sb.append(" ");
                sb.append(client.getContactName());
            }
        }
        sb.append(",");
        return sb.toString();
    }
    /**
     * The business name is read through getDataHolderSafe() each time the footer is built.
     */
    private String getFooter() {
        StringBuilder sb = new StringBuilder();
        sb.append("Sincerely,"+"\n");
        sb.append(getP().getDataHolderActions().getDataHolderSafe().getBusName()+"\n");
        return sb.toString();
    }
}
