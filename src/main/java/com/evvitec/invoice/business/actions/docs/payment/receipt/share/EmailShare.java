/*
 * Emails a receipt PDF to the invoice's client. It first checks that the share copy exists, then
 * takes recipient, subject and body from the parent's helpers. It then hands them to the share
 * manager with the PDF attached.
 */
package com.evvitec.invoice.business.actions.docs.payment.receipt.share;

import android.widget.Toast;

import com.evvitec.invoice.business.db.entity.Client;
import com.evvitec.invoice.business.db.entity.Invoice;
import com.evvitec.invoice.business.db.entity.PartialPayment;
import com.evvitec.invoice.business.utilities.FileUtil;
import com.evvitec.invoice.business.utilities.lib.StringUtil;

import java.io.File;

public class EmailShare extends HelperChild {
    public EmailShare(ReceiptShareActions parent) {
        super(parent);
    }

    public void sendEmail(Invoice invoice, PartialPayment partialPaymentDB) {
        File fileToSend = getP().getReceiptFileManager().getSharePDF(invoice, partialPaymentDB);
        // If the share copy is missing, the user sees a toast and no email is started.
        if (!FileUtil.checkFileExist(fileToSend.getAbsolutePath())) {
            Toast.makeText(getP().getContext(), "Unable to share/send. Internal Error!", Toast.LENGTH_LONG).show();
            return;
        }

        String[] emailTo = getClientEmail(invoice);
        String emailSubject = getEmailSubject(invoice);
        String emailText = getParent().getMessageTextActions().getMessage(invoice, partialPaymentDB);

        // The recipient array is null when the client has no email, and cc is always null.
        getP().getShareManager().sendEmail(emailTo, null, emailSubject, emailText, fileToSend);
    }

    /**
     * Returns a one-element array, or null when the client record is missing or its email is
     * empty.
     */
    private String[] getClientEmail(Invoice invoice) {
        String strToEmail = null;

        String clientID = invoice.getClientId();
        Client client = getP().getCommonDAO().getMyClientDao().getClient(clientID);

        if (client != null && !StringUtil.Companion.isEmpty(client.getEmail())) {
            strToEmail = StringUtil.Companion.getNotNullValue(client.getEmail());
            return new String[]{strToEmail};
        }

        return null;
    }

    private String getEmailSubject(Invoice invoice) {
        return "Payment receipt for Invoice #" + invoice.getInvoiceNo();
    }
}
