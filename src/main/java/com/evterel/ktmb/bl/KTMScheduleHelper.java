/*
 * Chooses which timetable implementation to build by comparing the device clock, in the default
 * time zone, against fixed cut-off moments.
 */
package com.evterel.ktmb.bl;

import android.content.Context;

import java.util.Calendar;

public class KTMScheduleHelper {
    private KTMScheduleHelper() { }

    /**
     * True from the cut-off onwards; the start instant itself counts as the new timetable.
     */
    public static boolean isTimeToUseNewTimetable() {
        Calendar time1 = Calendar.getInstance();
        time1.set(2021, Calendar.MAY, 20, 0, 0, 0);

        Calendar time2 = Calendar.getInstance();
        time2.setTimeInMillis(System.currentTimeMillis());
        return (time2.compareTo(time1) >= 0);
    }

    /**
     * Half-open window: the start is inclusive and the end is exclusive.
     */
    private static boolean isTimeToUseRamadanTimetable() {
        Calendar time1 = Calendar.getInstance();
        time1.set(2019, Calendar.MAY, 6, 0, 0, 0);

        Calendar time2 = Calendar.getInstance();
        time2.set(2019, Calendar.JUNE, 5, 0, 0, 0);

        Calendar time3 = Calendar.getInstance();
        time3.setTimeInMillis(System.currentTimeMillis());

        return ((time3.compareTo(time1) >= 0) && (time3.compareTo(time2) < 0));
    }

    public static boolean isTimeToUseCovid19Timetable() {
        Calendar time1 = Calendar.getInstance();
        time1.set(2020, Calendar.MARCH, 25, 0, 0, 0);

        Calendar time2 = Calendar.getInstance();
        time2.set(2020, Calendar.AUGUST, 31, 0, 0, 0);

        Calendar time3 = Calendar.getInstance();
        time3.setTimeInMillis(System.currentTimeMillis());

        return ((time3.compareTo(time1) >= 0) && (time3.compareTo(time2) < 0));
    }

    /**
     * Returns KTMSchedule on or after the new-timetable cut-off, otherwise KTMScheduleV38.
     */
    public static KTMScheduleBase create(
            Context Ctx
    ) {
        if (isTimeToUseNewTimetable())
            return new KTMSchedule(Ctx);
        else
            return new KTMScheduleV38(Ctx);
    }

    /**
     * Always builds KTMSchedule, whatever the date.
     */
    public static KTMScheduleBase newSchedule(Context Ctx) {
        return new KTMSchedule(Ctx);
    }

    /**
     * Always builds KTMScheduleV38, whatever the date.
     */
    public static KTMScheduleBase specialSchedule(Context Ctx) {
        return new KTMScheduleV38(Ctx);
    }
}
