/*
 * Date filter controls bound to the due-date range of the shared filter; all behaviour comes from
 * FilterByDateAbstract.
 */
package com.evvitec.invoice.business.action.docs.statement.filterbox.filter.views.dates;

import com.evvitec.invoice.business.action.docs.statement.filterbox.filter.views.ViewAction;

public class DueDateAction extends FilterByDateAbstract {

  public DueDateAction(ViewAction viewAction) {
    super(viewAction, NavDateViewType.DUE_DATE);
  }
}
