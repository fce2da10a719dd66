/*
 * Date filter panel bound to the filter's due-date duration, chosen by passing
 * NavDateViewType.DUE_DATE to the shared base.
 */
package com.evvitec.invoice.business.actions.docs.statement.filterbox.filter.views.dates;

import com.evvitec.invoice.business.actions.docs.statement.filterbox.filter.views.ViewAction;

public class DueDateAction extends FilterByDateAbstract {

    public DueDateAction(ViewAction viewAction) {
        super(viewAction, NavDateViewType.DUE_DATE);
    }

}
