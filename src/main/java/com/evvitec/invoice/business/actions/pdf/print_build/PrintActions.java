/*
 * Turns an invoice into printable HTML in two steps: PrintBuildActions first gathers the invoice
 * into PrintStatementData for the user given at construction, then PrintHtmlActions renders that
 * data as an HTML string.
 */
package com.evvitec.invoice.business.actions.pdf.print_build;

import android.content.Context;

import com.evvitec.invoice.business.actions.pdf.print_build.data.PrintBuildActions;
import com.evvitec.invoice.business.actions.pdf.print_build.html.PrintHtmlActions;
import com.evvitec.invoice.business.db.entity.Invoice;
import com.evvitec.invoice.business.db.entity.User;
import com.evvitec.invoice.business.models.pdf.print.PrintStatementData;

public class PrintActions {

    private PrintBuildActions printBuildActions;
    private PrintHtmlActions printHtmlActions;

    public PrintActions(Context context, User user) {
        printBuildActions = new PrintBuildActions(context, user);
        printHtmlActions = new PrintHtmlActions(context);
    }


    public String generateHtml(Invoice invoice) {
        // The data step has to run first because the HTML step only takes its result, never the
        // invoice itself.
        PrintStatementData statementData = printBuildActions.getPrintStatementData(invoice);
        return printHtmlActions.getPrintHtml(statementData);
    }
}
