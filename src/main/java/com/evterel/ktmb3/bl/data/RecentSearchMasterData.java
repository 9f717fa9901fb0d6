package com.evterel.ktmb3.bl.data;

import android.content.Context;

import com.evterel.ktmb3.bl.WebAsset;
import com.evterel.ktmb3.model.core.RecentSearchModel;
import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Recent searches, capped at MAX_SEARCH entries and persisted to "corerecentsearch.json".
 */
public class RecentSearchMasterData {

    private final int MAX_SEARCH = 3;

    private RecentSearchMasterData() {

    }

    public RecentSearchMasterData(Context ctx) {
        this();
        Ctx = ctx;
        // After each put, once size exceeds 3 the oldest-inserted entry is dropped. Adding a
        // fourth search evicts the first. Putting an existing key again does not move it to the
        // end.
        Searches = new LinkedHashMap<RecentSearchModel, RecentSearchModel>() {
            @Override
            protected boolean removeEldestEntry(Map.Entry eldest) {
                return size() > MAX_SEARCH;
            }
        };
    }

    public void setupSearches(StationMasterData StationMasterData) {
        String json = WebAsset.loadJsonFile(Ctx, "corerecentsearch.json");
        RecentSearchModel[] searches = new Gson().fromJson(json, RecentSearchModel[].class);
        if (searches == null) {
            return;
        }
        // Loaded in file order, so a file with five entries keeps only the last three. Station
        // must be present, and a search from a station no longer in the station data is left
        // out. Arrival is optional.
        for (RecentSearchModel m : searches) {
            m.Station = StationMasterData.getStations().get(m.Station.Key);
            if (m.Station == null) {
                continue;
            }
            if (m.Arrival != null) {
                m.Arrival = StationMasterData.getStations().get(m.Arrival.Key);
            }
            Searches.put(m, m);
        }
    }

    public Map<RecentSearchModel, RecentSearchModel> getSearches() {
        return Searches;
    }

    public static void putSearches(Context ctx, String json) {
        try {
            RecentSearchModel[] searches = new Gson().fromJson(json, RecentSearchModel[].class);
            WebAsset.writeJSON(ctx, "corerecentsearch.json", json);

        } catch (Exception ex) {
            //TODO: deal with errors
        }
    }

    /**
     * Writes at most three entries, oldest first, overwriting the file.
     */
    public void writeSearches() {
        try {
            RecentSearchModel[] searches = Searches.keySet().toArray(new RecentSearchModel[0]);
            String json = new Gson().toJson(searches);
            WebAsset.writeJSON(Ctx, "corerecentsearch.json", json);

        } catch (Exception ex) {
            //TODO: deal with errors
        }
    }

    private Context Ctx;
    private Map<RecentSearchModel, RecentSearchModel> Searches;
}
