/*
 * Turns an invoice into printable HTML in two stages. PrintBuildActions, created with the context
 * and the business user, first gathers the invoice into a PrintStatementData. PrintHtmlActions
 * then renders that data as a markup string.
 */
package com.evvitec.invoice.business.action.pdf.print_build;

import android.content.Context;

import com.evvitec.invoice.business.action.pdf.print_build.data.PrintBuildActions;
import com.evvitec.invoice.business.action.pdf.print_build.html.PrintHtmlActions;
import com.evvitec.invoice.business.db.entity.Invoice;
import com.evvitec.invoice.business.db.entity.User;
import com.evvitec.invoice.business.models.pdf.print.PrintStatementData;

public class PrintActions {

    private PrintBuildActions printBuildActions;
    private PrintHtmlActions printHtmlActions;

    public PrintActions(Context context, User business) {
        this.printBuildActions = new PrintBuildActions(context, business);
        this.printHtmlActions = new PrintHtmlActions(context);
    }

    /**
     * The data step must run first, because the HTML step reads only the PrintStatementData it
     * produces and never sees the invoice itself.
     */
    public String generateHtml(Invoice invoice) {
        PrintStatementData printStatementData = printBuildActions.getPrintStatementData(invoice);
        return printHtmlActions.getPrintHtml(printStatementData);
    }
}
