/*
 * Maps an amount editor to its part of the shared Filter by its NavAmountViewType. It fetches the
 * paid or total AmountFilter on each call and can replace that range with a new one.
 */
package com.evvitec.invoice.business.actions.docs.statement.filterbox.filter.views.amounts;

import com.evvitec.invoice.business.models.docs.statement.filter.AmountFilter;

public class Switcher {
    private AmountAbstract action;

    public Switcher(AmountAbstract amountView) {
        this.action = amountView;
    }

    public AmountFilter getAmountFilter() {
        switch(action.getNavAmountViewType()) {
            case PAID:
                return action.getViewAction().getFilter().getPaidAmt();

            case TOTAL:
                return action.getViewAction().getFilter().getTotalAmt();
        }

        // Java requires a return here because the switch has no default; PAID and TOTAL both
        // return earlier.
        return null;
    }

    public void clearItem() {
        switch(action.getNavAmountViewType()) {
            case PAID:
                action.getViewAction().getFilter().setPaidAmt(new AmountFilter());
                break;

            case TOTAL:
                action.getViewAction().getFilter().setTotalAmt(new AmountFilter());
                break;
        }
    }
}
