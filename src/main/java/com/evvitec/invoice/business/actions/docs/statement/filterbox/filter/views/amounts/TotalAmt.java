/*
 * Amount range editor bound to the filter's total amount range, with all behaviour inherited
 * unchanged.
 */
package com.evvitec.invoice.business.actions.docs.statement.filterbox.filter.views.amounts;

import com.evvitec.invoice.business.actions.docs.statement.filterbox.filter.views.ViewAction;

public class TotalAmt extends AmountAbstract {
    public TotalAmt(ViewAction viewAction) {
        super(viewAction, NavAmountViewType.TOTAL);
    }
}
