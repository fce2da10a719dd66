/*
 * Screen contract: set up from an intent id, build views and objects, take two integer-keyed
 * string maps, report changes, and boolean save, delete and more actions.
 */
package com.evvitec.invoice.business.interfaces.abstracts.activities;

import java.util.Map;

public interface CommonActivityInterface
{
    void initializeInterfaces(int intentId);

    boolean isChangesMade();

    void initViews();

    void initObjects();

    void setNonDirtyItems(Map<Integer, String> map);

    void setRecentItems(Map<Integer, String> map);

    void refreshViews();

    void populateViews();

    String getActivityTitle();

    boolean saveItems();

    boolean onDeleteItem();

    boolean onMoreItem();
}
