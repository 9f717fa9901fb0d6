package com.evterel.ktmb;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import com.evterel.ScreenPrinter;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Start command of the classic screen (not a test; run it by name):
 * {@code mvn -B -q test -Dtest=com.evterel.ktmb.ShowScreen}. Starts com.evterel.ktmb.ActivityMain from its
 * launcher entry, prints the first start (the agreement), accepts it as a user would, then prints the
 * captions and the routes found, and saves target/classic-*.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShowScreen {

    /** Runs the main looper until the screen's route search (both passes) has finished. */
    static void idleUntilSearched(ActivityMain activity) throws InterruptedException {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (!activity.MainVM.AsyncTaskIsRunning) return;
            Thread.sleep(10);
        }
        throw new AssertionError("route search did not finish");
    }

    @Test
    public void show() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        Intent entry = null;
        List<ResolveInfo> entries = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0);
        for (ResolveInfo info : entries) {
            if (ActivityMain.class.getName().equals(info.activityInfo.name)) {
                entry = new Intent(launcher).setClassName(info.activityInfo.packageName, info.activityInfo.name);
            }
        }
        assertTrue("no launcher entry for " + ActivityMain.class.getName(), entry != null);

        ActivityMain activity = Robolectric.buildActivity(ActivityMain.class, entry).setup().get();
        idleUntilSearched(activity);
        ScreenPrinter.print(activity, "classic-start");

        ScreenPrinter.clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        idleUntilSearched(activity);
        ScreenPrinter.print(activity, "classic-routes");
    }
}
