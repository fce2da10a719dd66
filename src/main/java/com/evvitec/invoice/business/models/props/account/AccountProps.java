/*
 * Mutable holder for two boolean flags, loadingSubscription and goUpgrade, each read and written
 * through its own getter and setter; both start false.
 */
package com.evvitec.invoice.business.models.props.account;

public class AccountProps {

    private boolean loadingSubscription;
    private boolean goUpgrade;

    public boolean isLoadingSubscription() {
        return loadingSubscription;
    }

    public boolean isGoUpgrade() {
        return goUpgrade;
    }

    public void setGoUpgrade(boolean goUpgrade) {
        this.goUpgrade = goUpgrade;
    }

    public void setLoadingSubscription(boolean loadingSubscription) {
        this.loadingSubscription = loadingSubscription;
    }

}
