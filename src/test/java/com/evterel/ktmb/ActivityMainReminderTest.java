/*
 * Robolectric tests that save a reminder through the main screen's menu and dialog, then drive it
 * by firing the shadow alarm manager's next alarm and idling the main looper. save must run first,
 * since it reads the guide, fills the dialog and leaves the alarm that fire takes. Each fire then
 * runs one pass, after which the scheduled alarm, the stored reminder preference and the posted
 * notices are checked.
 */
package com.evterel.ktmb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.evterel.ScreenPrinter;
import com.evterel.lib.core.Hack;

import java.util.Calendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

/** The reminder: menu → dialog → save → alarm → ReceiveInternal → ServiceReminder → notification. */
@RunWith(RobolectricTestRunner.class)
public class ActivityMainReminderTest extends ActivityMainTestBase {

    /** Opens the reminder from the menu, reads and closes the guide, sets the dialog and saves it. */
    private static ShadowAlarmManager save(ActivityMain activity, boolean active) throws Exception {
        shadowOf(activity).clickMenuItem(R.id.menuReminder);
        // Opening the reminder first shows its guide, and tapping done records reminderGuideDone
        // before the settings are filled in.
        assertTrue(dialogText().contains("The reminder lists the next trips"));
        tapInDialog(activity, R.id.done);
        assertTrue(Hack.Preference.get(activity, "reminderGuideDone", false));

        ((CheckBox) dialogView().findViewById(R.id.active)).setChecked(active);
        ((EditText) dialogView().findViewById(R.id.remindDuration)).setText("30");
        // All seven days are ticked so the reminder is due whatever weekday the test runs on.
        for (int day : new int[] {R.id.remindSun, R.id.remindMon, R.id.remindTue, R.id.remindWed,
                R.id.remindThu, R.id.remindFri, R.id.remindSat}) {
            ((CheckBox) dialogView().findViewById(day)).setChecked(true);
        }
        tapInDialog(activity, R.id.save);
        // No dialog is left after saving; the alarm manager's shadow is returned so tests can read
        // and fire what was scheduled.
        assertNull(ScreenPrinter.showingDialog());
        return shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));
    }

    private static void fire(ShadowAlarmManager alarms) {
        // Fires the earliest scheduled alarm, then idles the main looper so the work posted there
        // runs before the test checks results.
        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void activeReminderNotifiesTheNextTripsWhenItsTimeHasCome() throws Exception {
        ActivityMain activity = start();
        ShadowAlarmManager alarms = save(activity, true);
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        // The first alarm lands about three minutes ahead: a trigger between two and four minutes
        // from now passes.
        assertTrue(Math.abs(alarm.getTriggerAtMs() - System.currentTimeMillis() - 3 * 60000L) < 60000L);

        // The first pass works out the next time (today 10:00, already due): no notice yet, a new alarm.
        fire(alarms);
        NotificationManager notices = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(0, shadowOf(notices).size());
        fire(alarms);
        // The second alarm is the one that is due, so exactly one notice is posted.
        assertEquals(1, shadowOf(notices).size());
        Notification notice = shadowOf(notices).getAllNotifications().get(0);
        // The notice's short text names the station, and its expanded text lists each trip as a
        // bullet with time and station.
        assertEquals("KL Sentral", notice.extras.getString(Notification.EXTRA_TEXT));
        String trips = notice.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString();
        assertTrue(trips, trips.contains("• 10:20 AM KL Sentral"));
        assertEquals(ActivityMain.class.getName(),
            shadowOf(notice.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void reminderFromAStationNoLongerListedStillSetsTheNextAlarm() throws Exception {
        ActivityMain activity = start();
        ShadowAlarmManager alarms = save(activity, true);
        fire(alarms);
        // Between the two passes the saved reminder data is rewritten so its station name matches
        // no station; an absent entry reads as empty.
        Hack.Preference.put(activity, "reminderDataV2",
            Hack.Preference.get(activity, "reminderDataV2", "").replace("KL Sentral", "Gone"));
        fire(alarms);
        // The second pass still schedules an alarm but posts nothing.
        assertNotNull(alarms.peekNextScheduledAlarm());
        NotificationManager notices = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(0, shadowOf(notices).size());
    }

    @Test
    public void tomorrowsReminderKeepsItsClockTimeWhenSummerTimeStartsOvernight() throws Exception {
        // The zone keeps today's raw offset; day-of-week 0 makes each rule an exact date,
        // 7,200,000 ms is 02:00, and Calendar.MONTH is zero-based as SimpleTimeZone expects.
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        // Today's offset, with summer time from 02:00 tomorrow.
        TimeZone.setDefault(new SimpleTimeZone(TimeZone.getDefault().getRawOffset(), "Summer",
            tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH), 0, 7_200_000,
            yesterday.get(Calendar.MONTH), yesterday.get(Calendar.DAY_OF_MONTH), 0, 7_200_000));
        ActivityMain activity = start();
        // Adding 24 hours to today 08:00 would read 09:00 tomorrow once the clocks go forward, so
        // the test requires 08:00 on tomorrow's date.
        pickTime(activity, 8, 0);
        ShadowAlarmManager alarms = save(activity, true);
        fire(alarms);
        Calendar next = Calendar.getInstance();
        next.setTimeInMillis(alarms.peekNextScheduledAlarm().getTriggerAtMs());
        assertEquals(tomorrow.get(Calendar.DAY_OF_MONTH), next.get(Calendar.DAY_OF_MONTH));
        assertEquals(8, next.get(Calendar.HOUR_OF_DAY));
    }

    @Test
    public void inactiveReminderNeitherNotifiesNorSetsAnotherAlarm() throws Exception {
        ActivityMain activity = start();
        ShadowAlarmManager alarms = save(activity, false);
        fire(alarms);
        // With the active box cleared, firing the saved alarm leaves nothing scheduled and posts
        // no notice.
        assertNull(alarms.peekNextScheduledAlarm());
        NotificationManager notices = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(0, shadowOf(notices).size());
    }
}
