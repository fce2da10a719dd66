/*
 * Base class for helpers whose parent is a FilterAndSort, reached through SimpleHelper.
 */
package com.evvitec.invoice.business.actions.docs.statement.filterbox;

import com.evvitec.invoice.business.abstracts.helper.SimpleHelper;

public class FSHelperChild extends SimpleHelper<FilterAndSort>{

    public FSHelperChild(FilterAndSort p) {
        super(p);
    }

}
