/*
 * Runs one reminder cycle. It cancels the pending reminder alarm and, if the next active reminder
 * has a due time, looks up upcoming trains from its departure station and posts them as a
 * notification. It then advances and saves the reminder schedule. Finally it sets one exact
 * wake-up alarm for the next reminder, whose broadcast comes back through ReceiveInternal into
 * handle. The IntentService entry point and the receiver both call the same static handle method.
 */
package com.evterel.ktmb;

import android.app.AlarmManager;
import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.AlarmManagerCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.evterel.ktmb.bl.KTMScheduleBase;
import com.evterel.ktmb.bl.KTMScheduleHelper;
import com.evterel.ktmb.bl.ReminderSchedule;
import com.evterel.ktmb.bl.StationLINQ;
import com.evterel.ktmb.bl.Tool;
import com.evterel.ktmb.model.Reminder;
import com.evterel.ktmb.model.Station;
import com.evterel.ktmb.model.TrainTransferSchedule;
import com.evterel.lib.core.DateTime;

import java.util.Calendar;
import java.util.List;

public class ServiceReminder extends IntentService {

    @Override
    protected void onHandleIntent(Intent intent) {

        handle(this);

    }

    public static Intent newIntent(Context ctx) {
        return new Intent(ctx, ServiceReminder.class);
    }

    public ServiceReminder() {
        super("ServiceReminder");
    }

    /**
     * Synchronized on the class, so the service path and the receiver path cannot interleave
     * cancelling, saving and rescheduling. Any exception is printed and ends the cycle. Because
     * the alarm was cancelled first, no new alarm is set in that case.
     */
    public synchronized static void handle(Context ctx) {
        try {
            AlarmManager alarmMgr = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);
            if (alarmMgr != null) {
                PendingIntent sender = ReceiveInternal.Reminder.newBroadcast(ctx);
                alarmMgr.cancel(sender);
            }
            ReminderSchedule schedule = new ReminderSchedule(ctx);
            Calendar calNow = Calendar.getInstance();
            calNow.setTimeInMillis(System.currentTimeMillis());
            // calNow is cut to the whole minute. It is both compared with the remind time and used
            // as the base for a retry.
            calNow.set(Calendar.SECOND, 0);
            calNow.set(Calendar.MILLISECOND, 0);
            Reminder reminder = schedule.nextActiveReminder();
            Calendar calReportTime = Calendar.getInstance();
            // A notice is built only for a reminder with a positive next time. It is posted
            // further down only once the current minute has reached that time.
            notice:
            if (reminder != null && reminder.getNextRemindTime() > 0) {
                calReportTime.setTimeInMillis(reminder.getNextRemindTime());
                Calendar midnight = Tool.DateTimeMidnight(calNow.get(Calendar.HOUR_OF_DAY), calNow.get(Calendar.MINUTE));
                // Returning here skips the schedule update and leaves no alarm set, since the old
                // one was already cancelled.
                if (midnight == null) {
                    return;
                }
                KTMScheduleBase ktmb = KTMScheduleHelper.create(ctx);
                Station departure = StationLINQ.WhereFirst(ktmb.StationList, reminder.getStationDepartureName());
                // An unknown departure station skips the notice, and the schedule still moves on
                // below; an unknown arrival only drops the arrival lines.
                if (departure == null) {
                    break notice;
                }
                Station arrival = StationLINQ.WhereFirst(ktmb.StationList, reminder.getStationArrivalName());
                int suggestRoute = reminder.getSuggestRoute();
                int tripDay = Tool.DayOfWeekOption(DateTime.getTodayDate());
                // Transfers are set up for this departure station before the incoming trips are
                // queried from it.
                ktmb.setupRouteTransfers(departure);
                StringBuilder content = new StringBuilder();
                List<TrainTransferSchedule> listTrips = ktmb.IncomingRouteTransfer(midnight, departure, arrival, tripDay, 3, suggestRoute);
                // Entries are separated by a blank line: the first entry starts with one newline
                // and later ones with two. When an arrival station is known, each entry gets a
                // second line with the departure time and station of the last or first leg.
                for (TrainTransferSchedule sch : listTrips) {
                    if (content.length() > 0) {
                        content.append("\n");
                    }
                    content.append("\n");
                    content.append(ctx.getString(R.string.ktmb_t63));
                    content.append(" ");
                    content.append(DateTime.format(sch.Departure, Tool.TimeFormat(ctx)));
                    content.append(" ");
                    content.append(sch.Station.Name);
                    if (arrival != null) {
                        content.append("\n");
                        content.append(ctx.getString(R.string.ktmb_t63));
                        content.append(" ");
                        content.append(DateTime.format(sch.getLastOrFirstTrainTransferSchedule().Departure, Tool.TimeFormat(ctx)));
                        content.append(" ");
                        content.append(sch.getLastOrFirstTrainTransferSchedule().Station.Name);
                    }
                }
                // An empty trip list posts nothing, and a reminder whose time is still ahead is
                // only rescheduled.
                if (content.length() > 0 && calNow.compareTo(calReportTime) >= 0) {
                    NotificationManager notificationManager = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
                    if (notificationManager != null) {
                        Tool.createNotificationChannels(ctx, notificationManager);
                        Intent intent = ActivityMain.newIntent(ctx);
                        PendingIntent pi = PendingIntent.getActivity(ctx, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                        NotificationCompat.Builder builder = new NotificationCompat.Builder(ctx, "1Reminder")
                                .setColor(ContextCompat.getColor(ctx, R.color.ktmb1_primary))
                                .setSmallIcon(R.drawable.ic_notification)
                                .setContentTitle(ctx.getString(R.string.ktmb_t1))
                                .setContentText(reminder.getStationDepartureName())
                                .setContentIntent(pi)
                                .setAutoCancel(false)
                                .setStyle(new NotificationCompat.BigTextStyle().bigText(content.toString()));
                        // Sound is set on the builder only below Android O; from O on, sound comes
                        // from the notification channel.
                        if (reminder.getRemindSound() == 1 && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                            Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                            builder.setSound(soundUri);
                        }

                        // Show upcoming trains
                        int id = 10000;
                        Notification notification = builder.build();
                        // A fixed id means each new notice replaces the one already shown.
                        notificationManager.notify(id, notification);

                    }
                }
            }
            // The schedule is advanced and saved whether or not a notice was shown, and the next
            // reminder is then read again from the updated schedule.
            schedule.calculateNextTime();
            schedule.commit(ctx);
            reminder = schedule.nextActiveReminder();
            if (reminder == null || reminder.getNextRemindTime() <= 0) {
                return;
            }
            calReportTime.setTimeInMillis(reminder.getNextRemindTime());
            Calendar calNextBooking = Calendar.getInstance();
            // If the next time is already due, retry ten minutes after the current minute. For
            // example, now 08:00 and a remind time of 07:55 give an alarm at 08:10. Otherwise the
            // alarm goes off at the remind time itself.
            if (calNow.compareTo(calReportTime) >= 0) {
                calNextBooking.setTimeInMillis(calNow.getTimeInMillis());
                calNextBooking.add(Calendar.MINUTE, 10);
            } else {
                calNextBooking.setTimeInMillis(calReportTime.getTimeInMillis());
            }
            if (alarmMgr != null) {
                PendingIntent sender = ReceiveInternal.Reminder.newBroadcast(ctx);
                // This PendingIntent matches the one cancelled at the start, so only one reminder
                // alarm stays pending.
                AlarmManagerCompat.setExact(alarmMgr, AlarmManager.RTC_WAKEUP, calNextBooking.getTimeInMillis(), sender);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
