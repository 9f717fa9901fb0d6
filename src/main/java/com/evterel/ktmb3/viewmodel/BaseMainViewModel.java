/*
 * Holds the main screen's shared state: the current search inputs, web-update counters, view
 * references, location and license objects, and the current page of a ViewFlipper. The to…Model
 * methods turn the search fields into a SearchServiceScheduleModel. The plain one copies the day
 * option, depart time, station and arrival, and the next-day and full-schedule variants start from
 * it, then override the times or add the service and its end stations. Each call builds a new
 * model but shares the Calendar and station objects by reference, so later edits to those objects
 * show through in models already built.
 */
package com.evterel.ktmb3.viewmodel;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evterel.ktmb3.ActivityMain;
import com.evterel.ktmb3.bl.Tool;
import com.evterel.ktmb3.model.BaseServiceScheduleModel;
import com.evterel.ktmb3.model.DayOptionModel;
import com.evterel.ktmb3.model.ServiceModel;
import com.evterel.ktmb3.model.StationModel;
import com.evterel.ktmb3.model.core.SearchServiceScheduleModel;
import com.evterel.lib.core.DateTime;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.vending.licensing.LicenseChecker;
import com.google.android.vending.licensing.LicenseCheckerCallback;

import java.util.Calendar;
import java.util.Map;

public class BaseMainViewModel {

    // Pages

    public static final int PAGE_MAIN = 0;
    public static final int PAGE_OPTION = 1;
    public static final int PAGE_LIST_STATION = 2;
    public static final int PAGE_LIST_FULL = 3;
    public static final int PAGE_UPDATE = 4;
    public static final int PAGE_ABOUT = 5;
    public static final int PAGE_PICK_STATION = 6;
    public static final int PAGE_FUN_FACT = 7;
    public static final int PAGE_FAVORITE = 8;

    //region Objects

    public ActivityMain This;

    public Map<String, StationModel> PickStationList;
    public boolean SearchScheduleStationNextDay;
    public BaseServiceScheduleModel SearchScheduleStation;
    public ServiceModel SearchService;
    public StationModel SearchFirstStation;
    public StationModel SearchLastStation;

    //endregion Objects

    //region Business Things

    public int SearchDayOption = DayOptionModel.getDayOfWeek(DateTime.getTodayDate());
    /**
     * The next-day builder uses this same Calendar object as its UntilTime, so mutating it in
     * place also moves that limit.
     */
    public Calendar SearchDepartTime = Tool.DateTimeMidnight(null, null);
    public StationModel SearchStation;
    public StationModel SearchArrival;

    public boolean SearchInProgressAsync;
    public long WebTimetableVersion;
    public boolean WebUpdatedDone;
    public int WebUpdatedTimetable;
    public int WebUpdatedTask;
    public int WebUpdateEarned;

    //endregion Business Things

    //region Views

    public Button CardSearchDayOption;
    public Button CardSearchDepartTime;
    public Button CardSearchStation;
    public Button CardSearchArrival;

    public RecyclerView CardRecentSearchList;
    public RecyclerView CardFavoriteSearchList;

    public Button CardServiceScheduleFavorite;
    public LinearLayout CardServiceScheduleList;

    public RecyclerView CardScheduleStationList;

    public TextView CardFullServiceName;
    public TextView CardFullFirstLast;
    public TextView CardFullStation;
    public RecyclerView CardFullList;

    public TextInputLayout CardPickStationName;
    public EditText CardPickStationNameInput;
    public RecyclerView CardPickStationList;
    public Button PickStationButtonToSelect;

    public TextView CardReferenceAboutInfo;
    public TextView CardReferenceFunFactInfo;

    public Button CardUpdateButton;
    public Button CardUpdateTimetableType;
    public Button CardUpdateCurrentVersion;
    public Button CardUpdateServiceSchedule;
    public Button CardUpdateServiceScheduleProgress;
    public Button CardUpdateOperator;
    public Button CardUpdateService;
    public Button CardUpdateTrain;
    public Button CardUpdateStation;
    public Button CardUpdateSupportAdFreeAppButton;
    public SwitchMaterial CardUpdateAutoCheckUpdate;

    public LocationCallback GpsCallback;
    public LocationRequest GpsRequest;
    public FusedLocationProviderClient GpsProvider;

    //endregion Views

    //region Security Things

    public LicenseChecker LicChecker;
    public LicenseCheckerCallback LicCheckerCallback;
    /**
     * Starts as the literal LICENSE_NOT; nothing in this class changes it.
     */
    public String LicStatus = "LICENSE_NOT";

    //endregion Security Things

    // Page (navigation)

    public CoordinatorLayout SnackBarView;
    public ViewFlipper Pager;
    /**
     * Holds one of the PAGE_ values and starts at PAGE_MAIN (0).
     */
    public int PageCurrent = PAGE_MAIN;

    // Model

    public SearchServiceScheduleModel toSearchServiceScheduleModel() {
        // Only the day option, depart time, station and arrival are set. Service, FirstStation,
        // LastStation and UntilTime stay null, and KeepSearchedServiceSchedules stays false. The
        // Calendar and station values are the same objects as the fields, not copies.
        SearchServiceScheduleModel r = new SearchServiceScheduleModel();
        r.DayOption = SearchDayOption;
        r.DepartTime = SearchDepartTime;
        r.Station = SearchStation;
        r.Arrival = SearchArrival;
        return r;
    }

    public SearchServiceScheduleModel toNextDaySearchServiceScheduleModel() {
        // Copying the millis into a fresh Calendar gives a new object in the default time zone, so
        // this depart time does not share state with the Calendar that Tool.DateTime returned.
        Calendar departTime = Calendar.getInstance(); departTime.setTimeInMillis(Tool.DateTime(3, 0).getTimeInMillis());
        SearchServiceScheduleModel r = toSearchServiceScheduleModel();
        // Station and arrival stay from the current search; only the day moves to the next option.
        r.DayOption = DayOptionModel.getNextDayOption(SearchDayOption);
        r.DepartTime = departTime; // 3am
        r.UntilTime = SearchDepartTime; // search only up to the current depart time
        // Only this builder sets the flag true. Example: with a current depart time of 22:00, the
        // model runs from 03:00 on the next day option up to that same 22:00 Calendar.
        r.KeepSearchedServiceSchedules = true;
        return r;
    }

    public SearchServiceScheduleModel toFullScheduleModel() {

        // A separate fresh 03:00 Calendar, built as in the next-day builder, so the full list
        // starts at that hour instead of at the user's depart time.
        Calendar t = Calendar.getInstance(); t.setTimeInMillis(Tool.DateTime(3, 0).getTimeInMillis());

        // DayOption, Station and Arrival come from the current search; UntilTime stays null and
        // the keep flag stays false.
        SearchServiceScheduleModel r = toSearchServiceScheduleModel();
        r.DepartTime = t;
        // Service and its first and last stations are copied as they are, null included, with no
        // check here.
        r.Service = SearchService;
        r.FirstStation = SearchFirstStation;
        r.LastStation = SearchLastStation;

        return r;
    }
}
