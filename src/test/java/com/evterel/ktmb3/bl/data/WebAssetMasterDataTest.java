package com.evterel.ktmb3.bl.data;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class WebAssetMasterDataTest {

    @Test
    public void putStationsKeepsTheStoredFileWhenTheJsonIsMalformed() {
        Context app = RuntimeEnvironment.getApplication();
        StationMasterData.putStations(app, "[{\"Id\":1,\"Key\":\"klsentral\",\"NameResId\":7}]");
        StationMasterData.putStations(app, "[{\"Id\":2,\"Key\":");

        StationMasterData stations = new StationMasterData(app);
        stations.setupStations();
        assertEquals(Collections.singleton("klsentral"), stations.getStations().keySet());
    }
}
