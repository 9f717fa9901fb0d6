package com.evterel.ktmb3;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.evterel.ScreenPrinter;
import com.evterel.ktmb.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Start command of the v3 screen (not a test; run it with
 * {@code mvn -B -q test -Dtest=com.evterel.ktmb3.ShowScreen}): starts the timetable server
 * stand-in on a free port, points WebAsset at it, starts the activity that the manifest's
 * launcher entry names for com.evterel.ktmb3, and prints what the screen shows as a first-time
 * user goes through it: the agreement, the update page, and the main page after the download.
 * PNGs go to target/ktmb3-*.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShowScreen extends ActivityMainTestBase {

    private static final String[] PAGES = {"main", "extra options", "schedule by station", "full schedule",
            "update", "about", "pick station", "fun fact", "favourites"};

    @Test
    @SuppressWarnings("unchecked")
    public void show() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo entry = null;
        for (ResolveInfo r : RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0))
            if (r.activityInfo.name.startsWith(ActivityMain.class.getPackage().getName() + ".")) entry = r;
        System.out.println("Launcher entry: " + entry.activityInfo.name + "; timetable server at " + server.baseUrl());
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(entry.activityInfo.name);
        Intent intent = new Intent(launcher).setClassName(entry.activityInfo.packageName, entry.activityInfo.name);
        a = (ActivityMain) Robolectric.buildActivity(screen, intent).setup().get();
        waitSearch();
        print("ktmb3-1-start");

        clickDialog(DialogInterface.BUTTON_POSITIVE); // accept the agreement
        waitSearch();
        print("ktmb3-2-accepted");

        click(R.id.updateDownload);
        waitFor(() -> snackbarAction() != null);
        click(snackbarAction()); // watch the (stand-in) ad: the download runs
        waitFor(() -> page() == 0);
        waitSearch();
        print("ktmb3-3-updated");
        assertEquals(0, page());
    }

    private void print(String name) {
        System.out.println();
        System.out.println("Page on display: " + page() + " (" + PAGES[page()] + ")"
                + (snackbar() == null ? "" : "; notice: " + snackbar()));
        ScreenPrinter.print(a, name);
    }
}
