/*
 * Routes reads and resets of a date duration to the filter's issued-date or due-date field, based
 * on the owning panel's NavDateViewType. Both methods call getFilter() on each use, so they act on
 * whatever filter object the ViewAction holds at that moment.
 */
package com.evvitec.invoice.business.actions.docs.statement.filterbox.filter.views.dates;

import com.evvitec.invoice.business.models.docs.statement.filter.DurationFilter;

public class Switcher {

    private FilterByDateAbstract filterByDateAbstract;

    public Switcher(FilterByDateAbstract filterByDateAbstract) {
        this.filterByDateAbstract = filterByDateAbstract;
    }

    public DurationFilter getDuration() {
        switch (filterByDateAbstract.getNavDateViewType()) {
            case ISSUED_DATE:
                return filterByDateAbstract.getViewAction().getFilter().getIssuedDate();
            case DUE_DATE:
                return filterByDateAbstract.getViewAction().getFilter().getDueDate();
        }
        // Reached only for a type with no case above; both current enum values return from the
        // switch.
        return null;
    }

    public void clearDuration() {
        switch (filterByDateAbstract.getNavDateViewType()) {
            case ISSUED_DATE:
                filterByDateAbstract.getViewAction().getFilter().setIssuedDate(new DurationFilter());
                return;
            case DUE_DATE:
                filterByDateAbstract.getViewAction().getFilter().setDueDate(new DurationFilter());
                return;
        }
    }
}
