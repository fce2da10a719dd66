/*
 * Computes end-of-period instants with Joda-Time in the default time zone: the last millisecond of
 * a given day and of the current month.
 */
package com.evvitec.invoice.business.helper.date_between;

import org.joda.time.DateTime;

public class DateBetweenActions {


    // point at the end of day, eg: 2019-01-01 23:59:59
    public static long getEndDatetime(long timestamp) {
        // Zero is treated as no date and passed straight through, so callers can keep 0 as an
        // unset marker. Any other value ends at 23:59:59.999.
        if (timestamp == 0) {
            return 0;
        }
        DateTime end =
                new DateTime(timestamp)
                        .withHourOfDay(23)
                        .withMinuteOfHour(59)
                        .withSecondOfMinute(59)
                        .withMillisOfSecond(999)
                ;
        return end.getMillis();
    }


    public static long getThisMonthEnd() {
        // dayOfMonth().withMaximumValue() moves to the month's last day, such as the 30th in April
        // or the 29th in a leap-year February, before the time fields are set.
        DateTime monthEnd =
                DateTime.now()
                        .dayOfMonth()
                        .withMaximumValue()

                        .withHourOfDay(23)
                        .withMinuteOfHour(59)
                        .withSecondOfMinute(59)
                        .withMillisOfSecond(999)

                ;


        return monthEnd.getMillis();
    }
}
