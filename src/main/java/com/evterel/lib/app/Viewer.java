package com.evterel.lib.app;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class Viewer {

    private Viewer() { }

    private static void view(Context context, Uri uri) {
        // Nothing happens when no app can open the address.
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (Exception x) { }
    }

    /**
     * Open the address in a browser or the app that handles it.
     */
    public static void asUrlInApp(Context context, String url) {
        try {
            Viewer.view(context, Uri.parse(url));
        } catch (Exception x) { }
    }

    /**
     * Open a map at a "lat,lon" position, with a pin on it.
     */
    public static void asGpsInApp(Context context, String gps) {
        try {
            Viewer.view(context, Uri.parse("geo:" + gps + "?q=" + Uri.encode(gps)));
        } catch (Exception x) { }
    }

    /**
     * Open directions from one "lat,lon" position to another.
     */
    public static void asDirectionInApp(Context context, String gpsFrom, String gpsTo) {
        try {
            Viewer.view(context, Uri.parse("https://www.google.com/maps/dir/?api=1&origin=" + Uri.encode(gpsFrom)
                + "&destination=" + Uri.encode(gpsTo)));
        } catch (Exception x) { }
    }
}
