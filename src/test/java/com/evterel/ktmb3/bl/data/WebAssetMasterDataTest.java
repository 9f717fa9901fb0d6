/*
 * Checks how StationMasterData stores station JSON and reads it back: putStations saves the text,
 * and a new instance's setupStations builds the station map keyed by each station's Key.
 */
package com.evterel.ktmb3.bl.data;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class WebAssetMasterDataTest {

    @Test
    public void putStationsKeepsTheStoredFileWhenTheJsonIsMalformed() {
        Context app = RuntimeEnvironment.getApplication();
        StationMasterData.putStations(app, "[{\"Id\":1,\"Key\":\"klsentral\",\"NameResId\":7}]");
        // This JSON is cut off mid-object, and it must not replace the stored list, so the first
        // station is the only one left.
        StationMasterData.putStations(app, "[{\"Id\":2,\"Key\":");

        StationMasterData stations = new StationMasterData(app);
        stations.setupStations();
        assertEquals(Collections.singleton("klsentral"), stations.getStations().keySet());
    }

    @Test
    public void stationCoordinatesKeepADecimalPointInALocaleWithADecimalComma() {
        Context app = RuntimeEnvironment.getApplication();
        StationMasterData.putStations(app, "[{\"Id\":3,\"Key\":\"klsentral\",\"NameResId\":7,\"Latitude\":3.134311,\"Longitude\":101.686325}]");
        Locale saved = Locale.getDefault();
        // The German locale writes decimals with a comma, which would blur the comma between
        // latitude and longitude. The default locale is restored in finally because it is JVM-wide
        // and later tests would inherit it.
        Locale.setDefault(Locale.GERMANY);
        try {
            StationMasterData stations = new StationMasterData(app);
            stations.setupStations();
            assertEquals("3.134311,101.686325", stations.getStations().get("klsentral").Gps);
        } finally {
            Locale.setDefault(saved);
        }
    }
}
