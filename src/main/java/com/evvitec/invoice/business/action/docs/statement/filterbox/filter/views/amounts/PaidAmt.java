/*
 * Amount range panel that edits the Filter's paid-amount range.
 */
package com.evvitec.invoice.business.action.docs.statement.filterbox.filter.views.amounts;

import com.evvitec.invoice.business.action.docs.statement.filterbox.filter.views.ViewAction;

public class PaidAmt extends AmountAbstract {


    public PaidAmt(ViewAction viewAction) {
        super(viewAction, NavAmountViewType.PAID);
    }
}
