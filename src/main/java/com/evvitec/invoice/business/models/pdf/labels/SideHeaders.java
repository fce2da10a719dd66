/*
 * Three heading strings with plain accessors; a setter stores null or empty text as given, and no
 * field depends on another.
 */
package com.evvitec.invoice.business.models.pdf.labels;

/**
 * Headings of the side blocks: payment instructions, terms and notes.
 */
public class SideHeaders {

    /**
     * Each heading stays null until its setter runs.
     */
    private String payInstr, terms, notes;

    public String getPayInstr() {
        return payInstr;
    }

    public void setPayInstr(String payInstr) {
        this.payInstr = payInstr;
    }

    public String getTerms() {
        return terms;
    }

    public void setTerms(String terms) {
        this.terms = terms;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }
}
