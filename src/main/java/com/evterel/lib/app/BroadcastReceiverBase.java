package com.evterel.lib.app;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.AlarmManagerCompat;

/**
 * Receiver base: the action and its parameter travel as extras of the intent made by
 * newReceiver and are handed to onStartService.
 */
public abstract class BroadcastReceiverBase extends BroadcastReceiver {

    private static final String EXTRA_ACTION = "com.evterel.lib.app.action";
    private static final String EXTRA_ACTION_PARAM = "com.evterel.lib.app.actionParam";

    protected abstract void onStartService(Context ctx, Intent intent, int action, int actionParam);

    @Override
    public void onReceive(Context context, Intent intent) {
        onStartService(context, intent,
            intent.getIntExtra(EXTRA_ACTION, 0),
            intent.getIntExtra(EXTRA_ACTION_PARAM, 0));
    }

    /**
     * An explicit intent for the receiver class, carrying the action and its parameter.
     */
    public static Intent newReceiver(Context ctx, Class<?> receiver, int action, int actionParam) {
        Intent intent = new Intent(ctx, receiver);
        intent.putExtra(EXTRA_ACTION, action);
        intent.putExtra(EXTRA_ACTION_PARAM, actionParam);
        return intent;
    }

    public static void cancelReceiver(Context ctx, PendingIntent pendingIntent) {
        AlarmManager alarmManager = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pendingIntent);
    }

    /**
     * An alarm firing the broadcast the given number of minutes from now. It is exact unless the
     * system does not allow this app exact alarms.
     */
    public static void startReceiver(Context ctx, PendingIntent pendingIntent, int minutes) {
        AlarmManager alarmManager = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);
        long triggerAt = System.currentTimeMillis() + minutes * 60000L;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
            AlarmManagerCompat.setAndAllowWhileIdle(alarmManager, AlarmManager.RTC_WAKEUP, triggerAt, pendingIntent);
        } else {
            AlarmManagerCompat.setExactAndAllowWhileIdle(alarmManager, AlarmManager.RTC_WAKEUP, triggerAt, pendingIntent);
        }
    }
}
