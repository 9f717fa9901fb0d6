/*
 * Keeps a station's id, code, name and coordinates, both as text and as a Location object.
 */
package com.evterel.ktmb.model;

import android.location.Location;

import java.util.Locale;

public class Station {
    public int Id;
    public String Code;
    public String Name;
    public String Gps;
    public Location RealGps;

    public Station(int id, String code, String name, double lat, double lon) {
        Id = id;
        Code = code;
        Name = name;
        // Always with a decimal point, whatever the device locale: 3.1, 101.7 gives
        // "3.100000,101.700000".
        Gps = String.format(Locale.US, "%.6f,%.6f", lat, lon);
        // Uses an empty provider name; the Location only carries the coordinates.
        RealGps = new Location("");
        RealGps.setLatitude(lat);
        RealGps.setLongitude(lon);
    }
}
