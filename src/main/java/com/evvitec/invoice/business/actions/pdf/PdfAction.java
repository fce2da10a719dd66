/*
 * Thin entry point for invoice HTML generation. It creates a PrintActions for the given context
 * and user at construction and delegates invoice HTML generation to it.
 */
package com.evvitec.invoice.business.actions.pdf;

import android.content.Context;

import com.evvitec.invoice.business.actions.pdf.print_build.PrintActions;
import com.evvitec.invoice.business.db.entity.Invoice;
import com.evvitec.invoice.business.db.entity.User;

public class PdfAction {

    private static String TAG = "PdfAction";
    private PrintActions printActions;

    public PdfAction(Context context, User user) {
        printActions = new PrintActions(context, user);
    }

    public String generateInvoiceHtml(Invoice invoice) {
        return printActions.generateHtml(invoice);
    }
}
