/*
 * Links one station to one service. StationServiceMasterData resolves Station and Service from
 * their keys.
 */
package com.evterel.ktmb3.model;

public class StationServiceModel {
    public final static String WEB_ASSET = "stationservice.json";

    public int Id;
    public String Key;
    public StationModel Station;
    public String StationKey;
    public ServiceModel Service;
    public String ServiceKey;
}
