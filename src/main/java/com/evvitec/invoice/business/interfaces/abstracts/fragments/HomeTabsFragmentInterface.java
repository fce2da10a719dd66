/*
 * Adds a back-navigation check to the basic fragment setup.
 */
package com.evvitec.invoice.business.interfaces.abstracts.fragments;

public interface HomeTabsFragmentInterface extends BasicFragmentInterface {

    boolean canGoBack();

}
