/*
 * Holds the auth values as seven independent String properties, each read and written only through
 * its own getter and setter pair. Nothing is validated, trimmed or derived, and every field stays
 * null until it is set.
 */
package com.evvitec.invoice.business.models.apis.holders;

/**
 * Request and answer of the auth calls. The keys are the field names: "email", "passWord",
 * "cacheId", "userId", "token", "resetKey", "message".
 */
public class AuthUser {

    private String email;
    /**
     * Stored and returned exactly as set; the getter and setter names keep the capital W, so the
     * property reads as passWord.
     */
    private String passWord;
    private String cacheId;
    private String userId;
    private String token;
    /**
     * Stored without any check, like every other field, so an empty string and null stay distinct.
     */
    private String resetKey;
    private String message;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassWord() {
        return passWord;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }

    public String getCacheId() {
        return cacheId;
    }

    public void setCacheId(String cacheId) {
        this.cacheId = cacheId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getResetKey() {
        return resetKey;
    }

    public void setResetKey(String resetKey) {
        this.resetKey = resetKey;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
