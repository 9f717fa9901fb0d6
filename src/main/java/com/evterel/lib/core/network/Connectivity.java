/*
 * Reports whether the device's active network is connected, returning false when there is no
 * active network or when looking up the connectivity service throws.
 */
package com.evterel.lib.core.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class Connectivity {

    private Connectivity() { }

    /**
     * True when the active network is connected.
     */
    public static boolean isOnline(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm.getActiveNetworkInfo();
            return info != null && info.isConnected();
        } catch (Exception x) { return false; }
    }
}
