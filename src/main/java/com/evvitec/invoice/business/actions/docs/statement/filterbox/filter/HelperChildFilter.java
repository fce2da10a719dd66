/*
 * Abstract base for helpers whose parent, returned by getP(), is a FilterAction.
 */
package com.evvitec.invoice.business.actions.docs.statement.filterbox.filter;

import com.evvitec.invoice.business.abstracts.helper.SimpleHelper;

public abstract class HelperChildFilter extends SimpleHelper<FilterAction> {

    public HelperChildFilter(FilterAction param) {
        super(param);
    }

}
