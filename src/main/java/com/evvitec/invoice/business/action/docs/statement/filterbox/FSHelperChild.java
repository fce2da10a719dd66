/*
 * Base class for helpers owned by a FilterAndSort, passing that parent up to SimpleHelper.
 */
package com.evvitec.invoice.business.action.docs.statement.filterbox;

import com.evvitec.invoice.business.abstracts.helper.SimpleHelper;

public class FSHelperChild extends SimpleHelper<FilterAndSort> {

    public FSHelperChild(FilterAndSort parent) {
        super(parent);
    }

}
