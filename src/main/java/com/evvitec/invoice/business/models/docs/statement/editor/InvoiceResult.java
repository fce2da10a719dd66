/*
 * Holds the computed figures for one invoice: the invoice amount, paid amount, subtotal, balance
 * due, tax, shipping and discount values. The amounts are Strings, so any parsing, arithmetic or
 * formatting happens outside this class; only the paid date is numeric. Callers fill it through
 * setters and read it back through getters, and nothing inside checks that the subtotal, tax,
 * discount and balance agree.
 */
package com.evvitec.invoice.business.models.docs.statement.editor;

public class InvoiceResult {

    /*
get results
    invoiceAmt
    paidAmt,subTotalAmt,balanceDue
    taxAmt,shippingAmt,disCountAmt,
    discountTotalItemsAmt
     */
    private String invoiceAmt,paidAmt,subTotalAmt,balanceDue,
            taxAmt,shippingAmt,disCountAmt,discountTotalItemsAmt,discountShowEditor;
    /**
     * Primitive long, so a result whose paid date was never set reads back as 0 rather than null,
     * and callers cannot tell an unset date from an explicit 0.
     */
    private long paidDate;
    public String getInvoiceAmt() {
        return invoiceAmt;
    }

    public void setInvoiceAmt(String invoiceAmt) {
        this.invoiceAmt = invoiceAmt;
    }

    public String getPaidAmt() {
        return paidAmt;
    }

    public void setPaidAmt(String paidAmt) {
        this.paidAmt = paidAmt;
    }

    public String getSubTotalAmt() {
        return subTotalAmt;
    }

    public void setSubTotalAmt(String subTotalAmt) {
        this.subTotalAmt = subTotalAmt;
    }

    public String getBalanceDue() {
        return balanceDue;
    }

    public void setBalanceDue(String balanceDue) {
        this.balanceDue = balanceDue;
    }

    public String getTaxAmt() {
        return taxAmt;
    }

    public void setTaxAmt(String taxAmt) {
        this.taxAmt = taxAmt;
    }

    public String getShippingAmt() {
        return shippingAmt;
    }

    public void setShippingAmt(String shippingAmt) {
        this.shippingAmt = shippingAmt;
    }

    public String getDisCountAmt() {
        return disCountAmt;
    }

    public void setDisCountAmt(String disCountAmt) {
        this.disCountAmt = disCountAmt;
    }

    public String getDiscountTotalItemsAmt() {
        return discountTotalItemsAmt;
    }

    public void setDiscountTotalItemsAmt(String discountTotalItemsAmt) {
        this.discountTotalItemsAmt = discountTotalItemsAmt;
    }

    public long getPaidDate() {
        return paidDate;
    }

    public void setPaidDate(long paidDate) {
        this.paidDate = paidDate;
    }
}
