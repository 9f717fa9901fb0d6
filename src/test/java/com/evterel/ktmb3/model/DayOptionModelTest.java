/*
 * Checks the day flags of DayOptionModel: stepping to the next day, mapping a Calendar to its
 * flag, and testing a set of flags with contain.
 */
package com.evterel.ktmb3.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Calendar;

public class DayOptionModelTest {

    @Test
    public void nextDayOptionStepsThroughTheWeekAndWrapsToSunday() {
        assertEquals(DayOptionModel.MONDAY, DayOptionModel.getNextDayOption(DayOptionModel.SUNDAY));
        assertEquals(DayOptionModel.SATURDAY, DayOptionModel.getNextDayOption(DayOptionModel.FRIDAY));
        // Saturday wraps around to Sunday, the day before Monday in this cycle.
        assertEquals(DayOptionModel.SUNDAY, DayOptionModel.getNextDayOption(DayOptionModel.SATURDAY));
    }

    @Test
    public void dayOfWeekIsTheCalendarDaysFlagAndContainNeedsEveryFilterDay() {
        Calendar wednesday = Calendar.getInstance();
        // The date set here falls on a Wednesday.
        wednesday.set(2026, Calendar.DECEMBER, 16);
        assertEquals(DayOptionModel.WEDNESDAY, DayOptionModel.getDayOfWeek(wednesday));

        int weekdays = DayOptionModel.MONDAY | DayOptionModel.TUESDAY | DayOptionModel.WEDNESDAY
                | DayOptionModel.THURSDAY | DayOptionModel.FRIDAY;
        assertTrue(DayOptionModel.contain(weekdays, DayOptionModel.WEDNESDAY));
        assertFalse(DayOptionModel.contain(weekdays, DayOptionModel.SUNDAY));
        // Friday is in the set but Saturday is not, so contain needs every day of its second
        // argument, not just one of them.
        assertFalse(DayOptionModel.contain(weekdays, DayOptionModel.FRIDAY | DayOptionModel.SATURDAY));
    }
}
