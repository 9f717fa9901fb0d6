package com.evterel;

import java.util.TimeZone;

/**
 * Makes the clock read about the given hour of local time by choosing the default time zone, so
 * that the screens' searches from "now" give the same trains whenever the tests run.
 */
public final class TimeOfDay {

    private TimeOfDay() { }

    /** Sets a zone where now is about hour:00 and returns the zone it replaced. */
    public static TimeZone setAbout(int hour) {
        TimeZone saved = TimeZone.getDefault();
        long utcMinute = (System.currentTimeMillis() / 60000L) % 1440;
        long offset = Math.floorMod(hour * 60 - utcMinute, 1440L);
        if (offset > 720) offset -= 1440;
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%s%02d:%02d",
            offset < 0 ? "-" : "+", Math.abs(offset) / 60, Math.abs(offset) % 60)));
        return saved;
    }
}
