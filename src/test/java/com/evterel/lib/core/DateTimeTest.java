package com.evterel.lib.core;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.widget.DatePicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDatePickerDialog;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class DateTimeTest {

    @Test
    public void pickDateShowsADialogOnTheDefaultDate() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Calendar day = Calendar.getInstance();
        day.set(2020, Calendar.MARCH, 15, 10, 0, 0);

        DateTime.pickDate(activity, day.getTimeInMillis(), null);

        DatePicker picker = ((DatePickerDialog) ShadowDatePickerDialog.getLatestDialog()).getDatePicker();
        assertEquals(2020, picker.getYear());
        assertEquals(Calendar.MARCH, picker.getMonth());
        assertEquals(15, picker.getDayOfMonth());
    }
}
