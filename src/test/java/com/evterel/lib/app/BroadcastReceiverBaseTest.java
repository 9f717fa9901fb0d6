package com.evterel.lib.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BroadcastReceiverBaseTest {

    public static class Receiver extends BroadcastReceiverBase {
        int action;
        int actionParam;

        @Override
        protected void onStartService(Context ctx, Intent intent, int action, int actionParam) {
            this.action = action;
            this.actionParam = actionParam;
        }
    }

    @Test
    public void receiverGetsTheActionAndItsAlarmIsSetAndCancelled() {
        Context ctx = RuntimeEnvironment.getApplication();
        Intent intent = BroadcastReceiverBase.newReceiver(ctx, Receiver.class, 1, 7);

        Receiver receiver = new Receiver();
        receiver.onReceive(ctx, intent);
        assertEquals(1, receiver.action);
        assertEquals(7, receiver.actionParam);

        PendingIntent pending = PendingIntent.getBroadcast(ctx, 1, intent, PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);
        long before = System.currentTimeMillis();
        BroadcastReceiverBase.startReceiver(ctx, pending, 3);
        long at = shadowOf(alarmManager).getNextScheduledAlarm().getTriggerAtMs();
        assertTrue(at >= before + 3 * 60000L && at <= System.currentTimeMillis() + 3 * 60000L);

        BroadcastReceiverBase.cancelReceiver(ctx, pending);
        assertNull(shadowOf(alarmManager).getNextScheduledAlarm());
    }
}
