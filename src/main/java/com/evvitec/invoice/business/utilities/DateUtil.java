package com.evvitec.invoice.business.utilities;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;

/**
 * Timestamps here are epoch milliseconds. Dates use the default time zone, and formatters use the
 * default locale.
 */
public class DateUtil {

    private static final int SECOND_MILLIS = 1000;
    private static final int MINUTE_MILLIS = 60 * SECOND_MILLIS;
    private static final int HOUR_MILLIS = 60 * MINUTE_MILLIS;
    private static final int DAY_MILLIS = 24 * HOUR_MILLIS;

    private static final String TAG = DateUtil.class.getSimpleName();

    public DateUtil() {
    }

    /**
     * monthOfYear is 1-based. Midnight is taken in the default zone. Invalid fields such as month
     * 13 are caught and give 0.
     */
    public static long getTimestamp(int year, int monthOfYear, int dayOfMonth) {

        long tstamp = 0;
        try {
            DateTime dateTime = new DateTime(year, monthOfYear, dayOfMonth, 0, 0);
            tstamp = dateTime.getMillis();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return tstamp;

    }

    /**
     * Returns null when dateStr cannot be parsed. A new formatter is made per call because
     * SimpleDateFormat is not thread-safe.
     */
    public static Date stringToDate(String dateStr, String format) {
        SimpleDateFormat formatter = new SimpleDateFormat(format);
        Date date = null;
        try {
            date = formatter.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Returns null for a null date. Returns an empty string if the format pattern is rejected.
     */
    public static String dateToString(Date date, String format) {
        if (date == null) {
            return null;
        }

        String dateStr = "";
        try {
            SimpleDateFormat formatter = new SimpleDateFormat(format);
            dateStr = formatter.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dateStr;
    }

    public static long getCurrentTimestamp() {
        return System.currentTimeMillis();
    }


    public static long getTodayStartTimestamp() {
        GregorianCalendar gc = new GregorianCalendar();
        gc.setTime(new Date());
        gc.set(Calendar.HOUR_OF_DAY, 0);
        gc.set(Calendar.MINUTE, 0);
        gc.set(Calendar.SECOND, 0);
        gc.set(Calendar.MILLISECOND, 0);
        return gc.getTime().getTime();

    }

    /**
     * month is 1-based, and month and day are not zero-padded. The lenient default parser accepts
     * this. Out-of-range parts roll over rather than fail, so month 13 lands in the next year.
     */
    public static Long toTimestamp(int year, int month, int day) {


        String dateStr = year + "-" + month + "-" + day;
        Date date = stringToDate(dateStr, "yyyy-MM-dd");
        if (date == null) {
            return null;
        }

        return date.getTime();
    }

    /**
     * A zero or negative timestamp yields the trimmed placeholder.
     */
    public static String getReadableDateWithPlaceHolder(long timestamp, String placeHolderText) {
        placeHolderText = StringUtil.Companion.trim(placeHolderText);    // Place holder when the timestamp gives no readable date
        String dateTime = getReadableDate(timestamp);


        if (StringUtil.Companion.isEmpty(dateTime)) {
            return placeHolderText;
        }
        return dateTime;
    }

    public static String getReadableDate(long tstamp) {
        return getReadableDate(tstamp, "MMM dd, yyyy");
    }

    public static String getReadableDateTime(long tstamp) {
        return getReadableDate(tstamp, "MMM dd, yyyy hh.mm a");
    }

    /**
     * A zero or negative timestamp gives an empty string rather than a formatted epoch date.
     */
    public static String getReadableDate(long tstamp, String format) {

        if (!isValidTimestamp(tstamp)) {
            return "";
        }

        Date date = new Date(tstamp);
        return dateToString(date, format);
    }


    /**
     * Adds one day to the given timestamp
     *
     * @param tstamp Timestamp <code>Null</code> will set current time
     * @return new timestamp
     */
    public static Long addOneDayToTimestamp(Long tstamp) {

        // Calendar.DATE keeps the wall-clock time. Across a daylight-saving change the result is
        // 23 or 25 hours later, not always 24.
        if (tstamp == null) {
            tstamp = System.currentTimeMillis();
        }

        Date currentDate = new Date(tstamp);
        Calendar c = Calendar.getInstance();
        c.setTime(currentDate);
        c.add(Calendar.DATE, 1);

        return c.getTimeInMillis();
    }


    /**
     * Subtract one day to the given timestamp
     *
     * @param tstamp Timestamp <code>Null</code> will set current time
     * @return new timestamp
     */
    public static Long subtractOneDayToTimestamp(Long tstamp) {

        if (tstamp == null) {
            tstamp = System.currentTimeMillis();
        }

        Date currentDate = new Date(tstamp);
        Calendar c = Calendar.getInstance();
        c.setTime(currentDate);
        c.add(Calendar.DATE, -1);


        return c.getTimeInMillis();
    }


    /**
     * Finds the difference between the given timestamp and now in minutes
     */
    public static long findTimeDiffInMin(long startTstamp) {

        // Values below one second are taken as unset and give 0. A future startTstamp gives a
        // negative result. Minutes are truncated, so 119,999 ms gives 1.
        if (startTstamp < SECOND_MILLIS) {
            return 0;
        }

        long diff = System.currentTimeMillis() - startTstamp;
        return TimeUnit.MINUTES.convert(diff, TimeUnit.MILLISECONDS);
    }


    /**
     * Finds the difference between the given timestamp and now in seconds
     *
     * @param startTstamp Timestamp to start (must be less than current timestamp)
     */
    public static long findTimeDiffInSeconds(long startTstamp) {

        // Values below one second are taken as unset and give 0. A future startTstamp gives a
        // negative result. Seconds are truncated.
        if (startTstamp < SECOND_MILLIS) {
            return 0;
        }

        long diff = System.currentTimeMillis() - startTstamp;
        return TimeUnit.SECONDS.convert(diff, TimeUnit.MILLISECONDS);
    }


    /**
     * Find the difference between two dates in days
     */
    public static long findDaysBetweenTwoDates(Date startDate, Date endDate) {

        // Both dates are cut to local midnight first, so a late time and an early time on
        // consecutive days count as 1. The result is positive when startDate is later. Across a
        // daylight-saving change the span can be 23 or 25 hours, so it is rounded to whole days.
        long diff = getStartTime(startDate) - getStartTime(endDate);

        return Math.round((double) diff / DAY_MILLIS);
    }

    /**
     * Find the difference in days between now and the given timestamp
     * Also makes sure that given timestamp is not later than now
     *
     * @param startTstamp Timestamp to start
     * @return diff in days
     */
    public static long findDaysBetweenStrict(long startTstamp) {
        // now is the first argument, so a startTstamp in the future gives -1.
        long now = System.currentTimeMillis();
        return findDaysBetweenTwoDatesStrict(now, startTstamp);
    }


    /**
     * Find the difference between two dates, making sure that firstTime is not less than second time.
     * Also times must be non-zero
     *
     * @param firstTime  Timestamp to start from
     * @param secondTime Timestamp to end at
     * @return diff in days or -1 if inputs are wrong
     */
    public static long findDaysBetweenTwoDatesStrict(long firstTime, long secondTime) {

        // Returns -1 for non-positive input or when secondTime is after firstTime. Equal times
        // give 0.
        if (firstTime <= 0 || secondTime <= 0 || firstTime == 0 || secondTime > firstTime) {
            return -1;
        }

        Date date1 = new Date(firstTime);
        Date date2 = new Date(secondTime);

        return findDaysBetweenTwoDates(date1, date2);
    }


    public static long getStartTime(long tstamp) {

        // A non-positive timestamp gives 0 instead of the start of its day.
        if (tstamp <= 0) {
            return 0;
        }

        Date date = new Date(tstamp);
        return getStartTime(date);
    }


    public static long getStartTime(Date date) {
        GregorianCalendar gc = new GregorianCalendar();
        gc.setTime(date);
        gc.set(Calendar.HOUR_OF_DAY, 0);
        gc.set(Calendar.MINUTE, 0);
        gc.set(Calendar.SECOND, 0);
        gc.set(Calendar.MILLISECOND, 0);
        return gc.getTime().getTime();
    }

    /**
     * just now, 5 minutes ago, 3 hours ago, yesterday, 2 days ago ...
     *
     * @return Time since the given tstamp, or null if it is not in the past
     */
    public static String getTimeAgo(long tstamp) {

        // Convert seconds to milliseconds when the value is too short to be in milliseconds
        if (tstamp < 1000000000000L) {
            // Values below 10^12 are taken as seconds. For example, 1,500,000,000 becomes
            // 1,500,000,000,000 ms.
            tstamp *= 1000;
        }

        long now = System.currentTimeMillis();

        // Future and non-positive timestamps fall through and return null.
        if (tstamp <= now && tstamp > 0) {

            final long diff = now - tstamp;

            if (diff < MINUTE_MILLIS) {
                return "just now";
            } else if (diff < 2 * MINUTE_MILLIS) {
                return "a minute ago";
            } else if (diff < 50 * MINUTE_MILLIS) {
                // Whole minutes, truncated, range from 2 to 49. Anything from 50 up to 89 minutes
                // reads "an hour ago".
                return diff / MINUTE_MILLIS + " minutes ago";
            } else if (diff < 90 * MINUTE_MILLIS) {
                return "an hour ago";
            } else if (diff < 24 * HOUR_MILLIS) {
                // This covers 90 minutes up to 24 hours, in whole hours, truncated.
                return diff / HOUR_MILLIS + " hours ago";
            } else if (diff < 48 * HOUR_MILLIS) {
                return "yesterday";
            } else {
                // This covers 48 hours and beyond, in whole days, so 71 hours gives "2 days ago".
                return diff / DAY_MILLIS + " days ago";
            }
        }

        return null;
    }

    /**
     * @return true if the last task has been done within the last n minutes
     */
    public static boolean hasLastTaskDoneWithinMin(int minutes, long startTimestamp) {

        // Timestamps under 10 seconds are taken as never done and give false.
        if (startTimestamp < SECOND_MILLIS * 10) {
            return false;
        }


        long diffInMin = findTimeDiffInMin(startTimestamp);
        // A future timestamp gives a negative diff. Its absolute value is compared, so a time up
        // to n minutes ahead also counts as recent.
        if (diffInMin < 0) {
            diffInMin *= -1;
        }
        LogUtils.Companion.debug(TAG, "diff-min-inverse => " + diffInMin);


        // The comparison is strict, so exactly n minutes is not within. Minutes are truncated, so
        // 4 min 59 s counts as 4.
        if (diffInMin < minutes) {
            LogUtils.Companion.debug(TAG, "Last task has been done within " + minutes + " minutes... diff => " + diffInMin);
            return true;
        }

        return false;
    }

    /**
     * @return true if the last task has been done within the last n seconds
     */
    public static boolean hasLastTaskDoneWithinSecs(int seconds, long startTimestamp) {

        if (startTimestamp < SECOND_MILLIS * 10) {
            return false;
        }


        long diffInSec = findTimeDiffInSeconds(startTimestamp);
        // The absolute value is used, so a time up to n seconds ahead also counts as recent.
        if (diffInSec < 0) {
            diffInSec *= -1;
        }
        LogUtils.Companion.debug(TAG, "diff-sec-inverse => " + diffInSec);


        // The comparison is strict, so exactly n seconds is not within.
        if (diffInSec < seconds) {
            LogUtils.Companion.debug(TAG, "Last task has been done within " + seconds + " seconds ... diff => " + diffInSec);
            return true;
        }

        return false;
    }

    /**
     * Zero counts as invalid, so the epoch instant itself is treated as unset.
     */
    public static boolean isValidTimestamp(long tstamp) {
        return tstamp > 0;
    }
}
