/*
 * Shows the platform date picker preset to a given timestamp, or to today when none is given, and
 * reports the chosen date to a listener as epoch millis. Both public entry points go through one
 * private method, and the min-time variant also stops the picker from offering dates before
 * minTime. The chosen day is converted with Joda-Time and keeps the current time of day rather
 * than midnight.
 */
package com.evvitec.invoice.business.helper.datepicker;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.joda.time.DateTime;

public class MySimpleDatePicker {


    public static void showDatePicker(Context context, Long timestamp, final CustomListener customListener) {
        showDatePickerMaster(context, timestamp, 0, customListener);
    }


    public static void showDatePickerWithMinTime(Context context, Long timestamp, long minTime, final CustomListener customListener) {
        showDatePickerMaster(context, timestamp, minTime, customListener);
    }


    private static void showDatePickerMaster(Context context, Long timestamp, long minTime, final CustomListener customListener) {
        final Calendar c = new GregorianCalendar();
        // A null or non-positive timestamp leaves the calendar at the current date.
        if (timestamp != null && timestamp > 0) {
            c.setTimeInMillis(timestamp);
        }
        int yy = c.get(Calendar.YEAR);
        int mm = c.get(Calendar.MONTH);
        int dd = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog =
                new DatePickerDialog(
                        context,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                                Long newTimestamp = toTimestamp(year, monthOfYear, dayOfMonth);
                                if (customListener != null) {
                                    customListener.onSet(newTimestamp);
                                }
                            }
                        },
                        yy, mm, dd);


        // Zero or a negative minTime leaves the picker with no lower bound.
        if (minTime > 0) {
            datePickerDialog.getDatePicker().setMinDate(minTime);
        }

        datePickerDialog.show();
    }


    private static Long toTimestamp(int year, int month, int day) {
        // The picker's month is zero-based, like Calendar.MONTH, while Joda-Time months start at
        // 1, so 0 (January) becomes 1. new DateTime() supplies the current time of day, so picking
        // the same date at two different moments gives different millis.
        DateTime dateTime = new DateTime().withDate(year, month + 1, day);
        return dateTime.getMillis();
    }


    public interface CustomListener {
        void onSet(long timestamp);
    }
}
