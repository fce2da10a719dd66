/*
 * Links an amount panel to its AmountFilter by reading the panel's type. Each call fetches the
 * Filter afresh from ViewAction, so it always acts on the current Filter object.
 */
package com.evvitec.invoice.business.action.docs.statement.filterbox.filter.views.amounts;

import com.evvitec.invoice.business.models.docs.statement.filter.AmountFilter;

public class Switcher {
    private AmountAbstract action;

    public Switcher(AmountAbstract action) {
        this.action = action;
    }

    public AmountFilter getAmountFilter() {

        // PAID and TOTAL select the Filter's paid or total range; any other value returns null.
        switch (this.action.getNavAmountViewType()){
            case PAID:
                return this.action.getViewAction().getFilter().getPaidAmt();
            case TOTAL:
                return this.action.getViewAction().getFilter().getTotalAmt();
            default:
                return null;
        }
    }

    /**
     * Replaces the range with a new AmountFilter instead of emptying it; any other type leaves the
     * Filter unchanged.
     */
    public void clearItem() {
        switch (this.action.getNavAmountViewType()){
            case PAID:
                this.action.getViewAction().getFilter().setPaidAmt(new AmountFilter());
                break;
            case TOTAL:
                this.action.getViewAction().getFilter().setTotalAmt(new AmountFilter());
                break;
        }
    }

}
