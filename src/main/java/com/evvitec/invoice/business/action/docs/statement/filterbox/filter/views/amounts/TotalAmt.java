/*
 * Amount range panel that edits the Filter's total-amount range.
 */
package com.evvitec.invoice.business.action.docs.statement.filterbox.filter.views.amounts;

import com.evvitec.invoice.business.action.docs.statement.filterbox.filter.views.ViewAction;

public class TotalAmt extends AmountAbstract {

    public TotalAmt(ViewAction viewAction) {
        super(viewAction, NavAmountViewType.TOTAL);
    }
}
