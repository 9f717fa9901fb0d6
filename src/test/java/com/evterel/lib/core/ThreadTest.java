package com.evterel.lib.core;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ThreadTest {

    private final List<String> steps = new ArrayList<>();

    private void step(String name) {
        synchronized (steps) {
            steps.add(name + (Looper.myLooper() == Looper.getMainLooper() ? "@main" : "@background"));
        }
    }

    @Test
    public void stepsRunInOrderOnTheirThreads() throws Exception {
        new Thread() {
            @Override protected void onPreExecute() { step("pre"); }
            @Override protected Void doInBackground(String... params) { step("background:" + params[0]); publishProgress(); return null; }
            @Override protected void onProgressUpdate(Void... values) { step("progress"); }
            @Override protected void onPostExecute(Void result) { step("post"); }
        }.execute("x");

        for (int i = 0; i < 500 && steps.size() < 4; i++) {
            java.lang.Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(Arrays.asList("pre@main", "background:x@background", "progress@main", "post@main"), steps);
    }
}
