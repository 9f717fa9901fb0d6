/*
 * Keeps the user's favorite searches (service, departure station, optional arrival station) in an
 * insertion-ordered map whose keys map to themselves. setupSearches loads them from
 * corefavoritesearch.json and relinks them to ServiceMasterData and StationMasterData objects, so
 * those must be filled first. putNewSearch and removeSearch match entries by reference on all
 * three parts, then rewrite the whole file. putSearches stores a JSON string to the same file
 * without touching loaded entries.
 */
package com.evterel.ktmb3.bl.data;

import android.content.Context;

import com.evterel.ktmb3.bl.WebAsset;
import com.evterel.ktmb3.model.ServiceModel;
import com.evterel.ktmb3.model.StationModel;
import com.evterel.ktmb3.model.core.FavoriteSearchModel;
import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.Map;

public class FavoriteSearchMasterData {

    private FavoriteSearchMasterData() {

    }

    public FavoriteSearchMasterData(Context ctx) {
        this();
        Ctx = ctx;
        Searches = new LinkedHashMap<>();
    }

    public void setupSearches(ServiceMasterData ServiceMasterData, StationMasterData StationMasterData) {
        String json = WebAsset.loadJsonFile(Ctx, "corefavoritesearch.json");
        FavoriteSearchModel[] searches = new Gson().fromJson(json, FavoriteSearchModel[].class);
        // Gson returns null for empty input, so a blank file leaves Searches empty.
        if (searches == null) {
            return;
        }
        for (FavoriteSearchModel m : searches) {
            // The parsed Service, Station and Arrival carry only a Key. They are swapped for the
            // shared master-data instances so the == matching in putNewSearch and removeSearch can
            // succeed. Service and Station are dereferenced without a check, so every entry must
            // have both. An entry whose service or station is no longer in master data is left out.
            m.Service = ServiceMasterData.getServices().get(m.Service.Key);
            m.Station = StationMasterData.getStations().get(m.Station.Key);
            if (m.Service == null || m.Station == null) {
                continue;
            }
            // If an arrival key is no longer in station data, Arrival becomes null here. The entry
            // is then kept as a departure-only search instead of being dropped.
            if (m.Arrival != null) {
                m.Arrival = StationMasterData.getStations().get(m.Arrival.Key);
            }
            Searches.put(m, m);
        }
    }

    public Map<FavoriteSearchModel, FavoriteSearchModel> getSearches() {
        return Searches;
    }

    public static void putSearches(Context ctx, String json) {
        try {
            FavoriteSearchModel[] searches = new Gson().fromJson(json, FavoriteSearchModel[].class);
            // The parsed array is not used. Parsing first means JSON that Gson rejects throws
            // before the write, so the file stays as it was and the caller is not told.
            WebAsset.writeJSON(ctx, "corefavoritesearch.json", json);

        } catch (Exception ex) {
            //TODO: deal with errors
        }
    }

    private void writeSearches() {
        try {
            // Keys are written in map order, and setupSearches reads them back in that order.
            FavoriteSearchModel[] searches = Searches.keySet().toArray(new FavoriteSearchModel[0]);
            String json = new Gson().toJson(searches);
            WebAsset.writeJSON(Ctx, "corefavoritesearch.json", json);

        } catch (Exception ex) {
            //TODO: deal with errors
        }
    }

    public void putNewSearch(ServiceModel srv, StationModel station, StationModel arrival) {
        if (Searches == null) {
            return;
        }
        FavoriteSearchModel obj = null;
        // A search with no arrival matches only an entry whose Arrival is also null.
        for (FavoriteSearchModel r : Searches.keySet()) {
            if (r.Service == srv &&
                r.Station == station &&
                r.Arrival == arrival) {
                obj = r;
                break;
            }
        }
        if (obj == null) {
            obj = new FavoriteSearchModel();
        }
        obj.Service = srv;
        obj.Station = station;
        obj.Arrival = arrival;

        // For an existing match this puts the same object again, so its place in the map stays the
        // same. A new triple goes to the end.
        Searches.put(obj, obj);
        writeSearches();
    }

    public void removeSearch(ServiceModel srv, StationModel station, StationModel arrival) {
        if (Searches == null) {
            return;
        }
        boolean isRemoved = false;
        for (FavoriteSearchModel r : Searches.keySet()) {
            if (r.Service == srv &&
                    r.Station == station &&
                    r.Arrival == arrival) {
                Searches.remove(r);
                isRemoved = true;
                // Leaving the loop right after remove avoids advancing an iterator over a changed
                // key set, which would throw ConcurrentModificationException.
                break;
            }
        }
        if (isRemoved) {
            writeSearches();
        }
    }

    private Context Ctx;
    private Map<FavoriteSearchModel, FavoriteSearchModel> Searches;
}
