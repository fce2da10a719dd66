/*
 * Amount range editor bound to the filter's paid amount range, with all behaviour inherited
 * unchanged.
 */
package com.evvitec.invoice.business.actions.docs.statement.filterbox.filter.views.amounts;

import com.evvitec.invoice.business.actions.docs.statement.filterbox.filter.views.ViewAction;

public class PaidAmt extends AmountAbstract {
    public PaidAmt(ViewAction viewAction) {
        super(viewAction, NavAmountViewType.PAID);
    }
}
