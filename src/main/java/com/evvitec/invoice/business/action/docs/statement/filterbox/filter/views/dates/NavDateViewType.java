/*
 * Selects which of the filter's two date ranges a date-filter controller reads and writes.
 */
package com.evvitec.invoice.business.action.docs.statement.filterbox.filter.views.dates;

public enum NavDateViewType {
  ISSUED_DATE, DUE_DATE
}
