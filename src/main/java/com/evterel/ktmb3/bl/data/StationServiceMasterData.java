/*
 * Reads the station-service pairs from the stored JSON asset, resolves each pair's station and
 * service, and keeps the pairs in a map sorted by Key. Stations and services must be set up before
 * setupStationServices, because each link is a single lookup and is not refreshed later.
 */
package com.evterel.ktmb3.bl.data;

import android.content.Context;

import com.evterel.ktmb3.bl.WebAsset;
import com.evterel.ktmb3.model.StationServiceModel;
import com.google.gson.Gson;

import java.util.Map;
import java.util.TreeMap;

public class StationServiceMasterData {
    private Context Ctx;
    private Map<String, StationServiceModel> StationServices;

    private StationServiceMasterData() {
    }

    public StationServiceMasterData(Context ctx) {
        this();
        Ctx = ctx;
        StationServices = new TreeMap<>();
    }

    public void setupStationServices(StationMasterData stations, ServiceMasterData services) {
        String stJson = WebAsset.loadJsonFile(Ctx, StationServiceModel.WEB_ASSET);

        Gson gson = new Gson();
        StationServiceModel[] array = gson.fromJson(stJson, StationServiceModel[].class);

        if (array == null) {
            return;
        }

        for (StationServiceModel ss: array) {
            // A missing key leaves Station or Service null, and a repeated pair Key overwrites the
            // earlier one.
            ss.Station = stations.getStations().get(ss.StationKey);
            ss.Service = services.getServices().get(ss.ServiceKey);
            StationServices.put(ss.Key, ss);
        }
    }

    public Map<String, StationServiceModel> getStationServices() {
        return StationServices;
    }

    public static void putStationServices(Context ctx, String stJson) {
        try {
            // Parse first so that malformed JSON is not written
            Gson gson = new Gson();
            StationServiceModel[] array = gson.fromJson(stJson, StationServiceModel[].class);
            // Exceptions are caught and ignored, so a caller cannot tell whether the file was
            // written.
            WebAsset.writeJSON(ctx, StationServiceModel.WEB_ASSET, stJson);
        }
        catch (Exception ex) {
        }
    }
}
