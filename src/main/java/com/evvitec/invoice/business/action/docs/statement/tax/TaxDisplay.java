/*
 * Holds the shared resources for tax display: one CommonDAO and one InvoiceCalculator built from
 * the same context and user. It also creates a ColumnTax and a SummaryTax, each holding a
 * back-reference to this object. The helpers read the context, DAO and calculator through this
 * object each time they are called, so a context or calculator replaced through setContext or
 * setInvoiceCalculator is used by their later calls.
 */
package com.evvitec.invoice.business.action.docs.statement.tax;

import android.content.Context;

import com.evvitec.invoice.business.action.docs.statement.editor.workspace.calc.InvoiceCalculator;
import com.evvitec.invoice.business.db.dao.statement.CommonDAO;
import com.evvitec.invoice.business.db.entity.User;

public class TaxDisplay {

    private ColumnTax columnTax;
    private SummaryTax summaryTax;
    private CommonDAO commonDAO;
    private Context context;
    private InvoiceCalculator invoiceCalculator;

    public TaxDisplay(Context context, User user) {
        this.context = context;
        this.commonDAO = new CommonDAO(context, user);
        this.invoiceCalculator = new InvoiceCalculator(context, user);
        this.columnTax = new ColumnTax(this);
        this.summaryTax = new SummaryTax(this);
    }

    public ColumnTax getColumnTax() {
        return columnTax;
    }

    public SummaryTax getSummaryTax() {
        return summaryTax;
    }

    //<editor-fold desc="Get & Set">
    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public InvoiceCalculator getInvoiceCalculator() {
        return invoiceCalculator;
    }

    public void setInvoiceCalculator(InvoiceCalculator invoiceCalculator) {
        this.invoiceCalculator = invoiceCalculator;
    }

    public CommonDAO getCommonDAO() {
        return commonDAO;
    }
    //</editor-fold>
}
