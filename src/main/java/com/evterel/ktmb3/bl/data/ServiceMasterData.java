/*
 * Reads the service list from the stored JSON asset, links each service to its operator and
 * timetable, and keeps the services in a map by service Key. Operators and timetables must be set
 * up first, because each link is a single map lookup. putServices only stores JSON for a later
 * load.
 */
package com.evterel.ktmb3.bl.data;

import android.content.Context;

import com.evterel.ktmb2.bl.R2;
import com.evterel.ktmb3.bl.WebAsset;
import com.evterel.ktmb3.model.ServiceModel;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class ServiceMasterData {
    private Context Ctx;
    private Map<String, ServiceModel> Services;

    private ServiceMasterData() {
    }

    public ServiceMasterData(Context ctx) {
        this();
        Ctx = ctx;
        Services = new HashMap<>();
    }

    public void setupServices(OperatorMasterData operators, TimetableMasterData timetables) {
        String stJson = WebAsset.loadJsonFile(Ctx, ServiceModel.WEB_ASSET);

        Gson gson = new Gson();
        ServiceModel[] array = gson.fromJson(stJson, ServiceModel[].class);

        // Gson returns null for empty JSON text, and the map is then left unchanged.
        if (array == null) {
            return;
        }

        for (ServiceModel service : array) {
            // An unmatched key gives a null link, and a repeated Key replaces the earlier entry.
            service.Operator = operators.getOperators().get(service.OperatorKey);
            service.Timetable = timetables.getTimetables().get(service.TimetableKey);
            service.Name = Ctx.getString(R2.resId(service.NameResId));
            Services.put(service.Key, service);
        }
    }

    public Map<String, ServiceModel> getServices() {
        return Services;
    }

    public static void putServices(Context ctx, String stJson) {
        try {
            // Parse first so that malformed JSON is not written
            Gson gson = new Gson();
            ServiceModel[] array = gson.fromJson(stJson, ServiceModel[].class);
            // Any parse or write exception is caught and ignored, so the caller gets no sign of
            // failure.
            WebAsset.writeJSON(ctx, ServiceModel.WEB_ASSET, stJson);
        } catch (Exception ex) {
        }
    }
}
