/*
 * Root of the invoice calculations. It creates one CommonDAO for the given user and one instance
 * of each calculator, passing itself to each one. The calculators find their siblings through
 * these getters only when their methods run, and no constructor shown here reads a sibling.
 * Callers build one InvoiceCalculator and then usually call
 * getAggregateCalc().aggregateInvoiceResult(invoice) to drive the whole chain.
 */
package com.evvitec.invoice.business.actions.docs.statement.editor.workspace.calc;

import android.content.Context;

import com.evvitec.invoice.business.db.dao.statement.CommonDAO;
import com.evvitec.invoice.business.db.entity.User;

public class InvoiceCalculator {
    private Context context;
    private CommonDAO commonDAO;

    // global calculation for invoice details, returns total, discount, tax, etc
    private DiscountCalc discountCalc;
    private TaxCalc taxCalc;
    private SummaryCalc summaryCalc;
    private ItemCalc itemCalc;
    private ShippingCalc shippingCalc;
    private PaidCalc paidCalc;
    private AggregateCalc aggregateCalc;

    public InvoiceCalculator(Context context, User user) {
        this.context = context;
        // This DAO is created once per calculator and shared by every calculator part through
        // HelperChild.getCommonDAO.
        this.commonDAO = new CommonDAO(context, user);
        this.discountCalc = new DiscountCalc(this);
        this.taxCalc = new TaxCalc(this);
        this.paidCalc = new PaidCalc(this);
        this.summaryCalc = new SummaryCalc(this);
        this.itemCalc = new ItemCalc(this);
        this.shippingCalc = new ShippingCalc(this);
        this.aggregateCalc = new AggregateCalc(this);
    }

    public DiscountCalc getDiscountCalc() {
        return discountCalc;
    }

    public TaxCalc getTaxCalc() {
        return taxCalc;
    }

    public SummaryCalc getSummaryCalc() {
        return summaryCalc;
    }

    public Context getContext() {
        return context;
    }

    public PaidCalc getPaidCalc() {
        return paidCalc;
    }

    public ItemCalc getItemCalc() {
        return itemCalc;
    }

    public ShippingCalc getShippingCalc() {
        return shippingCalc;
    }

    // Grabs everything required and display in summary
    public AggregateCalc getAggregateCalc() {
        return aggregateCalc;
    }

    public CommonDAO getCommonDAO() {
        return commonDAO;
    }
}
