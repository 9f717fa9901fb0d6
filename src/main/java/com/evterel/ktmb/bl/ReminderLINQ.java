/*
 * Sorting, first-element and active-filter helpers for reminder lists, used together by
 * ReminderSchedule to choose reminders.
 */
package com.evterel.ktmb.bl;

import com.evterel.ktmb.model.Reminder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ReminderLINQ {
    private ReminderLINQ() { }

    /**
     * Descending order, so the reminder with the latest next remind time comes first; equal times
     * compare as 0.
     */
    public static Comparator<Reminder> OrderByDescReminderListNextRemindTime() {
        return new Comparator<Reminder>() {
            @Override
            public int compare(Reminder o1, Reminder o2) {
                if (o1.getNextRemindTime() > o2.getNextRemindTime()) return -1;
                if (o1.getNextRemindTime() == o2.getNextRemindTime()) return 0;
                // if o1 < o2 return 1;
                return 1;
            }
        };
    }

    /**
     * Sorts the given list in place and returns that same list.
     */
    public static List<Reminder> OrderBy(List<Reminder> lst, Comparator<Reminder> comparator) {
        Collections.sort(lst, comparator);
        return lst;
    }

    /**
     * Returns null for an empty list.
     */
    public static Reminder First(List<Reminder> reminders) {
        if (reminders.size() > 0) return reminders.get(0);
        else return null;
    }

    /**
     * Keeps reminders that are active, enabled on at least one weekday and have a remind time
     * above zero.
     */
    public static List<Reminder> WhereOnlyActive(List<Reminder> reminders) {
        List<Reminder> newReminders = new ArrayList<>();
        for (Reminder reminder : reminders) {
            if (
                    reminder.getActive() == 1 &&
                    (
                            reminder.getRemindSun() == 1 ||
                            reminder.getRemindMon() == 1 ||
                            reminder.getRemindTue() == 1 ||
                            reminder.getRemindWed() == 1 ||
                            reminder.getRemindThu() == 1 ||
                            reminder.getRemindFri() == 1 ||
                            reminder.getRemindSat() == 1
                    ) &&
                    reminder.getRemindTime() > 0
            ) newReminders.add(reminder);
        }
        return newReminders;
    }
}
