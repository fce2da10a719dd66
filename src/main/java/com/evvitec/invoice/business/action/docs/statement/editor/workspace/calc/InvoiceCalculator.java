/*
 * Owns one instance of each invoice calculator plus the CommonDAO they share, and acts as the hub
 * through which the calculators find each other. The calculators call one another in a cycle: tax
 * uses summary and discount, summary uses discount and item, and global discount uses summary.
 * Each calculator resolves its siblings through these getters whenever one of its methods runs.
 */
package com.evvitec.invoice.business.action.docs.statement.editor.workspace.calc;

import android.content.Context;

import com.evvitec.invoice.business.db.dao.statement.CommonDAO;
import com.evvitec.invoice.business.db.entity.User;

public class InvoiceCalculator {

    private Context context;
    private CommonDAO commonDAO;
    private DiscountCalc discountCalc;
    private TaxCalc taxCalc;
    private PaidCalc paidCalc;
    private SummaryCalc summaryCalc;
    private ItemCalc itemCalc;
    private ShippingCalc shippingCalc;
    private AggregateCalc aggregateCalc;


    public InvoiceCalculator(Context context, User user) {
        this.context = context;

        // Created before the calculators, so getCommonDAO already returns it when any of them is
        // first used.
        commonDAO = new CommonDAO(context, user);

        // Each calculator receives this instance as its parent. Sibling getters return null until
        // their field is assigned below, so calculator methods must not run during construction.
        discountCalc = new DiscountCalc(this);
        taxCalc = new TaxCalc(this);
        paidCalc = new PaidCalc(this);
        summaryCalc = new SummaryCalc(this);
        itemCalc = new ItemCalc(this);
        shippingCalc = new ShippingCalc(this);
        aggregateCalc = new AggregateCalc(this);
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

    public AggregateCalc getAggregateCalc() {
        return aggregateCalc;
    }

    public CommonDAO getCommonDAO() {
        return commonDAO;
    }
}
