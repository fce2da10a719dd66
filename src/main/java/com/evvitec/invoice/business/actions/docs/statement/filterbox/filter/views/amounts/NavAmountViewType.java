/*
 * Picks which amount range, paid or total, an amount editor edits.
 */
package com.evvitec.invoice.business.actions.docs.statement.filterbox.filter.views.amounts;

public enum NavAmountViewType {
    PAID,
    TOTAL
}
