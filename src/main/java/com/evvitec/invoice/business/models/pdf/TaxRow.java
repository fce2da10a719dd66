package com.evvitec.invoice.business.models.pdf;

/**
 * One tax line for print: label with its rate text, the raw percent, the plain amount and the
 * amount formatted for display.
 */
public class TaxRow {

    private String label, percent, amount, formattedAmt;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getPercent() {
        return percent;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getFormattedAmt() {
        return formattedAmt;
    }

    public void setFormattedAmt(String formattedAmt) {
        this.formattedAmt = formattedAmt;
    }
}
