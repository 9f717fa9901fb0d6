/*
 * Keeps user reminders as a JSON array stored in preferences under "reminderDataV2", with
 * Reminders rebuilt from that array as objects. Adding and deleting go through the JSON array.
 * calculateNextTime works out each reminder's next firing moment from its weekday flags, time of
 * day and duration. Nothing is written back to preferences until commit is called.
 */
package com.evterel.ktmb.bl;

import android.content.Context;

import com.evterel.ktmb.model.Reminder;
import com.evterel.lib.core.Hack;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;

public class ReminderSchedule {
    public List<Reminder> Reminders;
    /**
     * The JSON array is what gets persisted; Reminders is derived from it.
     */
    private JSONArray JSONReminders;

    /**
     * Builds a fresh list, so existing Reminder references are not reused after a rebuild.
     */
    private void reCreateReminderList() throws Exception {
        Reminders = new ArrayList<>();
        for (int x=0;x<JSONReminders.length();x++) {
            Reminders.add(new Reminder(JSONReminders.getJSONObject(x)));
        }
    }

    public ReminderSchedule(Context Ctx) {
        try {
            // Uses an empty JSON array when nothing has been stored yet.
            JSONReminders = new JSONArray(Hack.Preference.get(Ctx, "reminderDataV2", "[]"));
            reCreateReminderList();
        } catch (Exception e) { }
    }

    public Reminder newReminder() {
        try {
            // Returns null if building the reminder throws.
            Reminder reminder = new Reminder(JSONReminders, 0);
            Reminders.add(reminder);
            return reminder;
        } catch (Exception e) {
            return null;
        }
    }

    public void deleteReminder(Reminder reminder) {
        try {
            // The list is rebuilt after deletion, so Reminder objects obtained earlier no longer
            // belong to Reminders.
            JSONReminders = reminder.delete(JSONReminders);
            reCreateReminderList();
        } catch (Exception e) { }
    }

    public List<Reminder> getActiveReminders() {
        return ReminderLINQ.WhereOnlyActive(Reminders);
    }

    /**
     * Because the order is descending, this returns the active reminder with the latest next
     * remind time, or null if none is active.
     */
    public Reminder nextActiveReminder() {
        return ReminderLINQ.First(ReminderLINQ.OrderBy(ReminderLINQ.WhereOnlyActive(Reminders), ReminderLINQ.OrderByDescReminderListNextRemindTime()));
    }

    public void calculateNextTime() {
        for (Reminder reminder : Reminders) {
            // Cleared first, so inactive or rejected reminders end with a next time of 0.
            reminder.setNextRemindTime(0L);
            if (reminder.getActive() != 1) continue;
            if (
                    !(
                            reminder.getRemindSun() == 1 ||
                            reminder.getRemindMon() == 1 ||
                            reminder.getRemindTue() == 1 ||
                            reminder.getRemindWed() == 1 ||
                            reminder.getRemindThu() == 1 ||
                            reminder.getRemindFri() == 1 ||
                            reminder.getRemindSat() == 1
                    )
            ) {
                // Reminders with no weekday selected, or with no time, are switched off rather
                // than skipped.
                reminder.setActive(0);
                continue;
            }
            if (reminder.getRemindTime() <= 0L) {
                reminder.setActive(0);
                continue;
            }
            // Indexed by Calendar.DAY_OF_WEEK values 1 to 7; index 0 is unused.
            boolean[] dowo = new boolean[8];
            dowo[Calendar.SUNDAY] = reminder.getRemindSun() == 1;
            dowo[Calendar.MONDAY] = reminder.getRemindMon() == 1;
            dowo[Calendar.TUESDAY] = reminder.getRemindTue() == 1;
            dowo[Calendar.WEDNESDAY] = reminder.getRemindWed() == 1;
            dowo[Calendar.THURSDAY] = reminder.getRemindThu() == 1;
            dowo[Calendar.FRIDAY] = reminder.getRemindFri() == 1;
            dowo[Calendar.SATURDAY] = reminder.getRemindSat() == 1;
            Calendar NowTime = Calendar.getInstance();
            // "Now" is moved back by the duration, so a reminder still counts for today while
            // within its duration. For example, at 08:00 with 30 minutes, now 08:20 becomes 07:50
            // and today 08:00 stays. At 08:40 the shifted time is 08:10, so the reminder moves to
            // tomorrow.
            NowTime.setTimeInMillis(System.currentTimeMillis() - (reminder.getRemindDuration() * 60000L));
            NowTime.set(Calendar.SECOND, 0);
            NowTime.set(Calendar.MILLISECOND, 0);
            Calendar RemindTime = Calendar.getInstance();
            RemindTime.setTimeInMillis(reminder.getRemindTime());
            Calendar NextRemindTime = Calendar.getInstance();
            NextRemindTime.setTimeInMillis(System.currentTimeMillis());
            NextRemindTime.set(Calendar.HOUR_OF_DAY, RemindTime.get(Calendar.HOUR_OF_DAY));
            NextRemindTime.set(Calendar.MINUTE, RemindTime.get(Calendar.MINUTE));
            NextRemindTime.set(Calendar.SECOND, 0);
            NextRemindTime.set(Calendar.MILLISECOND, 0);
            if (NowTime.compareTo(NextRemindTime) >= 0) {
                NextRemindTime.add(Calendar.DAY_OF_MONTH, 1);
            }
            // Checks up to seven consecutive days from the candidate date, so any selected weekday
            // is found within a week.
            for (int d = 0; d < 7; d++) {
                if (dowo[NextRemindTime.get(Calendar.DAY_OF_WEEK)]) {
                    reminder.setNextRemindTime(NextRemindTime.getTimeInMillis());
                    break;
                }
                NextRemindTime.add(Calendar.DAY_OF_MONTH, 1);
            }
            // Switches the reminder off if no day matched.
            if (reminder.getNextRemindTime() <= 0L)
                reminder.setActive(0);
        }
    }

    public void clearNextReminderTime() {
        for (Reminder reminder : Reminders) {
            reminder.setNextRemindTime(0L);
        }
    }

    /**
     * Writes only the JSON array's string form to preferences.
     */
    public void commit(Context Ctx) {
        Hack.Preference.put(Ctx, "reminderDataV2", JSONReminders.toString());
    }
}
