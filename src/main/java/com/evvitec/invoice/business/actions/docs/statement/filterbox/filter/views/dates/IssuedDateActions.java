/*
 * Date filter panel bound to the filter's issued-date duration, chosen by passing
 * NavDateViewType.ISSUED_DATE to the shared base.
 */
package com.evvitec.invoice.business.actions.docs.statement.filterbox.filter.views.dates;

import com.evvitec.invoice.business.actions.docs.statement.filterbox.filter.views.ViewAction;

public class IssuedDateActions extends FilterByDateAbstract {

    public IssuedDateActions(ViewAction viewAction) {
        super(viewAction, NavDateViewType.ISSUED_DATE);
    }
}
