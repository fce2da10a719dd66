/*
 * Plain data model for billing limits: an expiry value held as a long and two int counts, each
 * read and written only through its getter and setter. BillingLimitsPrefActions returns it from
 * getBillingLimitsHolder.
 */
package com.evvitec.invoice.business.actions.docs.settings.model;

public class BillingLimitsHolder {
    /**
     * A freshly constructed holder has 0 here and in both counts; none of the setters checks its
     * value.
     */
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
