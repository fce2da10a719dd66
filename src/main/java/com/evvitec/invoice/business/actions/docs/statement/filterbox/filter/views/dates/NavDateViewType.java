/*
 * Picks which of the filter's durations Switcher reads and clears.
 */
package com.evvitec.invoice.business.actions.docs.statement.filterbox.filter.views.dates;

public enum NavDateViewType {
    ISSUED_DATE,
    DUE_DATE
}
