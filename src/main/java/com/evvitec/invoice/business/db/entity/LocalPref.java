/*
 * Holds one row of the LOCAL_PREF table as plain fields with getters and setters. LocalPrefDao
 * copies each field to and from a column in the same order as this class's full constructor. The
 * string _id is the row's primary key, and uId is the only other field that can be null.
 */
package com.evvitec.invoice.business.db.entity;

/**
 * Entity mapped to table "LOCAL_PREF".
 */
public class LocalPref {

    /**
     * Primary key. LocalPrefDao never derives it from SQLite's row id, so it must be set before an
     * insert. A null value leaves the NOT NULL key column unbound, and the insert fails.
     */
    private String _id;
    /**
     * Stored in the nullable U_ID column, which has its own index (IDX_LOCAL_PREF_U_ID), so
     * queries filtering on it avoid a full scan.
     */
    private String uId;
    private long createdDate;
    private long updatedDate;
    /**
     * Booleans are stored as INTEGER 1 or 0. When read back, any nonzero value becomes true.
     */
    private boolean forceSync;
    private boolean forceInput;
    private long syncReq;
    private long billSyncReq;
    private long billInitCheckReq;
    private long billPlayQueryReq;
    private boolean compactInvList;
    /**
     * Persisted in an INTEGER NOT NULL column and read back with getInt.
     */
    private int pdfTextScale;

    /**
     * Leaves numbers at 0, booleans false and both strings null. LocalPrefDao can then fill such
     * an instance in place through its three-argument readEntity.
     */
    public LocalPref() {
    }

    /**
     * Parameter order matches column offsets 0 to 11 in LocalPrefDao.readEntity. Reordering the
     * parameters here would silently swap values of the same type.
     */
    public LocalPref(String _id, String uId, long createdDate, long updatedDate, boolean forceSync, boolean forceInput, long syncReq, long billSyncReq, long billInitCheckReq, long billPlayQueryReq, boolean compactInvList, int pdfTextScale) {
        this._id = _id;
        this.uId = uId;
        this.createdDate = createdDate;
        this.updatedDate = updatedDate;
        this.forceSync = forceSync;
        this.forceInput = forceInput;
        this.syncReq = syncReq;
        this.billSyncReq = billSyncReq;
        this.billInitCheckReq = billInitCheckReq;
        this.billPlayQueryReq = billPlayQueryReq;
        this.compactInvList = compactInvList;
        this.pdfTextScale = pdfTextScale;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getUId() {
        return uId;
    }

    public void setUId(String uId) {
        this.uId = uId;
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

    public boolean getForceSync() {
        return forceSync;
    }

    public void setForceSync(boolean forceSync) {
        this.forceSync = forceSync;
    }

    public boolean getForceInput() {
        return forceInput;
    }

    public void setForceInput(boolean forceInput) {
        this.forceInput = forceInput;
    }

    public long getSyncReq() {
        return syncReq;
    }

    public void setSyncReq(long syncReq) {
        this.syncReq = syncReq;
    }

    public long getBillSyncReq() {
        return billSyncReq;
    }

    public void setBillSyncReq(long billSyncReq) {
        this.billSyncReq = billSyncReq;
    }

    public long getBillInitCheckReq() {
        return billInitCheckReq;
    }

    public void setBillInitCheckReq(long billInitCheckReq) {
        this.billInitCheckReq = billInitCheckReq;
    }

    public long getBillPlayQueryReq() {
        return billPlayQueryReq;
    }

    public void setBillPlayQueryReq(long billPlayQueryReq) {
        this.billPlayQueryReq = billPlayQueryReq;
    }

    public boolean getCompactInvList() {
        return compactInvList;
    }

    public void setCompactInvList(boolean compactInvList) {
        this.compactInvList = compactInvList;
    }

    public int getPdfTextScale() {
        return pdfTextScale;
    }

    public void setPdfTextScale(int pdfTextScale) {
        this.pdfTextScale = pdfTextScale;
    }

}
