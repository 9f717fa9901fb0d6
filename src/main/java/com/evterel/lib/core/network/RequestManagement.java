/*
 * Keeps one lazily made Volley request queue per process behind a synchronized singleton; only the
 * context passed on the first add builds the queue, and its application context is used so the
 * queue holds no activity.
 */
package com.evterel.lib.core.network;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * One request queue for the whole app, made on first use from the application context.
 */
public final class RequestManagement {

    private static RequestManagement instance;

    private RequestQueue requestQueue;

    private RequestManagement() { }

    public static synchronized RequestManagement getInstance() {
        if (instance == null) instance = new RequestManagement();
        return instance;
    }

    private synchronized RequestQueue getRequestQueue(Context context) {
        if (requestQueue == null) requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        return requestQueue;
    }

    public <T> void addToRequestQueue(Context context, Request<T> request) {
        getRequestQueue(context).add(request);
    }
}
