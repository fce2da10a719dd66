/*
 * Adds editing operations to the basic fragment setup: change detection, validation, saving, and
 * receiving integer-keyed string caches.
 */
package com.evvitec.invoice.business.interfaces.abstracts.fragments;

import java.util.Map;

public interface FragmentInterfaceEditor extends BasicFragmentInterface {

    boolean isChangesMade();

    boolean validateItems();

    boolean saveItems();

    void setNonDirtyItems(Map<Integer, String> nonDirtyCacheItems);

    void setRecentItems(Map<Integer, String> recentCacheItems);
}
