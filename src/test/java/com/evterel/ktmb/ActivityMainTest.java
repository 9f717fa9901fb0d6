/*
 * Robolectric tests that drive the classic ActivityMain screen the way a user does, through the
 * helpers of ActivityMainTestBase, with the default time zone set so the clock reads about 10:00.
 * Each test starts the activity either fresh, with the agreement preference unset so the agreement
 * dialog shows, or as a returning user. Before reading any view, it waits in
 * ShowScreen.idleUntilSearched until the route search stops running. Assertions read texts from
 * the routes table, dialogs and toasts, stored preferences, and the view intents the screen
 * starts. Preferences written through Hack.Preference before start decide which start-up and exit
 * paths run.
 */
package com.evterel.ktmb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.TableLayout;

import com.evterel.ScreenPrinter;
import com.evterel.lib.core.Hack;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The classic screen's start, time, theme, facts, links and exit. */
@RunWith(RobolectricTestRunner.class)
public class ActivityMainTest extends ActivityMainTestBase {

    @Test
    public void firstStartAsksAgreementAndListsRoutesFromNowThenFrom0300() throws Exception {
        // startFresh leaves the agreement preference unset, so the agreement dialog is the one
        // showing.
        ActivityMain activity = startFresh();
        assertTrue(dialogText().startsWith("Agreement\nUser agreement"));
        ScreenPrinter.clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        // The false default means the assert fails unless accepting actually stored the flag.
        assertTrue(Hack.Preference.get(activity, "acceptAgreementV20200630", false));

        assertEquals("Departure:\nKL Sentral", caption(activity, R.id.station));
        // routeRows drops the table's last three fixed rows, so rows holds only results, with a
        // "From 03:00" divider row between the two passes.
        List<String> rows = routeRows(activity);
        // From 10:00: the next trains at KL Sentral; then, from 03:00 until 10:00, the early ones.
        String fromNow = String.join("\n", rows.subList(0, rows.indexOf("From 03:00")));
        // If the divider were missing, indexOf would return -1 and subList would throw, so these
        // two lines also prove the divider exists.
        String from0300 = String.join("\n", rows.subList(rows.indexOf("From 03:00"), rows.size()));
        assertTrue(fromNow.contains("10:20 AM | KL Sentral"));
        // Train 2003 shows only below the divider, which proves that the passes are split there.
        assertFalse(fromNow.contains("Train: 2003"));
        assertTrue(from0300.contains("06:20 AM | KL Sentral"));
        assertTrue(from0300.contains("Train: 2003"));
        // The results stand above the table's three fixed rows.
        TableLayout routes = activity.findViewById(R.id.routes);
        // The child just past the result rows is the first fixed row, the one holding About and
        // Feedback.
        assertEquals("About | Feedback", String.join(" | ", ScreenPrinter.texts(routes.getChildAt(rows.size()))));
        // For example, 12 result rows give 15 children in all.
        assertEquals(rows.size() + 3, routes.getChildCount());
    }

    @Test
    public void declinedAgreementLeavesAtOnce() throws Exception {
        ActivityMain activity = startFresh();
        ScreenPrinter.clickDialogButton(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void timePickerSearchesFromThePickedTimeAndResetGoesBackToNow() throws Exception {
        // start() stores the agreement flag first, so no agreement dialog stands in front of the
        // time picker.
        ActivityMain activity = start();
        pickTime(activity, 6, 30);
        assertEquals("Depart at 06:30 AM", caption(activity, R.id.departNow));
        assertTrue(routeRows(activity).get(0).startsWith("Suggested route 1"));
        // 07:40 comes after 06:30, so it shows in the picked-time results but must be gone once
        // the search is back at about 10:00.
        assertTrue(allRows(activity).contains("07:40 AM | KL Sentral"));

        activity.findViewById(R.id.departNow).performClick();
        // tap looks in the showing dialog first, so this hits the picker's Reset button, not a
        // screen label.
        tap(activity, "Reset");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The check stops at "10:0", so any minute from 10:00 to 10:09 passes.
        assertTrue(caption(activity, R.id.departNow).startsWith("Depart at 10:0"));
        List<String> rows = routeRows(activity);
        assertFalse(String.join("\n", rows.subList(0, rows.indexOf("From 03:00"))).contains("07:40 AM"));
    }

    @Test
    public void themeSwitchRecreatesTheScreenDark() throws Exception {
        // The activity is built here rather than through start() so the test keeps the controller
        // and reads the activity through it after the theme item is clicked.
        Hack.Preference.put(app(), "acceptAgreementV20200630", true);
        ActivityController<ActivityMain> controller = Robolectric.buildActivity(ActivityMain.class).setup();
        ShowScreen.idleUntilSearched(controller.get());
        assertEquals(R.style.AppThemeClassic, (int) shadowOf(controller.get()).callGetThemeResId());

        shadowOf(controller.get()).clickMenuItem(R.id.menuTheme);
        ShowScreen.idleUntilSearched(controller.get());
        assertEquals(R.style.AppThemeClassicDark, (int) shadowOf(controller.get()).callGetThemeResId());
        assertEquals("dark", Hack.Preference.get(app(), "themeId", ""));
    }

    @Test
    public void factsCycleThroughSix() throws Exception {
        ActivityMain activity = start();
        List<String> facts = new ArrayList<>();
        // Seven taps: the first six facts must all differ and the seventh must repeat the first,
        // so the facts cycle every six.
        for (int i = 0; i < 7; i++) {
            shadowOf(activity).clickMenuItem(R.id.menuFact);
            facts.add(dialogText());
        }
        // The first fact embeds the timetable's station count, read from StationList at run time.
        assertTrue(facts.get(0).startsWith("Fun fact\nThis timetable covers " + activity.KTM.StationList.size() + " stations."));
        assertEquals(6, new HashSet<>(facts.subList(0, 6)).size());
        assertEquals(facts.get(0), facts.get(6));
    }

    @Test
    public void aboutAndLinksAndAdConsent() throws Exception {
        ActivityMain activity = start();
        tap(activity, "About");
        assertTrue(dialogText().startsWith("About\n"));
        // Dismissing the About dialog lets the following taps find their labels on the screen.
        ShadowDialog.getLatestDialog().dismiss();

        tap(activity, "Feedback");
        // nextLink takes the next started intent and checks it is a view action, so each tap's
        // link is read in the order of the taps.
        assertEquals("https://docs.google.com/forms/d/e/FORM_ID/viewform", nextLink());
        tap(activity, "Future");
        assertEquals("https://app-blog.example/ktm-komuter-timetable.html", nextLink());
        tap(activity, "Suggest app");
        assertEquals("https://play.google.com/store/apps/details?id=com.example.ktmbgreat", nextLink());

        // Revoking runs the consent form again; closing it loads the banner anew.
        FrameLayout ads = activity.findViewById(R.id.ad_view_container);
        // Emptying the container first means the single child afterwards must come from the reload
        // that follows the consent form.
        ads.removeAllViews();
        tap(activity, "Ad consent");
        assertEquals(1, ads.getChildCount());
    }

    @Test
    public void backExitsOnTheSecondPressInARow() throws Exception {
        ActivityMain activity = start();
        activity.onBackPressed();
        // The first press only shows this toast.
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // With the About tap between the presses, the next press must still not finish the
        // activity; only the press after it does.
        tap(activity, "About");
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backAfterAWeekAsksForARatingInsteadOfExiting() throws Exception {
        // The timestamp is eight days back: 8 × 24 × 60 × 60 × 1000 = 691,200,000 ms, which is
        // past a week.
        Hack.Preference.put(app(), "likeAppTicks", System.currentTimeMillis() - 8L * 24 * 60 * 60 * 1000);
        ActivityMain activity = start();
        activity.onBackPressed();
        // The press that would otherwise exit shows the rating question instead.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertNotEquals(-1, dialogText().indexOf("Do you like this app?"));
        ScreenPrinter.clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        // Answering yes starts a view intent for the app's store page.
        assertEquals("https://play.google.com/store/apps/details?id=com.example.ktmb", nextLink());
    }
}
