package com.evterel.ktmb2.bl.data;

import android.content.Context;

import com.evterel.ktmb2.bl.Asset;
import com.evterel.ktmb2.model.RouteGroup;
import com.evterel.lib.core.DateTime;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Hashtable;

/**
 * Holds every RouteGroup read from the route groups asset, keyed by RouteGroup.Key.
 */
public class RouteGroupMasterData {
    private Context Ctx;
    private Hashtable<String, RouteGroup> RouteGroups;

    private RouteGroupMasterData() {
    }

    public RouteGroupMasterData(Context ctx) {
        Ctx = ctx;
        RouteGroups = new Hashtable<String, RouteGroup>();
    }

    /**
     * Loads route groups. A duplicate key keeps the last entry.
     */
    public void setupRouteGroups() {
        String jsonString = Asset.loadJSON(Ctx, RouteGroup.ASSET_FILE);
        // Dates in the asset must match JSON_DATE_FORMAT, otherwise Gson throws while parsing.
        Gson gsonObj = new GsonBuilder().setDateFormat(Asset.JSON_DATE_FORMAT).create();
        RouteGroup[] newRouteGroupList = gsonObj.fromJson(jsonString, RouteGroup[].class);
        for (RouteGroup routeGroup : newRouteGroupList) {
            // LastUpdated is derived here and not read from the JSON.
            routeGroup.LastUpdated = DateTime.dateToCalendar(routeGroup.LastUpdatedDate);
            RouteGroups.put(routeGroup.Key, routeGroup);
        }
    }

    /**
     * Returns the live table, which is empty before setupRouteGroups runs.
     */
    public Hashtable<String, RouteGroup> getRouteGroups() {
        return RouteGroups;
    }
}
