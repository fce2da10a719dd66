/*
 * Plain data holder for one SKU_FEATURE row; SkuFeatureDao builds it through the five-argument
 * constructor when reading a cursor and reads it back through the getters when binding insert and
 * update statements.
 */
package com.evvitec.invoice.business.db.entity;

/**
 * Entity mapped to table "SKU_FEATURE": one feature line of a Sku2 plan.
 */
public class SkuFeature {

    /**
     * Primary key; the DAO never generates one and returns this value unchanged after insert, so
     * it must be set beforehand.
     */
    private String _id;
    /**
     * Matched against the id passed to SkuFeatureDao._querySku2_Features to group features under
     * one plan.
     */
    private String skuId;
    private long createdDate;
    private long updatedDate;
    private String description;

    public SkuFeature() {
    }

    public SkuFeature(String _id, String skuId, long createdDate, long updatedDate, String description) {
        this._id = _id;
        this.skuId = skuId;
        this.createdDate = createdDate;
        this.updatedDate = updatedDate;
        this.description = description;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

}
