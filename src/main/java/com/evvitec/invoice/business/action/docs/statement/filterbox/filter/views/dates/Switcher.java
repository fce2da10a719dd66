/*
 * Routes a date-filter controller to its DurationFilter. getDuration reads the issued or due range
 * from the view action's filter, according to the controller's NavDateViewType. clearDuration
 * replaces that same range with a new DurationFilter. The range is looked up on every call, so a
 * replaced instance is picked up at once.
 */
package com.evvitec.invoice.business.action.docs.statement.filterbox.filter.views.dates;

import com.evvitec.invoice.business.models.docs.statement.filter.DurationFilter;

public class Switcher {

  private FilterByDateAbstract action;

  public Switcher(FilterByDateAbstract action) {
    this.action = action;
  }

  public DurationFilter getDuration() {
    switch (action.getNavDateViewType()) {
      case ISSUED_DATE:
        return action.getViewAction().getFilter().getIssuedDate();
      case DUE_DATE:
        return action.getViewAction().getFilter().getDueDate();
    }
    return null;
  }

  public void clearDuration() {
    switch (action.getNavDateViewType()) {
      case ISSUED_DATE:
        action.getViewAction().getFilter().setIssuedDate(new DurationFilter());
        break;
      case DUE_DATE:
        action.getViewAction().getFilter().setDueDate(new DurationFilter());
        break;
    }
  }

}
