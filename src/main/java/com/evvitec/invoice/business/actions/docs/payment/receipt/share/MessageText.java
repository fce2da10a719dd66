/*
 * Builds the plain-text email body for a payment receipt: greeting, invoice number, paid amount,
 * thanks and a sign-off with the business name.
 */
package com.evvitec.invoice.business.actions.docs.payment.receipt.share;

import com.evvitec.invoice.business.actions.FormatterUtilCore;
import com.evvitec.invoice.business.db.entity.Client;
import com.evvitec.invoice.business.db.entity.Invoice;
import com.evvitec.invoice.business.db.entity.PartialPayment;
import com.evvitec.invoice.business.utilities.lib.StringUtil;

public class MessageText extends HelperChild {
    public MessageText(ReceiptShareActions parent) {
        super(parent);
    }

    /**
     * For invoice 42 and client name "Client A", the text starts "Dear Client A,\n\nHere's your
     * receipt for Invoice #42,\nPayment  Amount: " followed by the formatted amount. It ends with
     * "Thank You." and the footer.
     */
    public String getMessage(Invoice invoice, PartialPayment paidPayment) {
        return getClientGreeting(invoice) +
                "\n\nHere's your receipt for Invoice #" + invoice.getInvoiceNo() + "," +
                "\nPayment  Amount: " + FormatterUtilCore.Companion.formatCurrencyByCurrencyCode(paidPayment.getPaidAmt(), false) +
                "\n\nThank You.\n\n" +
                getFooter();
    }

    private String getClientGreeting(Invoice invoice) {
        StringBuilder output = new StringBuilder();
        output.append("Dear");

        String clientID = invoice.getClientId();
        Client client = getP().getCommonDAO().getMyClientDao().getClient(clientID);
        // The client name wins over the contact name. With neither, or with no client record, the
        // greeting is just "Dear,".
        if (client != null) {
            if (!StringUtil.Companion.isEmpty(client.getClientName())) {
                output.append(" ").append(client.getClientName());
            } else if (!StringUtil.Companion.isEmpty(client.getContactName())) {
                output.append(" ").append(client.getContactName());
            }
        }

        output.append(",");

        return output.toString();
    }

    private String getFooter() {
        String output = "";
        output = output + "Sincerely,";
        // The business name is read from the parent's data holder on every call, and the footer
        // ends with a newline.
        output = output + "\n" + getP().getDataHolderActions().getDataHolderSafe().getBusName() + "\n";
        return output;
    }
}
