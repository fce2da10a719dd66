/*
 * Holds one email request, each field written to and read from the JSON key in its SerializedName
 * annotation, so renaming a Java field keeps the wire format while changing a key string changes
 * it. The getters and setters only read and write the fields, with no checks or copies, and the
 * generic data slot carries whatever payload the sender attaches.
 */
package com.evvitec.invoice.business.models.deliver.email;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A Request model class created for sending email
 *
 * @param <T> is a object of any type
 */

public class RequestEmail<T> {

    //region Members

    @SerializedName("refId")
    private String refId;

    /**
     * Only one reply-to address and one bcc address are held, while recipients is a list.
     */
    @SerializedName("replyTo")
    private MailUser replyTo;

    @SerializedName("recipients")
    private List<MailUser> recipients;

    @SerializedName("bcc")
    private MailUser bcc;

    @SerializedName("subject")
    private String subject;

    @SerializedName("message")
    private String message;

    /**
     * A primitive, so it reads false until set, and also when the incoming JSON lacks the key.
     */
    @SerializedName("attachPDF")
    private boolean attachPDF;

    @SerializedName("senderName")
    private String senderName;

    /**
     * Gson can only fill this as T when given the full generic type; read through a raw type it
     * yields its own map or list form.
     */
    @SerializedName("data")
    private T data;

    //endregion

    //region Constructors
    public RequestEmail() {

    }
    //endregion

    //region getter/setter
    public String getRefId() {
        return refId;
    }

    public void setRefId(String refId) {
        this.refId = refId;
    }

    public MailUser getReplyTo() {
        return replyTo;
    }

    public void setReplyTo(MailUser replyTo) {
        this.replyTo = replyTo;
    }

    /**
     * Returns the stored list itself, so changes the caller makes show up in this request.
     */
    public List<MailUser> getRecipients() {
        return recipients;
    }

    public void setRecipients(List<MailUser> recipients) {
        this.recipients = recipients;
    }

    public MailUser getBcc() {
        return bcc;
    }

    public void setBcc(MailUser bcc) {
        this.bcc = bcc;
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

    public boolean isAttachPDF() {
        return attachPDF;
    }

    public void setAttachPDF(boolean attachPDF) {
        this.attachPDF = attachPDF;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    //endregion
}
