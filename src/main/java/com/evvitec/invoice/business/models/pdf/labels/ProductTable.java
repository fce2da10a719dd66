/*
 * Keeps the ten column headings of the item table as independent String properties, each with a
 * plain getter and setter. Nothing is defaulted or translated here, so the caller sets each
 * heading it needs.
 */
package com.evvitec.invoice.business.models.pdf.labels;

/**
 * Column labels of the printed item table. Any label never set reads back as null.
 */
public class ProductTable {

    /**
     * All ten labels share one declaration, and f1 and f2 are stored and returned the same way as
     * the named columns.
     */
    private String sl, description, qty, price, amount, discount, tax, totalQty, f1, f2;

    public String getSl() {
        return sl;
    }

    public void setSl(String sl) {
        this.sl = sl;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getTax() {
        return tax;
    }

    public void setTax(String tax) {
        this.tax = tax;
    }

    /**
     * totalQty is a heading string like the rest, not a computed quantity.
     */
    public String getTotalQty() {
        return totalQty;
    }

    public void setTotalQty(String totalQty) {
        this.totalQty = totalQty;
    }

    public String getF1() {
        return f1;
    }

    public void setF1(String f1) {
        this.f1 = f1;
    }

    public String getF2() {
        return f2;
    }

    /**
     * Setting f2 leaves f1 untouched, since each pair reads and writes only its own field.
     */
    public void setF2(String f2) {
        this.f2 = f2;
    }
}
