/*
 * Declares the setup steps a fragment implements: layout ids, views, their contents and objects.
 */
package com.evvitec.invoice.business.interfaces.abstracts.fragments;

public interface BasicFragmentInterface {

    void initializeLayoutId(int resId);

    void initializeLayoutId(int resId1, int resId2);

    void initViews();

    void populateViews();

    void initObjects();
}
