/*
 * Carries one statement's list data as plain fields with a getter and setter each; nothing is
 * parsed, checked or derived here, so amounts, dates and flags hold whatever the filling code
 * stored. Each of the two boolean fields has an is-getter and a get-getter reading the same field,
 * so Java and Kotlin callers see one value.
 */
package com.evvitec.invoice.business.models.reports.overview;

/**
 * One statement row of the home and report lists. Amounts are the stored text, dates are epoch
 * millis (0 = unset), and forceFlag is the status flag worked out by the list's Flags helper.
 */
public class InvoiceRow {

    /**
     * The identifiers and the client name stay null until set.
     */
    private String invoiceId, invoiceNumber, clientId, clientName;
    private long invoiceDate, dueDate, paidDate;
    /**
     * Amounts stay text: any sum or comparison across rows must parse them first, and a row never
     * filled holds null here rather than zero.
     */
    private String totalAmt, paidAmt, balanceAmt;
    /**
     * itemCount is 0 on a new row until set.
     */
    private int itemCount;
    private String signaturePath;
    /**
     * stmtStatus is an int while estimationStatus is a String, so the two cannot be compared
     * directly.
     */
    private int stmtStatus;
    private String estimationStatus;
    /**
     * The row keeps the flag as given and does not recompute it when stmtStatus or the dates
     * change afterwards.
     */
    private int forceFlag;
    /**
     * Both start false; setSent feeds isSent and getSent alike, as setImportant feeds isImportant
     * and getImportant.
     */
    private boolean sent, important;

    public String getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public void setInvoiceNumber(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public long getInvoiceDate() {
        return invoiceDate;
    }

    public void setInvoiceDate(long invoiceDate) {
        this.invoiceDate = invoiceDate;
    }

    public long getDueDate() {
        return dueDate;
    }

    public void setDueDate(long dueDate) {
        this.dueDate = dueDate;
    }

    public long getPaidDate() {
        return paidDate;
    }

    public void setPaidDate(long paidDate) {
        this.paidDate = paidDate;
    }

    public String getTotalAmt() {
        return totalAmt;
    }

    public void setTotalAmt(String totalAmt) {
        this.totalAmt = totalAmt;
    }

    public String getPaidAmt() {
        return paidAmt;
    }

    public void setPaidAmt(String paidAmt) {
        this.paidAmt = paidAmt;
    }

    public String getBalanceAmt() {
        return balanceAmt;
    }

    public void setBalanceAmt(String balanceAmt) {
        this.balanceAmt = balanceAmt;
    }

    public int getItemCount() {
        return itemCount;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public String getSignaturePath() {
        return signaturePath;
    }

    public void setSignaturePath(String signaturePath) {
        this.signaturePath = signaturePath;
    }

    public int getStmtStatus() {
        return stmtStatus;
    }

    public void setStmtStatus(int stmtStatus) {
        this.stmtStatus = stmtStatus;
    }

    public String getEstimationStatus() {
        return estimationStatus;
    }

    public void setEstimationStatus(String estimationStatus) {
        this.estimationStatus = estimationStatus;
    }

    public int getForceFlag() {
        return forceFlag;
    }

    public void setForceFlag(int forceFlag) {
        this.forceFlag = forceFlag;
    }

    public boolean isSent() {
        return sent;
    }

    /**
     * Kotlin callers assign the property "sent", which needs this getter beside isSent.
     */
    public boolean getSent() {
        return sent;
    }

    public void setSent(boolean sent) {
        this.sent = sent;
    }

    public boolean isImportant() {
        return important;
    }

    /**
     * Kotlin callers assign the property "important", which needs this getter beside isImportant.
     */
    public boolean getImportant() {
        return important;
    }

    public void setImportant(boolean important) {
        this.important = important;
    }
}
