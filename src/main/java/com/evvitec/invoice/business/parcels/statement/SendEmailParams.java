package com.evvitec.invoice.business.parcels.statement;

import java.io.Serializable;

/**
 * What the user asked to send: the statement (and for a receipt the payment), reply-to address,
 * comma-separated recipients, subject, message and whether the PDF goes along. It travels as an
 * Intent extra (Serializable) and as WorkManager input (Gson JSON keyed by the field names).
 */
public class SendEmailParams implements Serializable {

    private String stmtId;
    private String paymentId;
    private String replyTo;
    private String recipients;
    private String subject;
    private String message;
    private boolean attach;

    public String getStmtId() {
        return stmtId;
    }

    public void setStmtId(String stmtId) {
        this.stmtId = stmtId;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public String getReplyTo() {
        return replyTo;
    }

    public void setReplyTo(String replyTo) {
        this.replyTo = replyTo;
    }

    public String getRecipients() {
        return recipients;
    }

    public void setRecipients(String recipients) {
        this.recipients = recipients;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isAttach() {
        return attach;
    }

    /**
     * Kotlin callers assign the property "attach", which needs this getter beside isAttach.
     */
    public boolean getAttach() {
        return attach;
    }

    public void setAttach(boolean attach) {
        this.attach = attach;
    }
}
