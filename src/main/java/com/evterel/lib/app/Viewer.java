package com.evterel.lib.app;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class Viewer {

    private Viewer() { }

    private static void view(Context context, String uri) {
        // Nothing happens when the address cannot be read or no app can open it.
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
        } catch (Exception x) { }
    }

    /**
     * Open the address in a browser or the app that handles it.
     */
    public static void asUrlInApp(Context context, String url) {
        Viewer.view(context, url);
    }

    /**
     * Open a map at a "lat,lon" position, with a pin on it.
     */
    public static void asGpsInApp(Context context, String gps) {
        Viewer.view(context, "geo:" + gps + "?q=" + Uri.encode(gps));
    }

    /**
     * Open directions from one "lat,lon" position to another.
     */
    public static void asDirectionInApp(Context context, String gpsFrom, String gpsTo) {
        Viewer.view(context, "https://www.google.com/maps/dir/?api=1&origin=" + Uri.encode(gpsFrom)
            + "&destination=" + Uri.encode(gpsTo));
    }
}
