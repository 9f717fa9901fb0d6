/*
 * Reads the timetable list from the stored JSON asset, sets each timetable's display name from
 * string resources, and keeps the timetables in a map by Key. It depends on no other holder, so it
 * can run before ServiceMasterData.setupServices, which looks timetables up here.
 */
package com.evterel.ktmb3.bl.data;

import android.content.Context;

import com.evterel.ktmb2.bl.R2;
import com.evterel.ktmb3.bl.WebAsset;
import com.evterel.ktmb3.model.TimetableModel;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class TimetableMasterData {
    private Context Ctx;
    private Map<String, TimetableModel> Timetables;

    private TimetableMasterData() {
    }

    public TimetableMasterData(Context ctx) {
        this();
        Ctx = ctx;
        Timetables = new HashMap<>();
    }

    public void setupTimetables() {
        String stJson = WebAsset.loadJsonFile(Ctx, TimetableModel.WEB_ASSET);

        Gson gson = new Gson();
        TimetableModel[] array = gson.fromJson(stJson, TimetableModel[].class);

        // A null result from Gson, as for empty text, leaves earlier entries in place. A second
        // call adds to the map instead of clearing it.
        if (array == null) {
            return;
        }

        for (TimetableModel tt : array) {
            tt.Name = Ctx.getString(R2.resId(tt.NameResId));
            Timetables.put(tt.Key, tt);
        }
    }

    public Map<String, TimetableModel> getTimetables() {
        return Timetables;
    }

    public static void putTimetables(Context ctx, String stJson) {
        try {
            // Parse first so that malformed JSON is not written
            Gson gson = new Gson();
            TimetableModel[] array = gson.fromJson(stJson, TimetableModel[].class);
            WebAsset.writeJSON(ctx, TimetableModel.WEB_ASSET, stJson);
        }
        catch (Exception ex) {
        }

    }
}
