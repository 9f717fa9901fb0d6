/*
 * Holds the screen's shared, mutable state as public fields: license check objects and result,
 * theme, chosen stations, query time and day, result limits, location services and the reminder
 * manager. Time and DayOption are computed once, when the object is built, and are not refreshed
 * afterwards.
 */
package com.evterel.ktmb.model;

import androidx.appcompat.widget.AppCompatEditText;

import com.evterel.ktmb.bl.ReminderSchedule;
import com.evterel.ktmb.bl.Tool;
import com.evterel.lib.core.DateTime;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.vending.licensing.LicenseChecker;
import com.google.android.vending.licensing.LicenseCheckerCallback;

import java.util.Calendar;

public abstract class MainViewModelBase {
    public LicenseChecker LicChecker;
    public LicenseCheckerCallback LicCheckerCallback;
    /**
     * Starts as "LICENSE_NOT" until other code stores another result.
     */
    public String LicenseOk = "LICENSE_NOT";

    public String Theme = "default";

    public AppCompatEditText PickerStationName;
    public Station StationOnView; // مشاهده اطلاعات ایستگاه
    public Station StationDeparture; // ایستگاه مبدا
    public Station StationArrival; // ایستگاه مقصد
    public boolean IsResultEmpty;
    public Calendar Time = Tool.DateTimeMidnight(null, null);
    /**
     * Computed from today's date at construction only.
     */
    public int DayOption = Tool.DayOfWeekOption(DateTime.getTodayDate());
    public int LimitResult = 3; // برای نمایش فقط 3 خط ابتدا
    public int SuggestRoute = 0;
    public boolean AskOneTimeSuggestRoute = false;
    public boolean AsyncTaskIsRunning;

    public FusedLocationProviderClient GpsProvider;
    public LocationRequest GpsRequest;
    public LocationCallback GpsCallback;
    public ReminderSchedule ReminderManager;
}
