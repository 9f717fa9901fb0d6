/*
 * Static helpers used across the app: Calendar times that differ only in hour and minute,
 * early-morning times shifted past midnight so they sort after late-evening ones, a time pattern
 * chosen from the device's 12/24-hour setting, a location permission request, and activity starts
 * with a shared-element transition where the platform supports one. It also holds string keys for
 * stored settings and a permission request code. No field changes at run time, and the methods
 * keep no state between calls.
 */
package com.evterel.ktmb3.bl;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.format.DateFormat;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresPermission;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;

import com.evterel.ktmb.R;
import com.evterel.lib.app.Permission;

import java.util.Calendar;

public class Tool {

    public static final String LICENSE_OK = "LICENSED";
    public static final String LICENSE_NOT = "LICENSE_NOT";

    public static final String URL_FEEDBACK = "https://docs.google.com/forms/d/e/FEEDBACK_FORM_ID/viewform";
    public static final String URL_APP_HOMEPAGE = "https://blog.example/2018/03/ktm-komuter-timetable.html";
    public static final String URL_APP_STORE = "https://play.google.com/store/apps/details?id=com.evterel.ktmb";
    public static final String URL_APP_STORE_PAID = "https://play.google.com/store/apps/details?id=com.evterel.ktmbgreat";
    public static final String URL_APP_VERSION = "https://blog.example/p/train-timetable-malaysia-timetable-and.html";
    public static final String URL_APP_PRIVACY = "https://blog.example/2018/03/privacy-policy-of-ktm-komuter-timetable.html";

    /**
     * Keys for stored settings. Several carry a suffix, so changing one of these strings leaves
     * values saved under the old key unread.
     */
    public final static String SETTING_SEARCH_STATION = "searchStationV1";
    public final static String SETTING_LICENSE_STATUS = "licenseStatus";
    public final static String SETTING_ACCEPT_AGREEMENT = "acceptAgreementV20210519";
    public final static String SETTING_FIRST_GET_UPDATE = "firstTimeGetUpdateAuto";
    public final static String SETTING_LIKE_APP_CLICK = "likeAppClick";
    public final static String SETTING_LIKE_APP_TICKS = "likeAppTicks";
    public final static String SETTING_EXIT_APP = "exitAppCounter";

    public static final int PERMISSION_REQUEST_LOCATION = 1;

    //
    // Create a date and time
    //
    public static Calendar DateTime(Integer Hour, Integer Minute) {
        // Every result sits on the same fixed calendar day, so these times compare and subtract by
        // hour and minute alone. A null Hour or Minute keeps that field from the current clock.
        // Example: DateTime(8, 30) gives 08:30:00.000 on that day, and DateTime(null, 30) called
        // at 14:10 gives 14:30.
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(System.currentTimeMillis());
        cal.set(Calendar.YEAR, 2018);
        // MONTH is zero-based, so 0 is January.
        cal.set(Calendar.MONTH, 0);
        cal.set(Calendar.DATE, 1);
        if (Hour != null) {
            cal.set(Calendar.HOUR_OF_DAY, Hour);
        }
        if (Minute != null) {
            cal.set(Calendar.MINUTE, Minute);
        }
        // Seconds and milliseconds are cleared so that two calls with the same hour and minute
        // give equal times.
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal;
    }

    //
    // After midnight (e.g. 00:00~02:59) move hours to 24, 25...
    //
    private static Calendar DateTimeMidnight(Calendar time) {
        // Null passes through unchanged. Hours 0, 1 and 2 become 24, 25 and 26, and
        // Calendar.getInstance is lenient by default, so these roll onto the next day: 01:15
        // becomes 01:15 of the following day and sorts after 23:59 of the fixed day. Hours from 3
        // on are left as they are.
        if (time != null) {
            int value = time.get(Calendar.HOUR_OF_DAY);
            time.set(Calendar.HOUR_OF_DAY, value + (value < 3 ? 24 : 0));
        }
        return time;
    }

    public static Calendar DateTimeMidnight(Integer Hour, Integer Minute) {
        // DateTime never returns null, so the null branch of the private overload is never taken
        // on this path.
        return DateTimeMidnight(DateTime(Hour, Minute));
    }


    //
    // get the time format based on system config
    //
    public static String TimeFormat(Context context)
    {
        // Example: 14:05 renders as 14:05 in 24-hour mode and as 02:05 followed by the locale's PM
        // marker otherwise.
        return DateFormat.is24HourFormat(context) ? "HH:mm" : "hh:mm a";
    }

    public static void requestPermissionLocation(Activity activity, int requestCode) {
        // Coarse and fine location are asked for together under the caller's request code, and two
        // app string resources are passed along to Permission.request.
        Permission.request(activity,
                R.string.ktmb_t153,
                R.string.ktmb_t154,
                requestCode,
                new String[]
                        {
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.ACCESS_FINE_LOCATION
                        });
    }

    @SafeVarargs
    public static void startCompat(@NonNull Activity activity,
                                   @RequiresPermission Intent intent,
                                   int requestCode,
                                   @Nullable Pair<View, String>... sharedElements) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ActivityOptionsCompat options = ActivityOptionsCompat
                    .makeSceneTransitionAnimation(activity, sharedElements);
            if (requestCode > 0) {
                activity.startActivityForResult(intent, requestCode, options.toBundle());
            } else {
                activity.startActivity(intent, options.toBundle());
            }
        } else {
            if (requestCode > 0) {
                activity.startActivityForResult(intent, requestCode);
            } else {
                activity.startActivity(intent);
            }
        }
    }

    /**
     * Always passes request code 0, so the activity starts without expecting a result.
     */
    @SafeVarargs
    public static void startCompat(@NonNull Activity activity,
                                   @RequiresPermission Intent intent,
                                   @Nullable Pair<View, String>... sharedElements) {
        startCompat(activity, intent, 0, sharedElements);
    }
}
