/*
 * Plain data holder for one STOCK row; StockDao builds it with the eleven-argument constructor
 * when reading and reads it back through the getters when binding statements.
 */
package com.evvitec.invoice.business.db.entity;

import com.google.gson.annotations.Expose;

/**
 * Entity mapped to table "STOCK": one stock entry (in or out) of an ItemBucket.
 * Synced; the Gson keys are the field names.
 */
public class Stock {

    /**
     * Primary key; StockDao returns this value unchanged after insert, so it must be set
     * beforehand.
     */
    private String _id;
    private long createdDate;
    private long updatedDate;
    /**
     * Indexed in STOCK, so lookups of entries by bucket avoid a full table scan.
     */
    private String bucketId;
    /**
     * Backed by a descending index in STOCK.
     */
    private long skDate;
    private int del;
    private int entry;
    /**
     * qty and rate are kept as text in both the object and the STOCK table, so any arithmetic on
     * them needs parsing first.
     */
    private String qty;
    private String rate;
    @Expose(serialize = false)
    private String uId;
    @Expose(serialize = false)
    private long syncLocalDate;

    public Stock() {
    }

    public Stock(String _id, long createdDate, long updatedDate, String bucketId, long skDate, int del, int entry, String qty, String rate, String uId, long syncLocalDate) {
        this._id = _id;
        this.createdDate = createdDate;
        this.updatedDate = updatedDate;
        this.bucketId = bucketId;
        this.skDate = skDate;
        this.del = del;
        this.entry = entry;
        this.qty = qty;
        this.rate = rate;
        this.uId = uId;
        this.syncLocalDate = syncLocalDate;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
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

    public String getBucketId() {
        return bucketId;
    }

    public void setBucketId(String bucketId) {
        this.bucketId = bucketId;
    }

    public long getSkDate() {
        return skDate;
    }

    public void setSkDate(long skDate) {
        this.skDate = skDate;
    }

    public int getDel() {
        return del;
    }

    public void setDel(int del) {
        this.del = del;
    }

    public int getEntry() {
        return entry;
    }

    public void setEntry(int entry) {
        this.entry = entry;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getUId() {
        return uId;
    }

    public void setUId(String uId) {
        this.uId = uId;
    }

    public long getSyncLocalDate() {
        return syncLocalDate;
    }

    public void setSyncLocalDate(long syncLocalDate) {
        this.syncLocalDate = syncLocalDate;
    }

}
