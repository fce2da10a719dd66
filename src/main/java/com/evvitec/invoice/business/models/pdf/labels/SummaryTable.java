/*
 * Seven independent row labels with one getter and setter each; nothing is computed or checked, so
 * the text for a row is exactly what its setter last received.
 */
package com.evvitec.invoice.business.models.pdf.labels;

/**
 * Row labels of the printed summary table. Any label never set reads back as null.
 */
public class SummaryTable {

    /**
     * paid and paidOn are separate labels: setting one leaves the other as it was, so a caller
     * that prints both must set both.
     */
    private String subtotal, shipping, discount, total, paid, paidOn, balanceDue;

    public String getSubtotal() {
        return subtotal;
    }

    public void setSubtotal(String subtotal) {
        this.subtotal = subtotal;
    }

    public String getShipping() {
        return shipping;
    }

    public void setShipping(String shipping) {
        this.shipping = shipping;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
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

    public String getPaidOn() {
        return paidOn;
    }

    public void setPaidOn(String paidOn) {
        this.paidOn = paidOn;
    }

    public String getBalanceDue() {
        return balanceDue;
    }

    public void setBalanceDue(String balanceDue) {
        this.balanceDue = balanceDue;
    }
}
