/*
 * Abstract base for the filter page's child views; each one is constructed with the ViewAction
 * that owns it.
 */
package com.evvitec.invoice.business.action.docs.statement.filterbox.filter.views;

import com.evvitec.invoice.business.abstracts.helper.SimpleHelper;

public abstract class HelperChildView extends SimpleHelper<ViewAction> {


    public HelperChildView(ViewAction p) {
        super(p);
    }
}
