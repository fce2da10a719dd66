/*
 * Emails a payment receipt PDF for one invoice payment. sendEmail gets the share PDF for the
 * invoice and payment, and stops with a toast if no file exists at that path. Otherwise it gathers
 * the client's address, a subject built from the invoice number and the body from MessageText, and
 * hands them with the file to the share manager.
 */
package com.evvitec.invoice.business.action.docs.payment.receipt.share;

import android.widget.Toast;

import com.evvitec.invoice.business.db.entity.Client;
import com.evvitec.invoice.business.db.entity.Invoice;
import com.evvitec.invoice.business.db.entity.PartialPayment;
import com.evvitec.invoice.business.utilities.FileUtil;
import com.evvitec.invoice.business.utilities.StringUtil;

import java.io.File;

public class EmailShare extends HelperChild {
    public EmailShare(ReceiptShareActions parent) {
        super(parent);
    }
    /**
     * The file check runs before anything else, so the share manager is never handed a path with
     * no file behind it; the cc argument is passed as null.
     */
    public void sendEmail(Invoice invoice,PartialPayment partialPayment) {
        File file = getP().getReceiptFileManager().getSharePDF(invoice,partialPayment);
        if(!FileUtil.checkFileExist(file.getAbsolutePath())) {
            Toast.makeText(getP().getContext(),"Unable to share/send. Internal Error!", Toast.LENGTH_LONG).show();
            return;
        }
        String[] to = getClientEmail(invoice);
        String subject = getEmailSubject(invoice);
        String message = getParent().getMessageTextActions().getMessage(invoice,partialPayment);
        getP().getShareManager().sendEmail(to,null,subject,message,file);
    }
    /**
     * Returns null, not an empty array, when the client record is missing or its email is empty,
     * so the recipient list reaches the share manager as null; otherwise it is a one-element
     * array.
     */
    private String[] getClientEmail(Invoice invoice) {
        String[] array = null;
        Client client = getP().getCommonDAO().getMyClientDao().getClient(invoice.getClientId());
        if(client != null) {
            if(!StringUtil.Companion.isEmpty(client.getEmail())) {
                array = new String[] {StringUtil.Companion.getNotNullValue(client.getEmail())};
            }
        }
        return array;
    }
    /**
     * For example, invoice number 42 gives "Payment receipt for Invoice #42".
     */
    private String getEmailSubject(Invoice invoice) {
        return "Payment receipt for Invoice #"+invoice.getInvoiceNo();
    }
}
