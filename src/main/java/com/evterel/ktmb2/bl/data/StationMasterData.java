package com.evterel.ktmb2.bl.data;

import android.content.Context;
import android.location.Location;

import com.evterel.ktmb2.bl.Asset;
import com.evterel.ktmb2.bl.R2;
import com.evterel.ktmb2.model.Station;
import com.google.gson.Gson;

import java.util.Hashtable;
import java.util.Locale;

/**
 * Holds every Station read from the stations asset, keyed by Station.Key.
 */
public class StationMasterData {
    private Context Ctx;
    private Hashtable<String, Station> Stations;

    private StationMasterData() {
    }

    public StationMasterData(Context ctx) {
        Ctx = ctx;
        Stations = new Hashtable<String, Station>();
    }

    /**
     * Call once. Name, Gps and RealGps are computed here after parsing and replace anything Gson
     * set.
     */
    public void setupStations() {
        String jsonString = Asset.loadJSON(Ctx, Station.ASSET_FILE);
        Gson gsonObj = new Gson();
        Station[] newStationList = gsonObj.fromJson(jsonString, Station[].class);
        for (Station station : newStationList) {
            station.Name = Ctx.getString(R2.resId(station.NameResId));
            // Uses six decimals, rounded. For example, 3.1390031 and 101.6868554 give
            // "3.139003,101.686855". The decimal mark is always a point, whatever the device
            // locale, and the separator between the two numbers is always a comma.
            station.Gps = String.format(Locale.US, "%.6f,%.6f", station.Latitude, station.Longitude);
            station.RealGps = new Location("");
            station.RealGps.setLatitude(station.Latitude);
            station.RealGps.setLongitude(station.Longitude);

            Stations.put(station.Key, station);
        }
    }

    public Hashtable<String, Station> getStations() {
        return Stations;
    }
}
