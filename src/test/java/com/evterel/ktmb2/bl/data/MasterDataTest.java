/*
 * Loads the station, region and route-group assets through their master-data classes in the
 * Robolectric application and checks one entry from each. The entries are a station's name and
 * coordinates, a region's name and a route group's last-update date. Each test calls the loader's
 * setup method before it reads the loader's map, and it looks up the entry by a constant key from
 * the model class.
 */
package com.evterel.ktmb2.bl.data;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.evterel.ktmb2.model.Region;
import com.evterel.ktmb2.model.RouteGroup;
import com.evterel.ktmb2.model.Station;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class MasterDataTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void stationsAssetGivesNameFromResourcesAndCoordinates() {
        StationMasterData data = new StationMasterData(ctx);
        data.setupStations();
        Station klSentral = data.getStations().get(Station.KLSentral);
        assertEquals("KL Sentral", klSentral.Name);
        // The delta of 1e-9 makes the parsed values match to nine decimal places, beyond the six
        // that the Gps text shows.
        assertEquals(3.134311, klSentral.RealGps.getLatitude(), 1e-9);
        assertEquals(101.686325, klSentral.RealGps.getLongitude(), 1e-9);
        // Gps is latitude and longitude joined by a comma, so the German locale below checks that
        // neither number is written with a decimal comma.
        assertEquals("3.134311,101.686325", klSentral.Gps);

        Locale saved = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY); // a decimal comma in the device's locale changes nothing
        try {
            data = new StationMasterData(ctx);
            data.setupStations();
            assertEquals("3.134311,101.686325", data.getStations().get(Station.KLSentral).Gps);
        } finally {
            // Restoring the locale in finally keeps the German default out of later tests even
            // when the assert fails.
            Locale.setDefault(saved);
        }
    }

    @Test
    public void regionsAssetGivesKtmCentralName() {
        RegionMasterData data = new RegionMasterData(ctx);
        data.setupRegions();
        assertEquals("KTM Central", data.getRegions().get(Region.KTM_Central).Name);
    }

    @Test
    public void routeGroupsAssetGivesLastUpdatedDate() {
        RouteGroupMasterData data = new RouteGroupMasterData(ctx);
        data.setupRouteGroups();
        Calendar updated = data.getRouteGroups().get(RouteGroup.KTM_GM_PDBS).LastUpdated;
        // Calendar months count from zero, so the month is compared with the DECEMBER constant
        // rather than with 12.
        assertEquals(2019, updated.get(Calendar.YEAR));
        assertEquals(Calendar.DECEMBER, updated.get(Calendar.MONTH));
        assertEquals(1, updated.get(Calendar.DAY_OF_MONTH));
    }
}
