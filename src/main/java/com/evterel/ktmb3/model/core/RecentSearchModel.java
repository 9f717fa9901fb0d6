package com.evterel.ktmb3.model.core;

import com.evterel.ktmb3.model.StationModel;

import java.util.Objects;

/**
 * Holds the same station pair as FavoriteSearchModel but no service.
 */
public class RecentSearchModel {
    public static final String WEB_ASSET = "corerecentsearch.json";

    public StationModel Station;
    public StationModel Arrival;

    /**
     * Equal when departure and arrival are the same stations, so a repeated search keeps one entry.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RecentSearchModel)) { return false; }
        RecentSearchModel other = (RecentSearchModel) o;
        return Station == other.Station && Arrival == other.Arrival;
    }

    @Override
    public int hashCode() {
        return Objects.hash(Station, Arrival);
    }
}
