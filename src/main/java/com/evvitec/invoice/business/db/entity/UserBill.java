/*
 * Holds one bill record as plain mutable fields that map both to JSON, through Gson annotations,
 * and to a database row, through UserBillDao. The full constructor takes its arguments in the same
 * order as the table columns, so UserBillDao.readEntity can build an instance straight from a
 * cursor row. The no-argument constructor and the setters serve code that fills an instance field
 * by field. Nothing is checked or converted on the way in or out, so whatever a caller stores is
 * what gets serialized or written to the table.
 */
package com.evvitec.invoice.business.db.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserBill {
    /**
     * Serialized under the JSON key _id. UserBillDao treats this value as the primary key, so it
     * must be non-null before the entity is inserted, because the _ID column is declared NOT NULL.
     */
    @SerializedName("_id")
    private String _id;
    @SerializedName("created_date")
    private long createdDate;
    /**
     * Held in updatedDate but read from and written to JSON under the key dirty_mob, so renaming
     * either the field or the key changes the wire format for the other side.
     */
    @SerializedName("dirty_mob")
    private long updatedDate;
    @SerializedName("src")
    private int src;
    @SerializedName("medium")
    private int medium;
    /**
     * start and end are kept as raw long values with no unit conversion and no check that start
     * comes before end.
     */
    @SerializedName("start")
    private long start;
    @SerializedName("end")
    private long end;
    @SerializedName("st_active")
    private int statusActive;
    @SerializedName("st_paid")
    private int statusPaid;
    @SerializedName("st_pending")
    private int statusPending;
    @SerializedName("sku_id")
    private String skuId;
    @SerializedName("sku_plan")
    private String skuPlan;
    @SerializedName("sku_plan_hint")
    private String skuPlanHint;
    @SerializedName("sku_duration")
    private String skuDuration;
    @SerializedName("sku_amt")
    private String skuAmt;
    @SerializedName("sku_amt_text")
    private String skuAmtText;
    @SerializedName("sku_cu_code")
    private String skuCurrencyCode;
    @SerializedName("sku_days")
    private int skuDays;
    @SerializedName("pu_amt")
    private String puAmt;
    @SerializedName("pu_amt_text")
    private String puAmtText;
    @SerializedName("pu_cu_code")
    private String puCurrencyCode;
    @SerializedName("pu_date")
    private long puDate;
    @SerializedName("pu_order_id")
    private String puOrderId;
    @SerializedName("pu_token")
    private String puToken;
    @SerializedName("pu_state")
    private int puState;
    @SerializedName("auto_renew")
    private int autoRenew;
    @Expose(serialize = false)
    private int puAck;
    @Expose(serialize = false)
    @SerializedName("u_id")
    private String uId;
    @Expose(serialize = false)
    private long syncDate;

    /**
     * Parameter order mirrors the column order 0 to 28 that UserBillDao.readEntity passes. Adding
     * or reordering a parameter means changing that call the same way, or values land silently in
     * the wrong fields. Every value is stored as given.
     */
    public UserBill(String _id, long createdDate, long updatedDate, int src, int medium, long start, long end,
                    int statusActive, int statusPaid, int statusPending, String skuId, String skuPlan, String skuPlanHint,
                    String skuDuration, String skuAmt, String skuAmtText, String skuCurrencyCode, int skuDays, String puAmt,
                    String puAmtText, String puCurrencyCode, long puDate, String puOrderId, String puToken, int puState,
                    int autoRenew, int puAck, String uId, long syncDate) {
        this._id = _id;
        this.createdDate = createdDate;
        this.updatedDate = updatedDate;
        this.src = src;
        this.medium = medium;
        this.start = start;
        this.end = end;
        this.statusActive = statusActive;
        this.statusPaid = statusPaid;
        this.statusPending = statusPending;
        this.skuId = skuId;
        this.skuPlan = skuPlan;
        this.skuPlanHint = skuPlanHint;
        this.skuDuration = skuDuration;
        this.skuAmt = skuAmt;
        this.skuAmtText = skuAmtText;
        this.skuCurrencyCode = skuCurrencyCode;
        this.skuDays = skuDays;
        this.puAmt = puAmt;
        this.puAmtText = puAmtText;
        this.puCurrencyCode = puCurrencyCode;
        this.puDate = puDate;
        this.puOrderId = puOrderId;
        this.puToken = puToken;
        this.puState = puState;
        this.autoRenew = autoRenew;
        this.puAck = puAck;
        this.uId = uId;
        this.syncDate = syncDate;
    }

    /**
     * Leaves every number at 0 and every text field null. Gson uses a no-argument constructor when
     * one exists, and callers can then fill fields through the setters.
     */
    public UserBill() {
    }

    /**
     * UserBillDao.getKey, hasKey and updateKeyAfterInsert all return this value as the entity's
     * key.
     */
    public String get_id() {
        return _id;
    }

    /**
     * UserBillDao identifies rows by this value, so changing it on a stored entity makes later
     * updates or deletes target a different row.
     */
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

    public int getSrc() {
        return src;
    }

    public void setSrc(int src) {
        this.src = src;
    }

    public int getMedium() {
        return medium;
    }

    public void setMedium(int medium) {
        this.medium = medium;
    }

    public long getStart() {
        return start;
    }

    public void setStart(long start) {
        this.start = start;
    }

    public long getEnd() {
        return end;
    }

    public void setEnd(long end) {
        this.end = end;
    }

    public int getStatusActive() {
        return statusActive;
    }

    public void setStatusActive(int statusActive) {
        this.statusActive = statusActive;
    }

    public int getStatusPaid() {
        return statusPaid;
    }

    public void setStatusPaid(int statusPaid) {
        this.statusPaid = statusPaid;
    }

    public int getStatusPending() {
        return statusPending;
    }

    public void setStatusPending(int statusPending) {
        this.statusPending = statusPending;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getSkuPlan() {
        return skuPlan;
    }

    public void setSkuPlan(String skuPlan) {
        this.skuPlan = skuPlan;
    }

    public String getSkuPlanHint() {
        return skuPlanHint;
    }

    public void setSkuPlanHint(String skuPlanHint) {
        this.skuPlanHint = skuPlanHint;
    }

    public String getSkuDuration() {
        return skuDuration;
    }

    public void setSkuDuration(String skuDuration) {
        this.skuDuration = skuDuration;
    }

    public String getSkuAmt() {
        return skuAmt;
    }

    public void setSkuAmt(String skuAmt) {
        this.skuAmt = skuAmt;
    }

    public String getSkuAmtText() {
        return skuAmtText;
    }

    public void setSkuAmtText(String skuAmtText) {
        this.skuAmtText = skuAmtText;
    }

    public String getSkuCurrencyCode() {
        return skuCurrencyCode;
    }

    public void setSkuCurrencyCode(String skuCurrencyCode) {
        this.skuCurrencyCode = skuCurrencyCode;
    }

    public int getSkuDays() {
        return skuDays;
    }

    public void setSkuDays(int skuDays) {
        this.skuDays = skuDays;
    }

    public String getPuAmt() {
        return puAmt;
    }

    public void setPuAmt(String puAmt) {
        this.puAmt = puAmt;
    }

    public String getPuAmtText() {
        return puAmtText;
    }

    public void setPuAmtText(String puAmtText) {
        this.puAmtText = puAmtText;
    }

    public String getPuCurrencyCode() {
        return puCurrencyCode;
    }

    public void setPuCurrencyCode(String puCurrencyCode) {
        this.puCurrencyCode = puCurrencyCode;
    }

    public long getPuDate() {
        return puDate;
    }

    public void setPuDate(long puDate) {
        this.puDate = puDate;
    }

    public String getPuOrderId() {
        return puOrderId;
    }

    public void setPuOrderId(String puOrderId) {
        this.puOrderId = puOrderId;
    }

    public String getPuToken() {
        return puToken;
    }

    public void setPuToken(String puToken) {
        this.puToken = puToken;
    }

    public int getPuState() {
        return puState;
    }

    public void setPuState(int puState) {
        this.puState = puState;
    }

    public int getAutoRenew() {
        return autoRenew;
    }

    public void setAutoRenew(int autoRenew) {
        this.autoRenew = autoRenew;
    }

    public int getPuAck() {
        return puAck;
    }

    public void setPuAck(int puAck) {
        this.puAck = puAck;
    }

    /**
     * UserBillDao calls these accessors by the exact names getUId and setUId when binding and
     * reading the U_ID column, so renaming them breaks the DAO.
     */
    public String getUId() {
        return uId;
    }

    public void setUId(String uId) {
        this.uId = uId;
    }

    public long getSyncDate() {
        return syncDate;
    }

    public void setSyncDate(long syncDate) {
        this.syncDate = syncDate;
    }
}
