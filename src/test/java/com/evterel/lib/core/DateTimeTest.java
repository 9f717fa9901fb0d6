/*
 * Checks that DateTime.pickDate opens a date picker set to the given time and passes the date the
 * user picks to the listener.
 */
package com.evterel.lib.core;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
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
    public void pickDateShowsTheDefaultDateAndHandsBackTheChosenOne() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Calendar day = Calendar.getInstance();
        day.set(2020, Calendar.MARCH, 15, 10, 0, 0);

        // A one-element array lets the lambda hand the chosen date back to the test.
        String[] chosen = new String[1];
        DateTime.pickDate(activity, day.getTimeInMillis(), (view, year, month, dayOfMonth) -> chosen[0] = year + "-" + month + "-" + dayOfMonth);

        DatePickerDialog dialog = (DatePickerDialog) ShadowDatePickerDialog.getLatestDialog();
        DatePicker picker = dialog.getDatePicker();
        assertEquals(2020, picker.getYear());
        assertEquals(Calendar.MARCH, picker.getMonth());
        assertEquals(15, picker.getDayOfMonth());

        dialog.updateDate(2021, Calendar.JULY, 4);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // An AlertDialog button tap reaches its listener through a posted message, so the main
        // looper must run before the check.
        shadowOf(Looper.getMainLooper()).idle();
        // Calendar months count from zero, so July arrives as 6 and the expected text is 2021-6-4.
        assertEquals("2021-" + Calendar.JULY + "-4", chosen[0]);
    }
}
