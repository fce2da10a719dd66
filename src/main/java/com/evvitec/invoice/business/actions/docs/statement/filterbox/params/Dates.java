/*
 * Converts the issued-date and due-date ranges of a Filter into start and end times on
 * FilterQryParams. getDuration maps each preset type to the matching DurationAction range and maps
 * CUSTOM to getCustomDuration. Whenever a range resolves to null, both bounds are written as -1.
 */
package com.evvitec.invoice.business.actions.docs.statement.filterbox.params;

import com.evvitec.invoice.business.helper.date_between.DurationAction;
import com.evvitec.invoice.business.models.docs.statement.filter.DurationFilter;
import com.evvitec.invoice.business.models.docs.statement.filter.Filter;
import com.evvitec.invoice.business.models.general.Duration;
import com.evvitec.invoice.business.parcels.statement.FilterQryParams;

public class Dates {

    /**
     * A single DurationAction serves every preset lookup made by this instance.
     */
    private DurationAction durationAction = new DurationAction();

    public void appendIssuedDate(FilterQryParams qryParams, Filter filter) {
        Duration duration = getDuration(filter.getIssuedDate());

        // -1 for both bounds is the value written when there is no range to apply.
        if (duration == null) {
            qryParams.setIssuedDateStart(-1);
            qryParams.setIssuedDateEnd(-1);
        } else {
            qryParams.setIssuedDateStart(duration.getStartTime());
            qryParams.setIssuedDateEnd(duration.getEndTime());
        }
    }

    public void appendDueDate(FilterQryParams qryParams, Filter filter) {
        Duration duration = getDuration(filter.getDueDate());

        if (duration == null) {
            qryParams.setDueStart(-1);
            qryParams.setDueEnd(-1);
        } else {
            qryParams.setDueStart(duration.getStartTime());
            qryParams.setDueEnd(duration.getEndTime());
        }
    }

    /**
     * A null filter, a null type, or an unlisted type all give null, which the callers turn into
     * -1 bounds.
     */
    private Duration getDuration(DurationFilter durationFilter) {
        if (durationFilter == null) {
            return null;
        }

        if (durationFilter.getDurationType() == null) {
            return null;
        }

        switch (durationFilter.getDurationType()) {
            case TODAY:
                return durationAction.getToday();
            case YESTERDAY:
                return durationAction.getYesterday();
            case LAST_7_DAYS:
                return durationAction.getLast7Days();
            case LAST_30_DAYS:
                return durationAction.getLast30Days();
            case THIS_MONTH:
                return durationAction.getThisMonth();
            case PREVIOUS_MONTH:
                return durationAction.getPreviousMonth();
            case CUSTOM:
                return getCustomDuration(durationFilter);
            default:
                return null;
        }
    }

    /**
     * Non-positive times count as unset. If both are unset, there is no range.
     */
    private Duration getCustomDuration(DurationFilter durationFilter) {
        if (durationFilter == null) {
            return null;
        }

        long startTime = durationFilter.getStart();
        long endTime = durationFilter.getEnd();

        if (startTime <= 0 && endTime <= 0) {
            return null;
        }

        // A missing side is copied from the other one. For example, start 0 with end T becomes
        // start T and end T, which then pass through DurationAction.getStartTime and getEndTime
        // respectively.
        if (startTime <= 0) {
            startTime = endTime;
        }
        if (endTime <= 0) {
            endTime = startTime;
        }
        Duration duration = new Duration();
        duration.setStartTime(DurationAction.getStartTime(startTime));
        duration.setEndTime(DurationAction.getEndTime(endTime));
        return duration;
    }
}
