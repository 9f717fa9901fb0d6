package com.evterel.ktmb.bl;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.os.Build;

import com.evterel.ktmb.R;
import com.evterel.ktmb3.model.DayOptionModel;

import java.text.DateFormatSymbols;
import java.util.Calendar;

/**
 * The classic screen's tools. Times, time format, the location permission and startCompat come
 * from the v3 Tool; the day flags are the same bits as DayOptionModel (2 ^ Calendar.DAY_OF_WEEK).
 */
public class Tool extends com.evterel.ktmb3.bl.Tool {
    public static final int SUNDAY = DayOptionModel.SUNDAY;
    public static final int MONDAY = DayOptionModel.MONDAY;
    public static final int TUESDAY = DayOptionModel.TUESDAY;
    public static final int WEDNESDAY = DayOptionModel.WEDNESDAY;
    public static final int THURSDAY = DayOptionModel.THURSDAY;
    public static final int FRIDAY = DayOptionModel.FRIDAY;
    public static final int SATURDAY = DayOptionModel.SATURDAY;
    public static final int ALL_DAYS = DayOptionModel.ALL_DAYS;

    /**
     * The day flag of the calendar's weekday; a null calendar counts as Sunday.
     */
    public static int DayOfWeekOption(Calendar calendar) {
        return DayOptionModel.getDayOfWeek(calendar);
    }

    /**
     * The weekday's name in the device language, for a Calendar.SUNDAY..SATURDAY value.
     */
    public static String DayOfWeekCaption(int dayOfWeek) {
        return DateFormatSymbols.getInstance().getWeekdays()[dayOfWeek];
    }

    public static String DateFormat() {
        return "dd MMM yyyy";
    }

    /**
     * Midnight of the given date; months count from 1.
     */
    public static Calendar Date(int year, int month, int day) {
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.set(year, month - 1, day, 0, 0, 0);
        return cal;
    }

    public static int getThemeId(String theme) {
        if ("dark".equals(theme)) {
            return R.style.AppThemeClassicDark;
        }
        return R.style.AppThemeClassic;
    }

    /**
     * From Android O notifications need a channel; the reminder channel carries the sound.
     */
    public static void createNotificationChannels(Context ctx, NotificationManager notificationManager) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        if (notificationManager == null) {
            notificationManager = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        NotificationChannel channel = new NotificationChannel("1Reminder",
                ctx.getString(R.string.ktmb_t1), NotificationManager.IMPORTANCE_DEFAULT);
        channel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION),
                new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build());
        notificationManager.createNotificationChannel(channel);
    }
}
