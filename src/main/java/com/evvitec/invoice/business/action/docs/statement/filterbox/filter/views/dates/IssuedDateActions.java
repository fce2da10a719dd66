/*
 * Date filter controls bound to the issued-date range of the shared filter; all behaviour comes
 * from FilterByDateAbstract.
 */
package com.evvitec.invoice.business.action.docs.statement.filterbox.filter.views.dates;

import com.evvitec.invoice.business.action.docs.statement.filterbox.filter.views.ViewAction;

public class IssuedDateActions extends FilterByDateAbstract {

  public IssuedDateActions(ViewAction viewAction) {
    super(viewAction, NavDateViewType.ISSUED_DATE);
  }
}
