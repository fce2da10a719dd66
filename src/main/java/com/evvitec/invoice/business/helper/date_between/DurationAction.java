/*
 * Builds Duration ranges of whole days as epoch millis in the default time zone. The start is
 * midnight of the first day and the end is 23:59:59.999 of the last day. Preset ranges (today,
 * yesterday, the last N days, this or the previous month, a calendar year) pick their first and
 * last dates with java.util.Calendar. They then pass those dates through the same start-of-day and
 * end-of-day rounding, done with Joda-Time.
 */
package com.evvitec.invoice.business.helper.date_between;

import com.evvitec.invoice.business.models.general.Duration;
import com.evvitec.invoice.business.utilities.lib.DateUtil;

import java.util.Calendar;
import java.util.Date;

import org.joda.time.DateTime;

public class DurationAction {

    public Duration getDuration(Date date) {
        Duration duration = new Duration();
        duration.setStartTime(getStartTime(date));
        duration.setEndTime(getEndTime(date));

        return duration;
    }


    public Duration getDuration(Date startDate, Date endDate) {
        Duration duration = new Duration();
        duration.setStartTime(getStartTime(startDate));
        duration.setEndTime(getEndTime(endDate));

        return duration;
    }




    // point at the start of day, eg: 2019-01-01 00:00:00
    private static long getStartTime(Date date) {
        return new DateTime(date).withTimeAtStartOfDay().getMillis();
    }


    // point at the end of day, eg: 2019-01-01 23:59:59
    private static long getEndTime(Date date) {
        // withTime keeps the date and replaces only the time fields, giving the last millisecond
        // of that day.
        DateTime dateTime = new DateTime(date);
        DateTime endOfDay = dateTime.withTime(23, 59, 59, 999);

        return endOfDay.getMillis();
    }



    // point at the start of day, eg: 2019-01-01 00:00:00
    public static long getStartTime(long timestamp) {
        // Non-positive timestamps return 0, the unset marker that getYearDuration checks to reject
        // a range.
        if (timestamp <= 0) {
            return 0;
        }
        return getStartTime(new Date(timestamp));
    }


    // point at the end of day, eg: 2019-01-01 23:59:59
    public static long getEndTime(long timestamp) {
        if (timestamp <= 0) {
            return 0;
        }

        return getEndTime(new Date(timestamp));
    }


    private long getTodayStartTime() {
        return getStartTime(new Date());
    }


    private long getTodayEndTime() {
        return getEndTime(new Date());
    }

    public Date getDaysBeforeDate(int days) {
        Calendar x = Calendar.getInstance();
        // Negating days makes Calendar.add step backwards, so 7 becomes -7, and the day arithmetic
        // rolls over month and year boundaries.
        days = days * -1;
        x.add(Calendar.DAY_OF_MONTH, days);
        Date backdate = x.getTime();
        return backdate;
    }

    public Duration getToday() {
        return getDuration(new Date());
    }


    public Duration getDurationBeforeDays(int days) {
        // Subtracting one makes today the last of the N days. For 7, the start is 6 days ago, so
        // the range covers exactly 7 calendar days including today.
        days = days - 1;
        return getDuration(getDaysBeforeDate(days), new Date());
    }


    public Duration getYesterday() {
        int days = 1;
        Date yesterday = getDaysBeforeDate(days);
        return getDuration(yesterday);
    }


    public Duration getLast7Days() {
        return getDurationBeforeDays(7);
    }

    public Duration getLast30Days() {
        return getDurationBeforeDays(30);
    }

    public Duration getLast90Days() {
        return getDurationBeforeDays(90);
    }


    /**
     * add clamps the day when stepping back a month, so March 31 becomes February 28 or 29, before
     * day 1 is set. getActualMaximum then gives that month's length. Only the dates matter here,
     * because getDuration rounds the times.
     */
    public Duration getPreviousMonth() {
        Calendar x = Calendar.getInstance();
        x.add(Calendar.MONTH, -1);
        x.set(Calendar.DAY_OF_MONTH, 1);
        Date startDate = x.getTime();

        x.set(Calendar.DAY_OF_MONTH, x.getActualMaximum(Calendar.DAY_OF_MONTH));
        Date endDate = x.getTime();

        return getDuration(startDate, endDate);
    }

    public Duration getThisMonth() {
        Calendar x = Calendar.getInstance();
        x.set(Calendar.DAY_OF_MONTH, 1);
        Date startDate = x.getTime();

        x.set(Calendar.DAY_OF_MONTH, x.getActualMaximum(Calendar.DAY_OF_MONTH));
        Date endDate = x.getTime();

        return getDuration(startDate, endDate);
    }


    /**
     * Returns null for year 0, or when either boundary comes back as 0, which getStartTime and
     * getEndTime produce for a non-positive timestamp.
     */
    public Duration getYearDuration(int year) {
        if (year == 0) {
            return null;
        }

        long start = getStartTime(DateUtil.getTimestamp(year, 1, 1));
        long end = getEndTime(DateUtil.getTimestamp(year, 12, 31));

        if (start == 0 || end == 0) {
            return null;
        }

        Duration duration = new Duration();
        duration.setStartTime(start);
        duration.setEndTime(end);

        return duration;
    }

}
