/*
 * Plain holder of string, long and boolean values with getters and setters, filled and saved
 * through SharedDataWithModel by LocalPref1Actions. That mapping turns every declared field into a
 * preference key of the same name and accepts only String, int, long and boolean fields, so each
 * field here must stay one of those types. Renaming a field changes which stored key it reads and
 * writes.
 */
package com.evvitec.invoice.business.db.prod.onetime.migration_10.deprecated;

public class LocalPref1 {
    /**
     * Strings read back as null when their key was never stored, but a null is saved as an empty
     * string, so after one save and reload it comes back as "" rather than null.
     */
    private String initStatus;
    private String authUserId;
    private String authCacheId;
    private String authEmail;
    private String authToken;
    private String authError;
    /**
     * Long fields read as 0 when their key is absent, so 0 also stands for a value that was never
     * saved.
     */
    private long appSyncSuccess;
    private long appOldSyncSuccess;
    /**
     * Boolean fields read as false when their key was never stored.
     */
    private boolean forceSync;
    private boolean forceInputReceive;
    private boolean forceRefreshInvoice;
    private boolean syncInProgress;

    public String getInitStatus() {
        return initStatus;
    }

    public void setInitStatus(String initStatus) {
        this.initStatus = initStatus;
    }

    public String getAuthUserId() {
        return authUserId;
    }

    public void setAuthUserId(String authUserId) {
        this.authUserId = authUserId;
    }

    public String getAuthCacheId() {
        return authCacheId;
    }

    public void setAuthCacheId(String authCacheId) {
        this.authCacheId = authCacheId;
    }

    public String getAuthEmail() {
        return authEmail;
    }

    public void setAuthEmail(String authEmail) {
        this.authEmail = authEmail;
    }

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public String getAuthError() {
        return authError;
    }

    public void setAuthError(String authError) {
        this.authError = authError;
    }

    public long getAppSyncSuccess() {
        return appSyncSuccess;
    }

    public void setAppSyncSuccess(long appSyncSuccess) {
        this.appSyncSuccess = appSyncSuccess;
    }

    public boolean isForceSync() {
        return forceSync;
    }

    public void setForceSync(boolean forceSync) {
        this.forceSync = forceSync;
    }

    public boolean isForceInputReceive() {
        return forceInputReceive;
    }

    public void setForceInputReceive(boolean forceInputReceive) {
        this.forceInputReceive = forceInputReceive;
    }

    public boolean isSyncInProgress() {
        return syncInProgress;
    }

    public void setSyncInProgress(boolean syncInProgress) {
        this.syncInProgress = syncInProgress;
    }

    public long getAppOldSyncSuccess() {
        return appOldSyncSuccess;
    }

    public void setAppOldSyncSuccess(long appOldSyncSuccess) {
        this.appOldSyncSuccess = appOldSyncSuccess;
    }

    public boolean isForceRefreshInvoice() {
        return forceRefreshInvoice;
    }

    public void setForceRefreshInvoice(boolean forceRefreshInvoice) {
        this.forceRefreshInvoice = forceRefreshInvoice;
    }
}
