/*
 * Public-field holder pairing departure and arrival stations with a service; WEB_ASSET holds the
 * name of a JSON asset.
 */
package com.evterel.ktmb3.model.core;

import com.evterel.ktmb3.model.ServiceModel;
import com.evterel.ktmb3.model.StationModel;

public class FavoriteSearchModel {
    public static final String WEB_ASSET = "corefavoritesearch.json";

    public StationModel Station;
    public StationModel Arrival;

    public ServiceModel Service;
}
