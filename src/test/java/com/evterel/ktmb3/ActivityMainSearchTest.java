package com.evterel.ktmb3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.view.View;

import com.evterel.DeviceLocation;
import com.evterel.ScreenPrinter;
import com.evterel.ktmb.R;
import com.evterel.ktmb3.bl.WebAsset;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Search, the station picker, recent searches. */
@RunWith(RobolectricTestRunner.class)
public class ActivityMainSearchTest extends ActivityMainTestBase {

    private String train(String name) { return a.getString(R.string.ktmb_t62) + " " + name; }

    @Test
    public void searchesByDayAndTimeWithAndWithoutArrival() {
        startUpdated();

        searchAt(R.id.dayOptionMon, 7, 0);
        assertEquals(a.getString(R.string.ktmb_t88), text(R.id.dayOption));
        assertEquals(a.getString(R.string.ktmb_t369, "07:00 AM"), text(R.id.departTime));
        List<String> monday = ScreenPrinter.texts(group("Batu Caves >> Bandar Tasik Selatan"));
        // 07:25 (weekdays only) and 18:25 today, then 06:25 on the next day.
        assertEquals(List.of("07:25 AM", train("2103"), "06:25 PM", train("2105"), "06:25 AM", train("2101")),
                monday.subList(monday.indexOf("07:25 AM"), monday.size()));

        searchAt(R.id.dayOptionSat, 7, 0);
        assertFalse(texts().contains(train("2103")));

        pick(R.id.arrival, "valley");
        List<String> withArrival = ScreenPrinter.texts(group("Batu Caves >> Bandar Tasik Selatan"));
        assertTrue(withArrival.containsAll(List.of("06:25 PM", "06:30 PM", a.getString(R.string.ktmb_t248, 0, 5))));
        assertFalse(texts().contains("Bandar Tasik Selatan >> Batu Caves")); // the other way does not reach it

        // The time picker's reset goes back to now.
        click(R.id.departTime);
        ((TimePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitSearch();
        assertFalse(text(R.id.departTime).equals(a.getString(R.string.ktmb_t369, "07:00 AM")));

        // No service runs from Batu Caves to KLIA.
        pick(R.id.station, "batu");
        pick(R.id.arrival, "klia2");
        waitSnackbar(R.string.ktmb_t400);
        assertEquals(0, a.MainVM.CardServiceScheduleList.getChildCount());
    }

    @Test
    public void picksStationsByNameSwitchesClearsAndFindsTheNearest() {
        startUpdated();
        pick(R.id.station, "sentul");
        assertEquals(0, page());
        assertEquals("Sentul", text(R.id.station));
        pick(R.id.arrival, "seputeh");
        assertEquals("Seputeh", text(R.id.arrival));

        click(a.getString(R.string.layout_switch));
        assertEquals("Seputeh", text(R.id.station));
        assertEquals("Sentul", text(R.id.arrival));
        click(a.getString(R.string.layout_clear));
        assertEquals(a.getString(R.string.ktmb_t67), text(R.id.arrival));

        // "My location": permission asked, granted, and the device's last location (by Batu Caves)
        // writes the nearest station into the filter.
        a.MainVM.GpsProvider = DeviceLocation.at(3.2379, 101.6840);
        click(R.id.station);
        click(a.getString(R.string.layout_my_location));
        String[] asked = shadowOf(a).getLastRequestedPermission().requestedPermissions;
        assertTrue(List.of(asked).contains(Manifest.permission.ACCESS_FINE_LOCATION));
        shadowOf(a.getApplication()).grantPermissions(asked);
        a.onRequestPermissionsResult(1, asked, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        waitFor(() -> "Batu Caves".equals(a.MainVM.CardPickStationNameInput.getText().toString()));
        assertEquals(1, rows(R.id.pickStationList).size());
    }

    @Test
    public void aRecentSearchIsSearchedAgain() {
        startUpdated();
        pick(R.id.station, "batu");
        pick(R.id.arrival, "sentral");
        pick(R.id.station, "seputeh");
        assertEquals("Seputeh", text(R.id.station));
        // Newest first, each pair once though the day and the next-day pass each store it.
        List<String> pairs = List.of("Seputeh, KL Sentral", "Batu Caves, KL Sentral", "Batu Caves, -");
        assertEquals(pairs, recentPairs());

        click(rows(R.id.recentSearchList).get(1).findViewById(R.id.recentSearch));
        assertEquals("Batu Caves", text(R.id.station));
        assertEquals("KL Sentral", text(R.id.arrival));
        assertTrue(texts().contains("Batu Caves >> Bandar Tasik Selatan"));
        assertEquals(pairs, recentPairs()); // the same pair again keeps its one entry and place

        // At the next start, a saved search from a station no longer in the station data is left out.
        String saved = WebAsset.loadJsonFile(a, "corerecentsearch.json");
        WebAsset.writeJSON(a, "corerecentsearch.json", saved.replace("\"Key\":\"seputeh\"", "\"Key\":\"gone\""));
        start();
        assertEquals(pairs.subList(1, 3), recentPairs());
    }

    private List<String> recentPairs() {
        List<String> pairs = new ArrayList<>();
        for (View row : rows(R.id.recentSearchList)) pairs.add(String.join(", ", ScreenPrinter.texts(row).subList(0, 2)));
        return pairs;
    }
}
