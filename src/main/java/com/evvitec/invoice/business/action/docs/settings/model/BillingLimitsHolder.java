/*
 * Plain model of billing limits, holding an expire date as a long plus a client count and a grace
 * count; BillingLimitsPrefActions stores and loads it, and every field is zero until set.
 */
package com.evvitec.invoice.business.action.docs.settings.model;

public class BillingLimitsHolder {
    private long limitsExpireDate;
    private int clientCount;
    private int graceCount;

    public long getLimitsExpireDate() {
        return limitsExpireDate;
    }

    public void setLimitsExpireDate(long limitsExpireDate) {
        this.limitsExpireDate = limitsExpireDate;
    }

    public int getClientCount() {
        return clientCount;
    }

    public void setClientCount(int clientCount) {
        this.clientCount = clientCount;
    }

    public int getGraceCount() {
        return graceCount;
    }

    public void setGraceCount(int graceCount) {
        this.graceCount = graceCount;
    }
}
