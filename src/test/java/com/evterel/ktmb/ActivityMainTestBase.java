package com.evterel.ktmb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TextView;

import com.evterel.ScreenPrinter;
import com.evterel.TimeOfDay;
import com.evterel.lib.core.Hack;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Drives the classic screen as a user does. The clock reads about 10:00 local time in every test (the
 * time zone is chosen so), so the built-in timetable gives the same trains whenever the tests run.
 */
public abstract class ActivityMainTestBase {
    private TimeZone savedZone;

    @Before
    public void atTenInTheMorning() {
        savedZone = TimeOfDay.setAbout(10);
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(savedZone);
    }

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the screen as a returning user (agreement accepted) and waits for its first search. */
    static ActivityMain start() throws InterruptedException {
        Hack.Preference.put(app(), "acceptAgreementV20200630", true);
        return startFresh();
    }

    static ActivityMain startFresh() throws InterruptedException {
        ActivityMain activity = Robolectric.buildActivity(ActivityMain.class).setup().get();
        ShowScreen.idleUntilSearched(activity);
        return activity;
    }

    /** The first visible view under root that shows exactly this text (a field being typed in is no label). */
    static View withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && !(root instanceof EditText) && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static View dialogView() {
        return ScreenPrinter.showingDialog().getWindow().getDecorView();
    }

    /** Taps the view showing this text, in the latest dialog showing or else on the screen, then waits for a search. */
    static void tap(ActivityMain activity, String text) throws InterruptedException {
        View view = ScreenPrinter.showingDialog() != null ? withText(dialogView(), text) : null;
        if (view == null) view = withText(activity.getWindow().getDecorView(), text);
        assertNotNull("nothing shows " + text, view);
        view.performClick();
        ShowScreen.idleUntilSearched(activity);
    }

    static void tapInDialog(ActivityMain activity, int id) throws InterruptedException {
        dialogView().findViewById(id).performClick();
        ShowScreen.idleUntilSearched(activity);
    }

    /** Opens the station picker behind the button, types part of a name and taps the station. */
    static void pick(ActivityMain activity, int button, String typed, String station) throws InterruptedException {
        activity.findViewById(button).performClick();
        ((EditText) dialogView().findViewById(R.id.stationName)).setText(typed);
        tap(activity, station);
    }

    /** Picks the time in the time picker and confirms it. */
    static void pickTime(ActivityMain activity, int hour, int minute) throws InterruptedException {
        activity.findViewById(R.id.departNow).performClick();
        ((TimePickerDialog) ScreenPrinter.showingDialog()).updateTime(hour, minute);
        ScreenPrinter.clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        ShowScreen.idleUntilSearched(activity);
    }

    static String caption(ActivityMain activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The result rows of the routes table (its three fixed rows left out), one text per row. */
    static List<String> routeRows(ActivityMain activity) {
        TableLayout routes = activity.findViewById(R.id.routes);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < routes.getChildCount() - 3; i++) {
            rows.add(String.join(" | ", ScreenPrinter.texts(routes.getChildAt(i))));
        }
        return rows;
    }

    static String dialogText() {
        return String.join("\n", ScreenPrinter.dialogTexts());
    }

    /** The first row of the routes table that shows this text. */
    static View routeRow(ActivityMain activity, String text) {
        List<String> rows = routeRows(activity);
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).contains(text)) return ((TableLayout) activity.findViewById(R.id.routes)).getChildAt(i);
        }
        throw new AssertionError("no route row shows " + text + " in " + rows);
    }

    static String allRows(ActivityMain activity) {
        return String.join("\n", routeRows(activity));
    }

    /** The address of the next activity started to view a link. */
    static String nextLink() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }
}
