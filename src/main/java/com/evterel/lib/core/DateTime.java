/*
 * Static helpers that build and format Calendar values in the default time zone, with one UTC
 * variant, and that open a date picker. getTodayDate zeroes the time fields of
 * getTodayDateTimeMillis, and both getDate and pickDate start from getTodayDate. All but
 * dateToCalendar catch any exception and return null, or in pickDate show no dialog, instead of
 * throwing.
 */
package com.evterel.lib.core;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class DateTime {

    private DateTime() { }

    public static String format(Calendar date, String format) {
        try {
            // Pattern letters follow SimpleDateFormat with the default locale; a null date or an
            // invalid pattern throws here and the method returns null.
            return new SimpleDateFormat(format, Locale.getDefault()).format(date.getTime());
        } catch (Exception x) {
            return null;
        }
    }

    public static String format(Long dateTimeMillis, String format) {
        try {
            // A null millis value fails on unboxing here, so the result is null.
            Calendar date = Calendar.getInstance(); date.setTimeInMillis(dateTimeMillis);
            return DateTime.format(date, format);
        } catch (Exception x) {
            return null;
        }
    }

    public static Calendar getTodayDateTimeMillis() {
        try {
            Calendar r = Calendar.getInstance();
            r.setTimeInMillis(System.currentTimeMillis());
            return r;
        } catch (Exception x) { return null; }
    }

    public static Calendar getUtcTodayDateTimeMillis() {
        try {
            // Holds the same current instant as the local variant, but its field getters report
            // UTC values.
            return Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        } catch (Exception x) { return null; }
    }

    public static Calendar getTodayDate() {
        try {
            Calendar r = DateTime.getTodayDateTimeMillis();
            if (r != null) {
                // Example: 14:35:12.250 becomes 00:00:00.000 on the same local date.
                r.set(Calendar.HOUR_OF_DAY, 0);
                r.set(Calendar.MINUTE, 0);
                r.set(Calendar.SECOND, 0);
                r.set(Calendar.MILLISECOND, 0);
            }
            return r;
        } catch (Exception ignored) { return null; }
    }

    public static Calendar getDate(DatePicker p) {
        try {
            Calendar r = DateTime.getTodayDate();
            if (r != null) {
                // Calendar and DatePicker both count months from 0, so the values copy across
                // unchanged; the time stays at midnight.
                r.set(Calendar.YEAR, p.getYear());
                r.set(Calendar.MONTH, p.getMonth());
                r.set(Calendar.DAY_OF_MONTH, p.getDayOfMonth());
            }
            return r;
        } catch (Exception ignored) { return null; }
    }

    public static void pickDate(
        Activity activity,
        Long defaultDateTimeMillis,
        DatePickerDialog.OnDateSetListener listener
    ) {
        try {

            int y ;
            int m;
            int d;

            Calendar c = DateTime.getTodayDate();

            // A positive default replaces the whole instant, time included; a null or 0 default
            // keeps today's midnight.
            if (c != null) {
                // Apply default date time

                if (defaultDateTimeMillis != null && defaultDateTimeMillis > 0)
                    c.setTimeInMillis(defaultDateTimeMillis);

                y = c.get(Calendar.YEAR);
                m = c.get(Calendar.MONTH);
                d = c.get(Calendar.DAY_OF_MONTH);
            } else {
                // Set fixed date

                y = 1970;
                m = 1;
                d = 1;
            }

            // The listener receives the chosen year, 0-based month and day; any failure before
            // this point means no dialog appears.
            new DatePickerDialog(activity, listener, y, m, d).show();

        } catch (Exception x) { }
    }

    public static Calendar dateToCalendar(Date d) {
        // Unlike the other helpers this one has no catch, so a null Date throws to the caller.
        Calendar c = Calendar.getInstance(); c.setTime(d); return c;
    }
}
