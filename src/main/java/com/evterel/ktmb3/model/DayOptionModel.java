/*
 * Encodes weekdays as bit flags so that a set of days fits in one int, with helpers to convert,
 * step and test them.
 */
package com.evterel.ktmb3.model;

import java.util.Calendar;

// Each day is a bit flag: 2 ^ Calendar.DAY_OF_WEEK
public class DayOptionModel {
    /**
     * Calendar numbers Sunday 1 to Saturday 7, so the flags run from 2 to 128 and ALL_DAYS is 254.
     */
    public static final int SUNDAY = (int) Math.pow(2, 1);
    public static final int MONDAY = (int) Math.pow(2, 2);
    public static final int TUESDAY = (int) Math.pow(2, 3);
    public static final int WEDNESDAY = (int) Math.pow(2, 4);
    public static final int THURSDAY = (int) Math.pow(2, 5);
    public static final int FRIDAY = (int) Math.pow(2, 6);
    public static final int SATURDAY = (int) Math.pow(2, 7);
    public static final int ALL_DAYS = SUNDAY + MONDAY + TUESDAY + WEDNESDAY + THURSDAY + FRIDAY + SATURDAY;

    private DayOptionModel()
    {}

    public static int getDayOfWeek(Calendar calendar ) {
        if (calendar == null)
        {
            return SUNDAY;
        }

        return (int) Math.pow(2, calendar.get(Calendar.DAY_OF_WEEK));

    }

    /**
     * Returns the first flag from MONDAY upward that exceeds the whole value, else SUNDAY. For
     * example, MONDAY 4 gives TUESDAY, SATURDAY 128 gives SUNDAY, and mask 20 (Monday and
     * Wednesday) gives THURSDAY.
     */
    public static int getNextDayOption(int dayOption) {

        if (MONDAY > dayOption) {
            return MONDAY;
        }

        if (TUESDAY > dayOption) {
            return TUESDAY;
        }

        if (WEDNESDAY > dayOption) {
            return WEDNESDAY;
        }

        if (THURSDAY > dayOption) {
            return THURSDAY;
        }

        if (FRIDAY > dayOption) {
            return FRIDAY;
        }

        if (SATURDAY > dayOption) {
            return SATURDAY;
        }

        return SUNDAY;
    }

    /**
     * True only when every bit of filterDay is set in dayOption, so a filterDay of 0 always
     * matches.
     */
    public static boolean contain(int dayOption, int filterDay) {
        return (dayOption & filterDay) == filterDay;
    }
}
