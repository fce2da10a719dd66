/*
 * Plain data holder for one invoice line item, moved to and from JSON by Gson: each annotated
 * field is read from or written to the JSON key named in its @SerializedName, not the Java field
 * name. The five sync fields at the bottom carry @Expose(serialize = false), and the two
 * constructors plus getters and setters are the only way other code reads or fills the object. No
 * method computes, validates or converts anything, so numeric text is stored exactly as received.
 */
package com.evvitec.invoice.business.db.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Fields have no initializers, so a key absent from the JSON leaves its field at the Java default.
 * For example, JSON without "dirty_mob" leaves updatedDate at 0, and JSON without "qty" leaves
 * quantity null.
 */
public class ItemBucket {

    @SerializedName("_id")
    private String  _id;
    @SerializedName("inv_id")
    private String invoiceId;
    @SerializedName("created_date")
    private long createdDate;
    /**
     * The JSON key here is "dirty_mob", not "updated_date", so search for that literal when
     * tracing where this timestamp comes from.
     */
    @SerializedName("dirty_mob")
    private long updatedDate;
    @SerializedName("description")
    private String description;
    /**
     * Quantity and unit cost are kept as strings. Callers must parse them before doing arithmetic,
     * and a non-numeric or empty value reaches them unchanged, because this class never checks it.
     */
    @SerializedName("qty")
    private String quantity;
    @SerializedName("unit_cost")
    private String unitCost;
    @SerializedName("additional_details")
    private String additionalDetails;
    /**
     * Primitive booleans, so a missing key reads as false rather than null.
     */
    @SerializedName("save_to_bucket")
    private boolean saveToBucket;
    @SerializedName("taxable")
    private boolean taxable;
    /**
     * The tax label and rate slots, numbered 1 to 5, are independent string fields. Nothing in
     * this class requires a rate to go with a label or limits how many slots are filled.
     */
    @SerializedName("tax_type")
    private String taxType;
    @SerializedName("tax_label1")
    private String taxLabel1;
    @SerializedName("tax_label2")
    private String taxLabel2;
    @SerializedName("tax_label3")
    private String taxLabel3;
    @SerializedName("tax_label4")
    private String taxLabel4;
    @SerializedName("tax_label5")
    private String taxLabel5;
    @SerializedName("tax_rate1")
    private String taxRate1;
    @SerializedName("tax_rate2")
    private String taxRate2;
    @SerializedName("tax_rate3")
    private String taxRate3;
    @SerializedName("tax_rate4")
    private String taxRate4;
    @SerializedName("tax_rate5")
    private String taxRate5;
    /**
     * Both a percentage and a flat discount amount are stored alongside the type string. This
     * class does not enforce which of the two applies for a given type.
     */
    @SerializedName("dis_type")
    private String discountType;
    @SerializedName("dis_percent")
    private String discountPercentage;
    @SerializedName("dis_flat_amt")
    private String discountFlatAmt;
    @SerializedName("status")
    private String status;
    @SerializedName("f1")
    private String f1;
    @SerializedName("f2")
    private String f2;
    /**
     * Primitive int, so an absent "f_sk" key reads as 0.
     */
    @SerializedName("f_sk")
    private int flagSk;
    @SerializedName("sk_date")
    private long skDate;
    @SerializedName("sk_qty")
    private String skQty;
    @SerializedName("sk_rate")
    private String skRate;




    @Expose(serialize = false)
    private String uId;

    /**
     * The sync status and web date are boxed Long and may be null, while syncLocalDate is a
     * primitive long that defaults to 0. Unboxing a null getter result into a long throws
     * NullPointerException.
     */
    @Expose(serialize = false)
    private Long syncStatusLocal;
    @Expose(serialize = false)
    private long syncLocalDate;

    @Expose(serialize = false)
    private Long syncStatusWeb;
    @Expose(serialize = false)
    private Long syncWebDate;

    /**
     * Parameters are positional, and syncLocalDate comes before syncStatusLocal here, unlike the
     * field order. When passing values in sequence, check the parameter list rather than the field
     * declarations. Every argument is stored as given, with no null checks.
     */
    public ItemBucket(
            String _id, String invoiceId, long createdDate, long updatedDate, String description, String quantity, String unitCost,
            String additionalDetails, boolean saveToBucket, boolean taxable, String taxType, String taxLabel1, String taxLabel2,
            String taxLabel3, String taxLabel4, String taxLabel5, String taxRate1, String taxRate2, String taxRate3, String taxRate4,
            String taxRate5, String discountType, String discountPercentage, String discountFlatAmt, String status, String f1, String f2,
            int flagSk, long skDate, String skQty, String skRate, String uId,
            long syncLocalDate,
            Long syncStatusLocal,
            Long syncStatusWeb,
            Long syncWebDate) {
        this._id=_id;
        this.invoiceId=invoiceId;
        this.createdDate=createdDate;
        this.updatedDate=updatedDate;
        this.description=description;
        this.quantity=quantity;
        this.unitCost=unitCost;
        this.additionalDetails=additionalDetails;
        this.saveToBucket=saveToBucket;
        this.taxable=taxable;
        this.taxType=taxType;
        this.taxLabel1=taxLabel1;
        this.taxLabel2=taxLabel2;
        this.taxLabel3=taxLabel3;
        this.taxLabel4=taxLabel4;
        this.taxLabel5=taxLabel5;
        this.taxRate1=taxRate1;
        this.taxRate2=taxRate2;
        this.taxRate3=taxRate3;
        this.taxRate4=taxRate4;
        this.taxRate5=taxRate5;
        this.discountType=discountType;
        this.discountPercentage=discountPercentage;
        this.discountFlatAmt=discountFlatAmt;
        this.status=status;
        this.f1=f1;
        this.f2=f2;
        this.flagSk=flagSk;
        this.skDate=skDate;
        this.skQty=skQty;
        this.skRate=skRate;
        this.uId=uId;


        this.syncLocalDate=syncLocalDate;
        this.syncStatusLocal=syncStatusLocal;
        this.syncStatusWeb=syncStatusWeb;
        this.syncWebDate=syncWebDate;
    }


    /**
     * No-argument constructor that Gson can use to create instances before filling fields. Every
     * field starts as null, 0 or false until set.
     */
    public ItemBucket() {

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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getUnitCost() {
        return unitCost;
    }

    public void setUnitCost(String unitCost) {
        this.unitCost = unitCost;
    }

    public String getAdditionalDetails() {
        return additionalDetails;
    }

    public void setAdditionalDetails(String additionalDetails) {
        this.additionalDetails = additionalDetails;
    }

    /**
     * Boolean accessors use the get prefix instead of is, which matters to any code that finds
     * properties by naming convention.
     */
    public boolean getSaveToBucket() {
        return saveToBucket;
    }

    public void setSaveToBucket(boolean saveToBucket) {
        this.saveToBucket = saveToBucket;
    }

    public boolean getTaxable() {
        return taxable;
    }

    public void setTaxable(boolean taxable) {
        this.taxable = taxable;
    }

    public String getTaxType() {
        return taxType;
    }

    public void setTaxType(String taxType) {
        this.taxType = taxType;
    }

    public String getTaxLabel1() {
        return taxLabel1;
    }

    public void setTaxLabel1(String taxLabel1) {
        this.taxLabel1 = taxLabel1;
    }

    public String getTaxLabel2() {
        return taxLabel2;
    }

    public void setTaxLabel2(String taxLabel2) {
        this.taxLabel2 = taxLabel2;
    }

    public String getTaxLabel3() {
        return taxLabel3;
    }

    public void setTaxLabel3(String taxLabel3) {
        this.taxLabel3 = taxLabel3;
    }

    public String getTaxLabel4() {
        return taxLabel4;
    }

    public void setTaxLabel4(String taxLabel4) {
        this.taxLabel4 = taxLabel4;
    }

    public String getTaxLabel5() {
        return taxLabel5;
    }

    public void setTaxLabel5(String taxLabel5) {
        this.taxLabel5 = taxLabel5;
    }

    public String getTaxRate1() {
        return taxRate1;
    }

    public void setTaxRate1(String taxRate1) {
        this.taxRate1 = taxRate1;
    }

    public String getTaxRate2() {
        return taxRate2;
    }

    public void setTaxRate2(String taxRate2) {
        this.taxRate2 = taxRate2;
    }

    public String getTaxRate3() {
        return taxRate3;
    }

    public void setTaxRate3(String taxRate3) {
        this.taxRate3 = taxRate3;
    }

    public String getTaxRate4() {
        return taxRate4;
    }

    public void setTaxRate4(String taxRate4) {
        this.taxRate4 = taxRate4;
    }

    public String getTaxRate5() {
        return taxRate5;
    }

    public void setTaxRate5(String taxRate5) {
        this.taxRate5 = taxRate5;
    }

    public String getDiscountType() {
        return discountType;
    }

    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }

    public String getDiscountPercentage() {
        return discountPercentage;
    }

    public void setDiscountPercentage(String discountPercentage) {
        this.discountPercentage = discountPercentage;
    }

    public String getDiscountFlatAmt() {
        return discountFlatAmt;
    }

    public void setDiscountFlatAmt(String discountFlatAmt) {
        this.discountFlatAmt = discountFlatAmt;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getF1() {
        return f1;
    }

    public void setF1(String f1) {
        this.f1 = f1;
    }

    public String getF2() {
        return f2;
    }

    public void setF2(String f2) {
        this.f2 = f2;
    }

    public int getFlagSk() {
        return flagSk;
    }

    public void setFlagSk(int flagSk) {
        this.flagSk = flagSk;
    }

    public long getSkDate() {
        return skDate;
    }

    public void setSkDate(long skDate) {
        this.skDate = skDate;
    }

    public String getSkQty() {
        return skQty;
    }

    public void setSkQty(String skQty) {
        this.skQty = skQty;
    }

    public String getSkRate() {
        return skRate;
    }

    public void setSkRate(String skRate) {
        this.skRate = skRate;
    }

    /**
     * The getter and setter are named with a capital U (getUId and setUId), which differs from the
     * field name uId.
     */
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

    /**
     * May return null when the status was never set, so compare or null-check before unboxing.
     */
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

    /**
     * Returns the boxed value and may return null, unlike getSyncLocalDate, which always returns a
     * primitive.
     */
    public Long getSyncWebDate() {
        return syncWebDate;
    }

    public void setSyncWebDate(Long syncWebDate) {
        this.syncWebDate = syncWebDate;
    }
}
