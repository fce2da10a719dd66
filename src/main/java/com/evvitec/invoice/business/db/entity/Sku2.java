/*
 * Holds one row of the SKU2 table: a plan's identifiers, display texts, price strings and int
 * flags, plus a lazily loaded list of SkuFeature rows found by its _id. Sku2Dao creates instances
 * through the full constructor, refreshes them through the setters, and hands each one a
 * DaoSession via __setDaoSession. getFeatures needs that session to reach SkuFeatureDao, so an
 * instance made with new and never attached cannot resolve its features.
 */
package com.evvitec.invoice.business.db.entity;

import java.util.List;

import org.greenrobot.greendao.DaoException;

/**
 * Entity mapped to table "SKU2": a subscription plan, with its features (to-many SkuFeature by skuId).
 */
public class Sku2 {

    /**
     * Text primary key; it is also the value passed to the SkuFeature query when features are
     * loaded.
     */
    private String _id;
    private long createdDate;
    private long updatedDate;
    /**
     * Stored in an INTEGER NOT NULL column. This field and the other ints (days, statusFree,
     * statusActive) are 0 when never set.
     */
    private int platform;
    private String productId;
    private String planName;
    private String planHint;
    private int days;
    /**
     * Price and amount values are strings, kept as TEXT in the database, so this class does no
     * numeric arithmetic or rounding on them.
     */
    private String price;
    private String currencyCode;
    private String duration;
    private String amtText;
    private String amtPostfix;
    private String offerText;
    private String offerStrike;
    private int statusFree;
    private int statusActive;
    private String puAmt;
    private String puAmtText;
    private String puCurrencyCode;
    /**
     * Not a column and not set by either constructor; null means "not loaded yet", which is what
     * triggers the query in getFeatures.
     */
    private List<SkuFeature> features;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /**
     * Leaves every field at its default and the session null, so getFeatures throws until the
     * object is attached.
     */
    public Sku2() {
    }

    /**
     * Parameter order matches the SKU2 column order, which Sku2Dao.readEntity relies on when it
     * passes cursor values by position; features stays null here.
     */
    public Sku2(String _id, long createdDate, long updatedDate, int platform, String productId, String planName, String planHint, int days, String price, String currencyCode, String duration, String amtText, String amtPostfix, String offerText, String offerStrike, int statusFree, int statusActive, String puAmt, String puAmtText, String puCurrencyCode) {
        this._id = _id;
        this.createdDate = createdDate;
        this.updatedDate = updatedDate;
        this.platform = platform;
        this.productId = productId;
        this.planName = planName;
        this.planHint = planHint;
        this.days = days;
        this.price = price;
        this.currencyCode = currencyCode;
        this.duration = duration;
        this.amtText = amtText;
        this.amtPostfix = amtPostfix;
        this.offerText = offerText;
        this.offerStrike = offerStrike;
        this.statusFree = statusFree;
        this.statusActive = statusActive;
        this.puAmt = puAmt;
        this.puAmtText = puAmtText;
        this.puCurrencyCode = puCurrencyCode;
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

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public String getPlanHint() {
        return planHint;
    }

    public void setPlanHint(String planHint) {
        this.planHint = planHint;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getAmtText() {
        return amtText;
    }

    public void setAmtText(String amtText) {
        this.amtText = amtText;
    }

    public String getAmtPostfix() {
        return amtPostfix;
    }

    public void setAmtPostfix(String amtPostfix) {
        this.amtPostfix = amtPostfix;
    }

    public String getOfferText() {
        return offerText;
    }

    public void setOfferText(String offerText) {
        this.offerText = offerText;
    }

    public String getOfferStrike() {
        return offerStrike;
    }

    public void setOfferStrike(String offerStrike) {
        this.offerStrike = offerStrike;
    }

    public int getStatusFree() {
        return statusFree;
    }

    public void setStatusFree(int statusFree) {
        this.statusFree = statusFree;
    }

    public int getStatusActive() {
        return statusActive;
    }

    public void setStatusActive(int statusActive) {
        this.statusActive = statusActive;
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

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<SkuFeature> getFeatures() {
        // Loads at most once per instance: after the first successful call, later calls return the
        // stored list without querying again.
        if (features == null) {
            final DaoSession daoSession = this.daoSession;
            // A detached entity fails here with DaoException rather than returning an empty list.
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            SkuFeatureDao targetDao = daoSession.getSkuFeatureDao();
            List<SkuFeature> featuresNew = targetDao._querySku2_Features(_id);
            // The query runs outside the lock, so two threads may both query. The second check
            // inside the lock keeps the first list stored, and both threads then return that
            // stored list.
            synchronized (this) {
                if (features == null) {
                    features = featuresNew;
                }
            }
        }
        return features;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        // Sku2Dao.attachEntity calls this with its own session, which is null when that DAO was
        // built with the one-argument constructor.
        this.daoSession = daoSession;
    }

}
