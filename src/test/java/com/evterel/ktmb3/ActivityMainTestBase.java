package com.evterel.ktmb3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evterel.ScreenPrinter;
import com.evterel.TimeOfDay;
import com.evterel.ktmb.R;
import com.evterel.ktmb3.bl.WebAsset;
import com.evterel.stubs.TimetableServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

/**
 * The v3 screen against the timetable server stand-in (stubs/server, serving a copy of its data
 * so a test may change the versions it reports), driven through its views as a user does.
 */
abstract class ActivityMainTestBase {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    TimetableServer server;
    File data;
    ActivityMain a;

    private TimeZone savedZone;

    /** About 10:00 local time in every test, so searches from "now" find the same trains whenever they run. */
    @Before
    public void atTenInTheMorning() { savedZone = TimeOfDay.setAbout(10); }

    @After
    public void restoreZone() { TimeZone.setDefault(savedZone); }

    @Before
    public void startServer() throws Exception {
        data = folder.newFolder("server");
        Path from = new File("stubs/server/data").toPath();
        try (Stream<Path> files = Files.walk(from)) {
            for (Path p : (Iterable<Path>) files::iterator)
                if (!p.equals(from)) Files.copy(p, data.toPath().resolve(from.relativize(p).toString()));
        }
        server = TimetableServer.start(0, data);
        System.setProperty(WebAsset.WEB_URL_BASE_PROPERTY, server.baseUrl());
    }

    @After
    public void stopServer() {
        System.clearProperty(WebAsset.WEB_URL_BASE_PROPERTY);
        server.stop();
    }

    /** Makes the server report another app or timetable version (version.properties). */
    void serverVersion(String key, int value) throws Exception {
        Path p = new File(data, "version.properties").toPath();
        Files.writeString(p, Files.readString(p).replaceAll(key + "=\\d+", key + "=" + value));
    }

    /** Runs the main looper until done (Volley answers, search threads posting back), at most 10 s. */
    static void waitFor(BooleanSupplier done) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(5); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", done.getAsBoolean());
    }

    ActivityMain start() {
        a = Robolectric.buildActivity(ActivityMain.class).setup().get();
        waitSearch();
        return a;
    }

    /** First start: accept the agreement (it opens the update page), download, watch the ad, and back on the main page. */
    void startUpdated() {
        start();
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        click(R.id.updateDownload);
        waitFor(() -> snackbarAction() != null);
        click(snackbarAction());
        waitFor(() -> page() == 0);
        waitSearch();
    }

    /**
     * Until no search runs. Page changes lower the in-progress flag while a search may still be on
     * the app's background thread (lib.core.Thread), so that thread must be waiting for work too.
     */
    void waitSearch() { waitFor(() -> !a.MainVM.SearchInProgressAsync && backgroundIdle()); }

    static boolean backgroundIdle() {
        for (Thread t : Thread.getAllStackTraces().keySet())
            if (t.getName().equals("lib-background") && t.getState() != Thread.State.WAITING) return false;
        return true;
    }

    int page() { return a.MainVM.Pager.getDisplayedChild(); }

    static void clickDialog(int button) {
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        (d instanceof android.app.AlertDialog ? ((android.app.AlertDialog) d).getButton(button)
                : ((androidx.appcompat.app.AlertDialog) d).getButton(button)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static List<String> dialogTexts() { return ScreenPrinter.dialogTexts(); }

    /** Taps as a user does once the screen is settled: no search still running behind it. */
    void click(View v) {
        waitSearch();
        assertTrue("not shown", v.isShown());
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        waitSearch();
    }

    void click(int id) { click(a.findViewById(id)); }

    /** Taps the shown view with this text, as a user taps a button by its word. */
    void click(String text) { click(shown(a.getWindow().getDecorView(), text)); }

    String text(int id) { return ((TextView) a.findViewById(id)).getText().toString(); }

    List<String> texts() { return ScreenPrinter.texts(a.getWindow().getDecorView()); }

    static View shown(View root, String text) {
        for (TextView t : textViews(root)) if (t.isShown() && text.contentEquals(t.getText())) return t;
        throw new AssertionError("no view shows " + text);
    }

    static List<TextView> textViews(View root) {
        List<TextView> out = new ArrayList<>();
        if (root instanceof TextView) out.add((TextView) root);
        else if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(textViews(((ViewGroup) root).getChildAt(i)));
        return out;
    }

    /** The rows a list shows (laid out as on a tall screen). */
    List<View> rows(int listId) {
        RecyclerView list = a.findViewById(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) out.add(list.getChildAt(i));
        return out;
    }

    /** The latest snackbar's text, or null. */
    String snackbar() {
        TextView last = null;
        for (TextView t : textViews(a.MainVM.SnackBarView))
            if (t.getId() == com.google.android.material.R.id.snackbar_text) last = t;
        return last == null ? null : last.getText().toString();
    }

    View snackbarAction() {
        View last = null;
        for (TextView t : textViews(a.MainVM.SnackBarView))
            if (t.getId() == com.google.android.material.R.id.snackbar_action && t.isShown()) last = t;
        return last;
    }

    void waitSnackbar(int textId) { waitFor(() -> a.getString(textId).equals(snackbar())); }

    /** Day menu, then the time picker: the search runs for that day from that time. */
    void searchAt(int dayItemId, int hour, int minute) {
        click(R.id.dayOption);
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(dayItemId));
        waitSearch();
        click(R.id.departTime);
        ((TimePickerDialog) ShadowDialog.getLatestDialog()).updateTime(hour, minute);
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        waitSearch();
    }

    /** Opens the station picker from a search button, types part of a name and taps the one row left. */
    void pick(int buttonId, String typed) {
        click(buttonId);
        assertEquals(6, page());
        a.MainVM.CardPickStationNameInput.setText(typed);
        List<View> rows = rows(R.id.pickStationList);
        assertEquals(1, rows.size());
        click(rows.get(0).findViewById(R.id.pickStationRowName));
    }

    /** The service group card of the results whose first and last stations read so. */
    View group(String firstLast) {
        return (View) shown(a.MainVM.CardServiceScheduleList, firstLast).getParent();
    }

    Intent nextStarted() { return shadowOf(a).getNextStartedActivity(); }
}
