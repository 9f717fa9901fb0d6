package com.evterel.lib.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Background task base, in the manner of AsyncTask: onPreExecute, onProgressUpdate and
 * onPostExecute run on the main thread, doInBackground on a background thread. Tasks run one at
 * a time, in the order they were executed.
 */
public class Thread {

    private static final Executor BACKGROUND = Executors.newSingleThreadExecutor(runnable -> {
        java.lang.Thread t = new java.lang.Thread(runnable, "lib-background");
        t.setDaemon(true);
        return t;
    });

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected void onPreExecute() { }

    protected Void doInBackground(String... params) { return null; }

    protected void onProgressUpdate(Void... values) { }

    protected void onPostExecute(Void result) { }

    /**
     * Runs onProgressUpdate on the main thread. Called from doInBackground.
     */
    protected final void publishProgress() {
        MAIN.post(() -> onProgressUpdate());
    }

    /**
     * Called on the main thread, onPreExecute runs before this returns; from any other thread it
     * is posted to the main thread first.
     */
    public final void execute(final String... params) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            start(params);
        } else {
            MAIN.post(() -> start(params));
        }
    }

    private void start(final String... params) {
        onPreExecute();
        BACKGROUND.execute(() -> {
            final Void result = doInBackground(params);
            MAIN.post(() -> onPostExecute(result));
        });
    }
}
