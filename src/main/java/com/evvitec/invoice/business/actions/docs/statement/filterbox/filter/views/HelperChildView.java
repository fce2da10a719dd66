/*
 * Base for every child view helper under a ViewAction, which refills its widgets and resets its
 * state through two hooks.
 */
package com.evvitec.invoice.business.actions.docs.statement.filterbox.filter.views;

import com.evvitec.invoice.business.abstracts.helper.SimpleHelper;

abstract public class HelperChildView extends SimpleHelper<ViewAction> {
    public HelperChildView(ViewAction p) {
        super(p);
    }

    public abstract void populateViews();

    public abstract void clear();
}
