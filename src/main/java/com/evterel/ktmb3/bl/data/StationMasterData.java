/*
 * Reads the station list from the stored JSON asset, fills in each station's display name and
 * coordinate forms, and keeps the stations in a map sorted by Key. Nothing else must be loaded
 * first. putStations stores new JSON for a later setupStations call.
 */
package com.evterel.ktmb3.bl.data;

import android.content.Context;
import android.location.Location;

import com.evterel.ktmb2.bl.R2;
import com.evterel.ktmb3.bl.WebAsset;
import com.evterel.ktmb3.model.StationModel;
import com.google.gson.Gson;

import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

public class StationMasterData {
    private Context Ctx;
    private Map<String, StationModel> Stations;

    private StationMasterData() {
    }

    public StationMasterData(Context ctx) {
        this();
        Ctx = ctx;
        // A TreeMap keeps iteration in Key order, and a null Key would throw on put.
        Stations = new TreeMap<>();
    }

    public void setupStations() {
        String stJson = WebAsset.loadJsonFile(Ctx, StationModel.WEB_ASSET);

        Gson gson = new Gson();
        StationModel[] array = gson.fromJson(stJson, StationModel[].class);

        if (array == null) {
            return;
        }

        for (StationModel station : array) {
            // Context.getString throws if the resource id does not exist, which stops the load
            // part way, with earlier stations already in the map.
            station.Name = Ctx.getString(R2.resId(station.NameResId));
            // Six decimals with a decimal point, whatever the device locale. For example, 3.1 and
            // 101.7 give "3.100000,101.700000".
            station.Gps = String.format(Locale.US,"%.6f,%.6f", station.Latitude, station.Longitude);
            // RealGps holds the same latitude and longitude as an android.location.Location
            // object.
            station.RealGps = new Location("");
            station.RealGps.setLatitude(station.Latitude);
            station.RealGps.setLongitude(station.Longitude);
            Stations.put(station.Key, station);
        }
    }

    public Map<String, StationModel> getStations() {
        return Stations;
    }

    public static void putStations(Context ctx, String stJson) {
        try {
            // Parse first so that malformed JSON is not written
            Gson gson = new Gson();
            StationModel[] array = gson.fromJson(stJson, StationModel[].class);
            WebAsset.writeJSON(ctx, StationModel.WEB_ASSET, stJson);
        } catch (Exception ex) {
        }
    }


}
