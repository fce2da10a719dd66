/*
 * Abstract base for helpers owned by a FilterAction, passing that action up to SimpleHelper.
 */
package com.evvitec.invoice.business.action.docs.statement.filterbox.filter;

import com.evvitec.invoice.business.abstracts.helper.SimpleHelper;

public abstract class HelperChildFilter extends SimpleHelper<FilterAction> {
    public HelperChildFilter(FilterAction parent) {
        super(parent);
    }

}
