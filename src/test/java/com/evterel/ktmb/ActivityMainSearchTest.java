/*
 * Robolectric tests of the classic search screen: each starts ActivityMain, drives it through
 * shared helpers that pick stations and tap rows and dialog items, and calls
 * ShowScreen.idleUntilSearched after any change that reruns the search before reading captions and
 * result rows. Preferences set before start, such as the stored departure station, seed the first
 * search. Dialog spinners are set and the main looper idled before OK is clicked.
 */
package com.evterel.ktmb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.evterel.DeviceLocation;
import com.evterel.ScreenPrinter;
import com.evterel.lib.core.Hack;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Searches on the classic screen: stations, filters, schedules and station links. */
@RunWith(RobolectricTestRunner.class)
public class ActivityMainSearchTest extends ActivityMainTestBase {

    @Test
    public void pickStationsByNameThenSwitchAndClear() throws Exception {
        ActivityMain activity = start();
        // The queries differ in case from the station names and cover only part of them.
        pick(activity, R.id.station, "sebang", "Pulau Sebang");
        pick(activity, R.id.arrival, "BATU", "Batu Caves");
        // Each caption puts a "Departure:" or "Arrival:" heading above the chosen station name.
        assertEquals("Departure:\nPulau Sebang", caption(activity, R.id.station));
        assertEquals("Arrival:\nBatu Caves", caption(activity, R.id.arrival));
        assertTrue(allRows(activity).contains("05:30 PM | Pulau Sebang | Stops"));
        assertTrue(allRows(activity).contains("07:40 PM | Batu Caves | Stops"));

        activity.findViewById(R.id.switchStation).performClick();
        // Switching reruns the search, so the test waits before reading the swapped captions; the
        // reversed trip starts at 06:00 AM from Batu Caves.
        ShowScreen.idleUntilSearched(activity);
        assertEquals("Departure:\nBatu Caves", caption(activity, R.id.station));
        assertEquals("Arrival:\nPulau Sebang", caption(activity, R.id.arrival));
        assertTrue(allRows(activity).contains("06:00 AM | Batu Caves | Stops"));

        activity.findViewById(R.id.clearArrival).performClick();
        ShowScreen.idleUntilSearched(activity);
        // Clearing the arrival restores the bare caption and hides the switch button, while the
        // departure stays stored under stationDepartureV2 as 2, the same value the day-filter test
        // sets to start at Batu Caves.
        assertEquals("Arrival", caption(activity, R.id.arrival));
        assertEquals(View.GONE, activity.findViewById(R.id.switchStation).getVisibility());
        assertEquals(2, Hack.Preference.get(activity, "stationDepartureV2", 0));
    }

    @Test
    public void nearestStationFillsThePickerFilter() throws Exception {
        // GPS is reported as a system feature before the activity starts, and the location client
        // is then swapped for one whose last location is near Batu Caves.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_LOCATION_GPS, true);
        ActivityMain activity = start();
        activity.MainVM.GpsProvider = DeviceLocation.at(3.2370, 101.6810);

        activity.findViewById(R.id.station).performClick();
        tapInDialog(activity, R.id.findStation);
        // The test grants what was asked and calls onRequestPermissionsResult itself with request
        // code 1 and two grants, then idles so the location result is handled.
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.ACCESS_COARSE_LOCATION, asked[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        activity.onRequestPermissionsResult(1, asked, new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();

        // The nearest station's name fills the picker's filter field, and tapping it picks Batu
        // Caves as departure.
        assertEquals("Batu Caves", ((EditText) dialogView().findViewById(R.id.stationName)).getText().toString());
        tap(activity, "Batu Caves");
        assertEquals("Departure:\nBatu Caves", caption(activity, R.id.station));
    }

    /** Sets the more-filter dialog's spinners (null leaves one as it is) and confirms with OK. */
    private static void filter(ActivityMain activity, Integer day, Integer suggestRoute) throws Exception {
        tap(activity, "More filter");
        if (day != null) ((Spinner) dialogView().findViewById(R.id.filterDayOption)).setSelection(day);
        if (suggestRoute != null) ((Spinner) dialogView().findViewById(R.id.filterSuggestRoute)).setSelection(suggestRoute);
        // Idling lets the spinner selection callbacks run before OK reads the choices.
        shadowOf(Looper.getMainLooper()).idle();
        ScreenPrinter.clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        ShowScreen.idleUntilSearched(activity);
    }

    @Test
    public void dayFilterShowsTheWeekdayOnlyTrainOnWeekdaysOnly() throws Exception {
        Hack.Preference.put(app(), "stationDepartureV2", 2);
        ActivityMain activity = start();
        assertEquals("Departure:\nBatu Caves", caption(activity, R.id.station));
        pickTime(activity, 6, 30);

        // From 06:30, day option 2 puts train 2005 in the third route row, while option 1 puts
        // 2007 there and drops 2005 from all rows.
        filter(activity, 2, null);
        assertTrue(routeRows(activity).get(2).contains("Train: 2005"));
        filter(activity, 1, null);
        assertTrue(routeRows(activity).get(2).contains("Train: 2007"));
        assertFalse(allRows(activity).contains("Train: 2005"));
    }

    @Test
    public void emptySearchAsksOnceForSuggestedRoutesWhichFindTheTransfer() throws Exception {
        ActivityMain activity = start();
        pick(activity, R.id.station, "wangsa", "Titiwangsa");
        pick(activity, R.id.arrival, "pelabuhan", "Pelabuhan Klang");
        assertEquals(0, routeRows(activity).size());
        // With no direct train, the empty result prompts a dialog offering routes with transfers.
        assertTrue(dialogText().contains("Suggest routes with transfers"));

        ScreenPrinter.clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        ShowScreen.idleUntilSearched(activity);
        // Accepting gives a one-transfer route that changes at KL Sentral.
        assertTrue(allRows(activity).contains("Transfers: 1"));
        assertTrue(allRows(activity).contains("KL Sentral | Stops"));
        assertTrue(allRows(activity).contains("Pelabuhan Klang | Stops"));

        // Direct routes only again: nothing, and the question is not asked a second time.
        filter(activity, null, 0);
        assertEquals(0, routeRows(activity).size());
        assertEquals(null, ScreenPrinter.showingDialog());
    }

    @Test
    public void moreFilterShowsThreeOrFiveRouteOptions() throws Exception {
        // Batu Caves to Klang changes lines at Putra, Bank Negara, Kuala Lumpur or KL Sentral.
        ActivityMain activity = start();
        pick(activity, R.id.station, "batu c", "Batu Caves");
        pick(activity, R.id.arrival, "klang", "Klang");
        ScreenPrinter.clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        ShowScreen.idleUntilSearched(activity);
        // Splitting with limit -1 keeps trailing empty parts, so occurrences equal parts minus
        // one: two occurrences give three parts.
        assertEquals(3, allRows(activity).split("Transfers: 1", -1).length - 1);

        tap(activity, "More filter");
        ((Spinner) dialogView().findViewById(R.id.filterLimitResult)).setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        ScreenPrinter.clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        ShowScreen.idleUntilSearched(activity);
        // Limit option 1 widens the result to four one-transfer routes.
        assertEquals(4, allRows(activity).split("Transfers: 1", -1).length - 1);
    }

    @Test
    public void trainAndStationSchedulesListTheTimetable() throws Exception {
        ActivityMain activity = start();
        // Tapping a route row opens the train's timetable, one "time | station" line per stop.
        routeRow(activity, "Train: 2006").performClick();
        String train = dialogText();
        assertTrue(train.startsWith("Train 2006"));
        assertTrue(train.contains("08:30 AM | Pulau Sebang"));
        assertTrue(train.contains("10:20 AM | KL Sentral"));
        assertTrue(train.contains("10:40 AM | Batu Caves"));
        ScreenPrinter.showingDialog().dismiss();

        // A stop row's more button opens the station's schedule, one line per train in time order.
        routeRow(activity, "10:20 AM | KL Sentral").findViewById(R.id.more).performClick();
        String station = dialogText();
        assertTrue(station.startsWith("KL Sentral"));
        assertTrue(station.contains("08:20 AM | Train 2004\n10:20 AM | Train 2006\n07:20 PM | Train 2008"));
    }

    @Test
    public void stationLinksOpenMapDirectionsAndTagSearches() throws Exception {
        ActivityMain activity = start();
        pick(activity, R.id.arrival, "batu", "Batu Caves");
        routeRow(activity, "Train: 2006").findViewById(R.id.direction).performClick();
        // The directions link runs from KL Sentral's coordinates to Batu Caves', with each comma
        // percent-encoded.
        assertEquals("https://www.google.com/maps/dir/?api=1&origin=3.134311%2C101.686325&destination=3.237737%2C101.681477", nextLink());

        routeRow(activity, "10:20 AM | KL Sentral").findViewById(R.id.more).performClick();
        // Map opens a geo link at the station; Info, Eat and Happening each switch tabs whose
        // buttons build tag or label links from a prefix plus the station name lowercased without
        // spaces.
        tap(activity, "Map");
        assertEquals("geo:3.134311,101.686325?q=3.134311%2C101.686325", nextLink());
        tap(activity, "Info");
        tap(activity, "Facebook");
        assertEquals("https://www.facebook.com/hashtag/stationklsentral", nextLink());
        tap(activity, "Eat");
        tap(activity, "Instagram");
        assertEquals("https://www.instagram.com/explore/tags/eatklsentral", nextLink());
        tap(activity, "Happening");
        tap(activity, "Blog");
        assertEquals("https://travel-blog.example/search/label/happening-klsentral", nextLink());
    }
}
