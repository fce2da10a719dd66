/*
 * Carries up to three taxes, each a label paired with a rate through the shared suffix 1, 2 or 3.
 * It also holds mode and type strings whose meaning is decided by the code that reads them.
 * Nothing here links a label to its rate beyond that suffix.
 */
package com.evvitec.invoice.business.models.docs.statement.editor;

public class TaxInvoice {

    private String taxLabel1,taxLabel2,taxLabel3;
    /**
     * Rates are text, not numbers, so parsing them and handling empty or malformed values falls to
     * the caller.
     */
    private String taxRate1,taxRate2,taxRate3,taxMode,taxType;

    public String getTaxMode() {
        return taxMode;
    }

    public void setTaxMode(String taxMode) {
        this.taxMode = taxMode;
    }

    public String getTaxType() {
        return taxType;
    }

    public void setTaxType(String taxType) {
        this.taxType = taxType;
    }

    public String getTaxLabel1() {
        return taxLabel1;
    }

    public void setTaxLabel1(String taxLabel1) {
        this.taxLabel1 = taxLabel1;
    }

    public String getTaxLabel2() {
        return taxLabel2;
    }

    public void setTaxLabel2(String taxLabel2) {
        this.taxLabel2 = taxLabel2;
    }

    public String getTaxLabel3() {
        return taxLabel3;
    }

    public void setTaxLabel3(String taxLabel3) {
        this.taxLabel3 = taxLabel3;
    }

    public String getTaxRate1() {
        return taxRate1;
    }

    public void setTaxRate1(String taxRate1) {
        this.taxRate1 = taxRate1;
    }

    public String getTaxRate2() {
        return taxRate2;
    }

    public void setTaxRate2(String taxRate2) {
        this.taxRate2 = taxRate2;
    }

    public String getTaxRate3() {
        return taxRate3;
    }

    public void setTaxRate3(String taxRate3) {
        this.taxRate3 = taxRate3;
    }
}
