/*
 * Turns an invoice into HTML through a thin entry point. It creates one PrintActions for the given
 * context and user and forwards every generateInvoiceHtml call to it.
 */
package com.evvitec.invoice.business.action.pdf;

import android.content.Context;

import com.evvitec.invoice.business.action.pdf.print_build.PrintActions;
import com.evvitec.invoice.business.db.entity.Invoice;
import com.evvitec.invoice.business.db.entity.User;

public class PdfAction {

    private static String TAG = "PdfAction";

    private PrintActions printActions;

    public PdfAction(Context context, User user){
        this.printActions = new PrintActions(context, user);
    }

    public String generateInvoiceHtml(Invoice invoice){
        return this.printActions.generateHtml(invoice);
    }
}
