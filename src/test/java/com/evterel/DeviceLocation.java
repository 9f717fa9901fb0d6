package com.evterel;

import android.location.Location;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.tasks.Tasks;

import java.lang.reflect.Proxy;

/**
 * The location client a device would hand the screens: its last location is the given place.
 */
public final class DeviceLocation {

    private DeviceLocation() { }

    public static FusedLocationProviderClient at(double latitude, double longitude) {
        Location here = new Location("gps");
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        return (FusedLocationProviderClient) Proxy.newProxyInstance(DeviceLocation.class.getClassLoader(),
            new Class<?>[] {FusedLocationProviderClient.class},
            (proxy, method, args) -> method.getName().equals("getLastLocation") ? Tasks.forResult(here) : null);
    }
}
