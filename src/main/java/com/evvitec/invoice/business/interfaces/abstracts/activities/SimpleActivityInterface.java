/*
 * Smaller screen contract without change tracking or item actions; setup also learns whether the
 * intent changed.
 */
package com.evvitec.invoice.business.interfaces.abstracts.activities;

public interface SimpleActivityInterface
{
    void initializeInterfaces(int intentId, boolean isIntentChanged);

    void initViews();

    void initObjects();

    void refreshViews();

    void populateViews();

    String getActivityTitle();
}
