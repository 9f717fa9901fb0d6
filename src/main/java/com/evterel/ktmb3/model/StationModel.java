/*
 * Station record parsed from station.json. StationMasterData fills Name, Gps and RealGps from the
 * parsed resource id and coordinates.
 */
package com.evterel.ktmb3.model;

import android.location.Location;

public class StationModel {
    public final static String WEB_ASSET = "station.json";

    public int Id;
    public String Key;
    public int NameResId;
    public String Name;
    public double Latitude;
    public double Longitude;
    public String Gps;
    public Location RealGps;
}
