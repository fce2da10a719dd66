/*
 * Holds the fields of one signed-in account: its _id, creation, update and login times as longs,
 * cache id, email, token, an auth error text, and three flags. It has no behaviour of its own; the
 * all-argument constructor fills every field at once, and the getters and setters read and change
 * single fields.
 */
package com.evvitec.invoice.business.db.entity;

/**
 * Entity mapped to table "USER": one row per account signed in on this device.
 */
public class User {

    /**
     * Text fields start as null after the no-argument constructor, while the long fields start at
     * 0 and the flags at false.
     */
    private String _id;
    private long createdDate;
    private long updatedDate;
    private long loginTime;
    private String cacheId;
    private String email;
    private String token;
    private String authError;
    private boolean isTemp;
    private boolean isActive;
    private boolean isLoggedIn;

    public User() {
    }

    /**
     * Arguments are taken positionally in the same order as the field declarations, so a caller
     * swapping two longs or two Strings compiles but stores the wrong values.
     */
    public User(String _id, long createdDate, long updatedDate, long loginTime, String cacheId, String email, String token, String authError, boolean isTemp, boolean isActive, boolean isLoggedIn) {
        this._id = _id;
        this.createdDate = createdDate;
        this.updatedDate = updatedDate;
        this.loginTime = loginTime;
        this.cacheId = cacheId;
        this.email = email;
        this.token = token;
        this.authError = authError;
        this.isTemp = isTemp;
        this.isActive = isActive;
        this.isLoggedIn = isLoggedIn;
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

    public long getLoginTime() {
        return loginTime;
    }

    public void setLoginTime(long loginTime) {
        this.loginTime = loginTime;
    }

    public String getCacheId() {
        return cacheId;
    }

    public void setCacheId(String cacheId) {
        this.cacheId = cacheId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getAuthError() {
        return authError;
    }

    public void setAuthError(String authError) {
        this.authError = authError;
    }

    /**
     * Boolean accessors are named getIsTemp, getIsActive and getIsLoggedIn rather than isTemp and
     * the like, and callers must use these exact names.
     */
    public boolean getIsTemp() {
        return isTemp;
    }

    public void setIsTemp(boolean isTemp) {
        this.isTemp = isTemp;
    }

    public boolean getIsActive() {
        return isActive;
    }

    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    public boolean getIsLoggedIn() {
        return isLoggedIn;
    }

    public void setIsLoggedIn(boolean isLoggedIn) {
        this.isLoggedIn = isLoggedIn;
    }

}
