/*
 * Reads the train list from the stored JSON asset, links each train to its service by ServiceKey,
 * and keeps the trains in a map by Key. Services must be set up first, otherwise every Service
 * link is null.
 */
package com.evterel.ktmb3.bl.data;

import android.content.Context;

import com.evterel.ktmb3.bl.WebAsset;
import com.evterel.ktmb3.model.TrainModel;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class TrainMasterData {
    private Context Ctx;
    private Map<String, TrainModel> Trains;

    private TrainMasterData() {
    }

    public TrainMasterData(Context ctx) {
        this();
        Ctx = ctx;
        Trains = new HashMap<>();
    }

    public void setupTrains(ServiceMasterData services) {
        String stJson = WebAsset.loadJsonFile(Ctx, TrainModel.WEB_ASSET);

        Gson gson = new Gson();
        TrainModel[] array = gson.fromJson(stJson, TrainModel[].class);

        if (array == null) {
            return;
        }

        for (TrainModel train : array) {
            // An unknown ServiceKey gives null, and for duplicate train Keys the last one is kept.
            train.Service = services.getServices().get(train.ServiceKey);
            Trains.put(train.Key, train);
        }
    }

    public Map<String, TrainModel> getTrains() {
        return Trains;
    }

    public static void putTrains(Context ctx, String stJson) {
        try {
            // Parse first so that malformed JSON is not written
            Gson gson = new Gson();
            TrainModel[] array = gson.fromJson(stJson, TrainModel[].class);
            // Failures are caught and discarded with no report to the caller.
            WebAsset.writeJSON(ctx, TrainModel.WEB_ASSET, stJson);
        } catch (Exception ex) {
        }

    }
}
