package com.evterel.ktmb3.model.core;

import com.evterel.ktmb3.model.StationModel;

/**
 * Holds the same station pair as FavoriteSearchModel but no service.
 */
public class RecentSearchModel {
    public static final String WEB_ASSET = "corerecentsearch.json";

    public StationModel Station;
    public StationModel Arrival;
}
