/*
 * Converts between epoch milliseconds, Date objects, calendar fields and display strings, and
 * measures elapsed time against the system clock. Most methods treat zero, negative or very small
 * stamps as unset and return an empty string, placeholder, 0, -1, null or false instead of
 * computing. Formatting and parsing go through dateToString and stringToDate, which print failures
 * and return an empty string or null rather than throwing. The readable-date, day-count and
 * hasLastTaskDone methods build on those helpers and on the findTimeDiff methods, and every
 * calendar step uses the JVM default time zone.
 */
package com.evvitec.invoice.business.utilities.lib;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;

public class DateUtil {

    /**
     * Log tag passed to LogUtils by the hasLastTaskDone checks.
     */
    private static final String TAG = DateUtil.class.getSimpleName();

    private static final int SECOND_MILLIS = 1000;
    private static final int MINUTE_MILLIS = 60 * SECOND_MILLIS;
    private static final int HOUR_MILLIS = 60 * MINUTE_MILLIS;
    /**
     * 86,400,000 ms still fits in an int; callers divide long or double values by it rather than
     * multiplying it further.
     */
    private static final int DAY_MILLIS = 24 * HOUR_MILLIS;


    /**
     * Joda months are 1-based and the zone is the JVM default, so month 3, day 5 is local midnight
     * on the fifth of March; out-of-range fields make Joda throw, which is caught and yields 0.
     */
    public static long getTimestamp(int year, int month, int day) {

        long timestamp = 0;
        try {
            DateTime dateTime = new DateTime(year, month, day, 0, 0);
            timestamp = dateTime.getMillis();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    /**
     * Returns null when parsing fails; SimpleDateFormat is lenient by default, so an out-of-range
     * field such as month 13 rolls over into the next year instead of failing.
     */
    public static Date stringToDate(String dateInString, String strTypeFormat) {
        Date date = null;
        SimpleDateFormat formatter = new SimpleDateFormat(strTypeFormat);
        try {
            date = formatter.parse(dateInString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * A null date gives null while a formatting failure gives an empty string, so callers must
     * handle both.
     */
    public static String dateToString(Date date, String strTypeFormat) {
        if (date == null)
            return null;

        String strDate = "";
        try {
            DateFormat dateFormat = new SimpleDateFormat(strTypeFormat);
            strDate = dateFormat.format(date);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return strDate;
    }


    public static long getCurrentTimestamp() {
        return System.currentTimeMillis();
    }

    public static long getTodayStartTimestamp() {

        GregorianCalendar gc = new GregorianCalendar();
        Date now = new Date();
        gc.setTime(now);

        // replace: hour, min, sec, millis
        gc.set(Calendar.HOUR_OF_DAY, 0);
        gc.set(Calendar.MINUTE, 0);
        gc.set(Calendar.SECOND, 0);
        gc.set(Calendar.MILLISECOND, 0);

        Date today = gc.getTime();
        return today.getTime();
    }


    /**
     * Fields are joined without padding, so month 3 and day 5 give year-3-5, which the yyyy-MM-dd
     * parser still accepts; the month is 1-based. Null comes back only when stringToDate fails.
     */
    public static Long toTimestamp(int year, int month, int day) {
        String strDate = year + "-" + month + "-" + day;
        Date date = DateUtil.stringToDate(strDate, "yyyy-MM-dd");
        if (date == null) {
            return null;
        }

        return date.getTime();
    }

    /**
     * Falls back to the trimmed placeholder whenever getReadableDate yields empty, which happens
     * for any stamp of zero or below.
     */
    public static String getReadableDateWithPlaceHolder(long dateInMilliseconds, String placeHolder) {

        placeHolder = StringUtil.Companion.trim(placeHolder);

        String readableDate = getReadableDate(dateInMilliseconds);
        if (StringUtil.Companion.isEmpty(readableDate)) {
            return placeHolder;
        }
        return readableDate;
    }


    public static String getReadableDate(long dateInMilliseconds) {
        return getReadableDate(dateInMilliseconds, "MMM dd, yyyy");
    }

    public static String getReadableDateTime(long dateInMilliseconds) {
        return getReadableDate(dateInMilliseconds, "MMM dd, yyyy hh.mm a");
    }

    /**
     * Non-positive stamps return an empty string before any Date is built.
     */
    public static String getReadableDate(long dateInMilliseconds, String format) {

        if (!isValidTimestamp(dateInMilliseconds)) {
            return "";
        }

        return dateToString(new Date(dateInMilliseconds), format);
    }


    /**
     * Null means now. Calendar.add moves one calendar day and rolls the month and year over, so
     * across a daylight-saving change the result is 23 or 25 hours away rather than 24.
     */
    public static Long addOneDayToTimestamp(Long timestampDate) {

        if (timestampDate == null) {
            timestampDate = System.currentTimeMillis();
        }

        Date dateObj = new Date(timestampDate);
        Calendar cal = Calendar.getInstance();
        cal.setTime(dateObj);
        cal.add(Calendar.DATE, 1);

        return cal.getTimeInMillis();
    }

    /**
     * Mirror of addOneDayToTimestamp, moving one calendar day back.
     */
    public static Long subtractOneDayToTimestamp(Long timestampDate) {

        if (timestampDate == null) {
            timestampDate = System.currentTimeMillis();
        }

        Date dateObj = new Date(timestampDate);
        Calendar cal = Calendar.getInstance();
        cal.setTime(dateObj);
        cal.add(Calendar.DATE, -1);

        return cal.getTimeInMillis();
    }


    /**
     * Stamps below 1000 count as unset and give 0; a future stamp gives a negative result, and the
     * conversion truncates toward zero, so 150,000 ms becomes 2 minutes.
     */
    public static long findTimeDiffInMin(long timestampLatest) {
        if (timestampLatest < 1000) {
            return 0;
        }

        long diff = System.currentTimeMillis() - timestampLatest;
        return TimeUnit.MINUTES.convert(diff, TimeUnit.MILLISECONDS);
    }

    public static long findTimeDiffInSeconds(long timestampLatest) {
        if (timestampLatest < 1000) {
            return 0;
        }

        long diff = System.currentTimeMillis() - timestampLatest;
        return TimeUnit.SECONDS.convert(diff, TimeUnit.MILLISECONDS);
    }

    /**
     * Positive when date1 is the later day. Both dates are cut to local midnight first, and
     * rounding absorbs 23- or 25-hour days: a 23-hour gap is 0.958 days, rounded to 1.
     */
    public static long findDaysBetweenTwoDates(Date date1, Date date2) {

        long startTime = getStartTime(date1);
        long endTime = getStartTime(date2);

        long diff = startTime - endTime;
        return Math.round((double) diff / DAY_MILLIS);
    }

    public static long findDaysBetweenStrict(long timestampLatest) {
        return findDaysBetweenTwoDatesStrict(System.currentTimeMillis(), timestampLatest);
    }

    /**
     * Returns -1 when either stamp is non-positive or the saved one is later, so a real count is
     * never negative.
     */
    public static long findDaysBetweenTwoDatesStrict(long timestampLatest, long timestampSaved) {

        if (timestampLatest <= 0 || timestampSaved <= 0 || timestampLatest == 0 || timestampSaved > timestampLatest) {
            return -1;
        }

        return findDaysBetweenTwoDates(new Date(timestampLatest), new Date(timestampSaved));
    }

    /**
     * Non-positive input returns 0 instead of a midnight near the epoch.
     */
    public static long getStartTime(long timestamp) {
        if (timestamp <= 0) {
            return 0;
        }

        return getStartTime(new Date(timestamp));
    }

    public static long getStartTime(Date date) {
        GregorianCalendar gc = new GregorianCalendar();
        gc.setTime(date);

        // replace: hour, min, sec, millis
        gc.set(Calendar.HOUR_OF_DAY, 0);
        gc.set(Calendar.MINUTE, 0);
        gc.set(Calendar.SECOND, 0);
        gc.set(Calendar.MILLISECOND, 0);

        return gc.getTime().getTime();
    }

    /**
     * Bucket edges are exclusive: 75 minutes gives "an hour ago", 3 hours gives "3 hours ago", 47
     * hours gives "yesterday" and 50 hours gives "2 days ago".
     */
    public static String getTimeAgo(long time) {
        String timeAgo;

        // Values below 10^12 are taken as seconds and scaled to milliseconds.
        if (time < 1000000000000L) {
            // if timestamp given in seconds, convert to millis
            time *= 1000;
        }

        long now = System.currentTimeMillis();
        // Future or non-positive times give null, so callers must check before showing the result.
        if (time > now || time <= 0) {
            return null;
        }

        final long diff = now - time;
        if (diff < MINUTE_MILLIS) {
            timeAgo = "just now";
        } else if (diff < 2 * MINUTE_MILLIS) {
            timeAgo = "a minute ago";
        } else if (diff < 50 * MINUTE_MILLIS) {
            timeAgo = diff / MINUTE_MILLIS + " minutes ago";
        } else if (diff < 90 * MINUTE_MILLIS) {
            timeAgo = "an hour ago";
        } else if (diff < 24 * HOUR_MILLIS) {
            timeAgo = diff / HOUR_MILLIS + " hours ago";
        } else if (diff < 48 * HOUR_MILLIS) {
            timeAgo = "yesterday";
        } else {
            timeAgo = diff / DAY_MILLIS + " days ago";
        }
        return timeAgo;
    }


    /**
     * Stamps below 10000 count as unset and give false. The gap is made absolute, so a future
     * stamp also counts, and minutes are truncated: with a limit of 5, a gap of 4 min 59 s becomes
     * 4 and returns true, while 5 min 30 s becomes 5 and returns false.
     */
    public static boolean hasLastTaskDoneWithinMin(int minLimit, long timestampLatest) {
        if (timestampLatest < 10000) {
            return false;
        }

        long diff = findTimeDiffInMin(timestampLatest);
        if (diff < 0) {
            diff = diff * -1;
        }

        LogUtils.Companion.debug(TAG, "diff-min-inverse => " + diff);
        if (diff >= minLimit) {
            return false;
        }

        LogUtils.Companion.debug(TAG, "Last task has been done within " + minLimit + " minutes... diff => " + diff);
        return true;
    }

    /**
     * Same rules as hasLastTaskDoneWithinMin, at whole-second resolution.
     */
    public static boolean hasLastTaskDoneWithinSecs(int secondsLimit, long timestampLatest) {
        if (timestampLatest < 10000) {
            return false;
        }

        long diff = findTimeDiffInSeconds(timestampLatest);
        if (diff < 0) {
            diff = diff * -1;
        }

        LogUtils.Companion.debug(TAG, "diff-sec-inverse => " + diff);
        if (diff >= secondsLimit) {
            return false;
        }

        LogUtils.Companion.debug(TAG, "Last task has been done within " + secondsLimit + " seconds ... diff => " + diff);
        return true;
    }


    /**
     * Any positive value passes; no upper bound is checked.
     */
    public static boolean isValidTimestamp(long stamp) {
        return (stamp > 0);
    }
}
