/*
 * Schedules and receives the reminder broadcast. Reminder.trigger builds a PendingIntent aimed
 * back at this receiver and passes it to the inherited cancelReceiver and then to startReceiver
 * with the given minutes. Each broadcast received runs ServiceReminder.handle, and the action
 * values are ignored.
 */
package com.evterel.ktmb;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.evterel.ktmb.bl.Tool;
import com.evterel.lib.app.BroadcastReceiverBase;

public class ReceiveInternal extends BroadcastReceiverBase {

    private static final int REQUEST_REMINDER = 1;
    private static int SERVICE_REMINDER = 1;

    @Override
    protected void onStartService(Context ctx, Intent intent, int action, int actionParam) {

        ServiceReminder.handle(ctx);

    }

    public static final class Reminder {
        /**
         * The request code and the intent contents are fixed here, so every call yields a
         * PendingIntent that matches earlier ones. This is what lets ServiceReminder cancel and
         * replace the alarm set through this receiver.
         */
        private static PendingIntent newBroadcast(Context ctx, int action) {
            Intent intent = newReceiver(ctx, ReceiveInternal.class, REQUEST_REMINDER, action) ;

            return PendingIntent.getBroadcast(ctx, REQUEST_REMINDER, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }

        static PendingIntent newBroadcast(Context ctx) {
            return newBroadcast(ctx, SERVICE_REMINDER);
        }

        public static void trigger(Context ctx, int minutes) {

            Tool.createNotificationChannels(ctx, null);
            PendingIntent pendingIntent = newBroadcast(ctx);
            cancelReceiver(ctx, pendingIntent);
            startReceiver(ctx, pendingIntent, minutes);
        }
    }

}
