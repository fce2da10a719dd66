/*
 * Plain mutable carrier that pairs an amount kept as a String with a count kept as an int for each
 * of seven groups: total issued, outstanding, paid, overdue, estOpen, estClosed and draft. It
 * holds no logic. Whatever fills it sets each pair through the setters, and readers get back
 * exactly what was stored.
 */
package com.evvitec.invoice.business.models.reports.overview;

public class OverviewReport {

    /**
     * Amounts are Strings, so any formatting or parsing of numbers happens outside this class; an
     * amount that is never set stays null.
     */
    private String totalIssuedAmt;
    private String outstandingAmt;
    private String paidAmt;
    private String overdueAmt;
    private String estOpenAmt;
    private String estClosedAmt;

    /**
     * Counts are ints and default to 0 when never set, so an unset count cannot be told apart from
     * a real zero.
     */
    private int totalIssuedCount;
    private int outstandingCount;
    private int paidCount;
    private int overdueCount;
    private int estOpenCount;
    private int estClosedCount;

    /**
     * The draft pair is declared apart from the other six but works the same way: a String amount
     * defaulting to null and an int count defaulting to 0.
     */
    private String draftAmt;
    private int draftCount;

    public String getTotalIssuedAmt() {
        return totalIssuedAmt;
    }

    /**
     * Setters store the value unchecked, so a null or empty String is kept as given.
     */
    public void setTotalIssuedAmt(String totalIssuedAmt) {
        this.totalIssuedAmt = totalIssuedAmt;
    }

    public String getOutstandingAmt() {
        return outstandingAmt;
    }

    public void setOutstandingAmt(String outstandingAmt) {
        this.outstandingAmt = outstandingAmt;
    }

    public String getPaidAmt() {
        return paidAmt;
    }

    public void setPaidAmt(String paidAmt) {
        this.paidAmt = paidAmt;
    }

    public String getOverdueAmt() {
        return overdueAmt;
    }

    public void setOverdueAmt(String overdueAmt) {
        this.overdueAmt = overdueAmt;
    }

    public String getEstOpenAmt() {
        return estOpenAmt;
    }

    public void setEstOpenAmt(String estOpenAmt) {
        this.estOpenAmt = estOpenAmt;
    }

    public String getEstClosedAmt() {
        return estClosedAmt;
    }

    public void setEstClosedAmt(String estClosedAmt) {
        this.estClosedAmt = estClosedAmt;
    }

    public int getTotalIssuedCount() {
        return totalIssuedCount;
    }

    public void setTotalIssuedCount(int totalIssuedCount) {
        this.totalIssuedCount = totalIssuedCount;
    }

    public int getOutstandingCount() {
        return outstandingCount;
    }

    public void setOutstandingCount(int outstandingCount) {
        this.outstandingCount = outstandingCount;
    }

    public int getPaidCount() {
        return paidCount;
    }

    public void setPaidCount(int paidCount) {
        this.paidCount = paidCount;
    }

    public int getOverdueCount() {
        return overdueCount;
    }

    public void setOverdueCount(int overdueCount) {
        this.overdueCount = overdueCount;
    }

    public int getEstOpenCount() {
        return estOpenCount;
    }

    public void setEstOpenCount(int estOpenCount) {
        this.estOpenCount = estOpenCount;
    }

    public int getEstClosedCount() {
        return estClosedCount;
    }

    public void setEstClosedCount(int estClosedCount) {
        this.estClosedCount = estClosedCount;
    }

    public String getDraftAmt() {
        return draftAmt;
    }

    public void setDraftAmt(String draftAmt) {
        this.draftAmt = draftAmt;
    }

    public int getDraftCount() {
        return draftCount;
    }

    public void setDraftCount(int draftCount) {
        this.draftCount = draftCount;
    }

}
