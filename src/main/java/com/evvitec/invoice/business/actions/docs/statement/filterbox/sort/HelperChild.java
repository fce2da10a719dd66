/*
 * Base type for the sort helpers, binding each one to a SortAction through SimpleHelper.
 */
package com.evvitec.invoice.business.actions.docs.statement.filterbox.sort;

import com.evvitec.invoice.business.abstracts.helper.SimpleHelper;

public class HelperChild extends SimpleHelper<SortAction> {

    public HelperChild (SortAction actions) {
        super(actions);
    }

}
