/*
 * Stores seven display strings for the workspace totals, each with its own getter and setter and
 * none computed here. Whatever text is set is returned unchanged, and an unset total reads as
 * null.
 */
package com.evvitec.invoice.business.models.docs.statement.editor.workspace;

/**
 * The workspace totals as display text, formatted from an InvoiceResult.
 */
public class FormattedAmounts {

    /**
     * The seven fields are independent: setting total does not recompute balanceDue or any other
     * field.
     */
    private String subTotal, tax, discount, shipping, total, paid, balanceDue;

    public String getSubTotal() {
        return subTotal;
    }

    public void setSubTotal(String subTotal) {
        this.subTotal = subTotal;
    }

    public String getTax() {
        return tax;
    }

    public void setTax(String tax) {
        this.tax = tax;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getShipping() {
        return shipping;
    }

    public void setShipping(String shipping) {
        this.shipping = shipping;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getPaid() {
        return paid;
    }

    public void setPaid(String paid) {
        this.paid = paid;
    }

    public String getBalanceDue() {
        return balanceDue;
    }

    public void setBalanceDue(String balanceDue) {
        this.balanceDue = balanceDue;
    }
}
