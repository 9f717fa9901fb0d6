package com.evterel.ktmb3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.FrameLayout;

import com.evterel.ktmb.R;
import com.evterel.ktmb3.bl.WebAsset;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start with its agreement, and the timetable update with its error paths. */
@RunWith(RobolectricTestRunner.class)
public class ActivityMainStartUpdateTest extends ActivityMainTestBase {

    @Test
    public void firstStartAsksForTheAgreementAndLaterStartsSearchAtOnce() throws Exception {
        start();
        assertTrue(dialogTexts().contains(a.getString(R.string.ktmb_t70)));
        clickDialog(DialogInterface.BUTTON_NEGATIVE); // decline: the app closes
        assertTrue(a.isFinishing());

        start();
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        assertEquals(4, page()); // the update page, once
        assertEquals(1, ((FrameLayout) a.findViewById(R.id.ad_view_container)).getChildCount()); // consent, then the banner

        click(R.id.updateDownload);
        waitFor(() -> snackbarAction() != null);
        click(snackbarAction());
        waitFor(() -> page() == 0);

        // A later start: no agreement, the main page searches at once; auto-check finds a newer
        // timetable on the server and opens the update page.
        serverVersion("TimetableVersion", 2);
        start();
        assertTrue(dialogTexts().isEmpty());
        assertEquals(0, page());
        assertTrue(texts().contains(a.getString(R.string.ktmb_t62) + " 2101"));
        waitFor(() -> page() == 4);
    }

    @Test
    public void updatePullsEveryFileThenSearchesTheNewTimetable() {
        startUpdated();
        assertEquals(a.getString(R.string.ktmb_t405), snackbar());
        // Both services' timetables were stored and are searched.
        assertTrue(texts().contains(a.getString(R.string.ktmb_t62) + " 2101"));
        assertTrue(texts().contains(a.getString(R.string.ktmb_t374) + ": " + a.getString(R.string.ktmb_t373, 20)));
        assertEquals(a.getString(R.string.ktmb_t408, 1), text(R.id.updateCurrentVersion));

        // Again: the timetable is up to date.
        click(a.getString(R.string.layout_options));
        click(a.getString(R.string.layout_get_update));
        click(R.id.updateDownload);
        waitFor(() -> page() == 0);
        assertEquals(a.getString(R.string.ktmb_t405), snackbar());
    }

    @Test
    public void updateReportsOfflineAFailedCallAndANewerApp() throws Exception {
        start();
        clickDialog(DialogInterface.BUTTON_POSITIVE);

        ConnectivityManager network = (ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        click(R.id.updateDownload);
        waitSnackbar(R.string.ktmb_t401);
        shadowOf(network).setActiveNetworkInfo(online);

        System.setProperty(WebAsset.WEB_URL_BASE_PROPERTY, server.baseUrl() + "/missing"); // every call answers 404
        a.findViewById(R.id.updateDownload).performClick();
        assertFalse(a.findViewById(R.id.updateDownload).isEnabled()); // right after the tap, before any answer
        waitSnackbar(R.string.ktmb_t402);
        assertTrue(a.findViewById(R.id.updateDownload).isEnabled());

        System.setProperty(WebAsset.WEB_URL_BASE_PROPERTY, server.baseUrl());
        serverVersion("AppVersion", WebAsset.getAppVersion() + 1);
        click(R.id.updateDownload);
        waitSnackbar(R.string.ktmb_t403);
        click(snackbarAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.evterel.ktmb", nextStarted().getDataString());
    }
}
