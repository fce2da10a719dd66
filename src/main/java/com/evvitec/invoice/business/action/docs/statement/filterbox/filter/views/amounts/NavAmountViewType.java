/*
 * Tells a shared amount panel whether it edits the paid or the total range.
 */
package com.evvitec.invoice.business.action.docs.statement.filterbox.filter.views.amounts;

public enum NavAmountViewType {
    PAID, TOTAL;

}
