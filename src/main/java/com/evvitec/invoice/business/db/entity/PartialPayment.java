/*
 * Carries one partial payment against an invoice, shaped for JSON through Gson. Ten fields have
 * @SerializedName keys, and four sync fields are marked @Expose(serialize = false). The
 * constructor takes all fourteen fields in declaration order.
 */
package com.evvitec.invoice.business.db.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PartialPayment {

    @SerializedName("_id")
    private String _id;
    /**
     * The JSON key is inv_id. Renaming the Java field leaves the JSON unchanged, but editing the
     * annotation changes the wire format.
     */
    @SerializedName("inv_id")
    private String invoiceId;
    @SerializedName("created_date")
    private long createdDate;
    /**
     * updatedDate is read from and written to the JSON key dirty_mob, not to a key named after the
     * field.
     */
    @SerializedName("dirty_mob")
    private long updatedDate;
    @SerializedName("payment_date")
    private long paymentDate;
    /**
     * The amount is held as text, not as a number. Any arithmetic on it needs parsing first, and a
     * malformed string will only fail at that point.
     */
    @SerializedName("paid_amt")
    private String paidAmt;
    @SerializedName("description")
    private String description;
    @SerializedName("method")
    private String method;
    @SerializedName("others_des")
    private String othersDes;
    @SerializedName("status")
    private String status;
    @Expose(serialize = false)
    private long syncLocalDate;
    /**
     * syncLocalDate is a primitive that defaults to 0, while this field and the two after it are
     * boxed Long values. Those three stay null when unset, so callers must null-check them before
     * unboxing.
     */
    @Expose(serialize = false)
    private Long syncStatusLocal;
    @Expose(serialize = false)
    private Long syncStatusWeb;
    @Expose(serialize = false)
    private Long syncWebDate;

    /**
     * Gson uses a no-arg constructor when one exists. Fields missing from the JSON therefore keep
     * Java defaults: 0 for the long fields, null for strings and Long fields.
     */
    public PartialPayment() {
    }

    /**
     * The arguments are assigned as given, with no validation. paymentDate, createdDate,
     * updatedDate and syncLocalDate cannot be null, but the last three sync values can.
     */
    public PartialPayment(String _id, String invoiceId, long createdDate, long updatedDate, long paymentDate, String paidAmt, String description, String method, String othersDes, String status, long syncLocalDate, Long syncStatusLocal, Long syncStatusWeb, Long syncWebDate) {
        this._id = _id;
        this.invoiceId = invoiceId;
        this.createdDate = createdDate;
        this.updatedDate = updatedDate;
        this.paymentDate = paymentDate;
        this.paidAmt = paidAmt;
        this.description = description;
        this.method = method;
        this.othersDes = othersDes;
        this.status = status;
        this.syncLocalDate = syncLocalDate;
        this.syncStatusLocal = syncStatusLocal;
        this.syncStatusWeb = syncStatusWeb;
        this.syncWebDate = syncWebDate;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    public long getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(long createdDate) {
        this.createdDate = createdDate;
    }

    public long getUpdatedDate() {
        return updatedDate;
    }

    public void setUpdatedDate(long updatedDate) {
        this.updatedDate = updatedDate;
    }

    public long getPaymentDate() {
        return paymentDate;
    }

    public void setPaymentDate(long paymentDate) {
        this.paymentDate = paymentDate;
    }

    public String getPaidAmt() {
        return paidAmt;
    }

    public void setPaidAmt(String paidAmt) {
        this.paidAmt = paidAmt;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getOthersDes() {
        return othersDes;
    }

    public void setOthersDes(String othersDes) {
        this.othersDes = othersDes;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public long getSyncLocalDate() {
        return syncLocalDate;
    }

    public void setSyncLocalDate(long syncLocalDate) {
        this.syncLocalDate = syncLocalDate;
    }

    public Long getSyncStatusLocal() {
        return syncStatusLocal;
    }

    public void setSyncStatusLocal(Long syncStatusLocal) {
        this.syncStatusLocal = syncStatusLocal;
    }

    public Long getSyncStatusWeb() {
        return syncStatusWeb;
    }

    public void setSyncStatusWeb(Long syncStatusWeb) {
        this.syncStatusWeb = syncStatusWeb;
    }

    public Long getSyncWebDate() {
        return syncWebDate;
    }

    public void setSyncWebDate(Long syncWebDate) {
        this.syncWebDate = syncWebDate;
    }

}
