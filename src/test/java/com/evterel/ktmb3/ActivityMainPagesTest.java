/*
 * Robolectric tests of the ktmb3 main screen's secondary pages: a run's stops, a service's full
 * schedule, favourites, the options page, and back handling. Pages are checked by number through
 * page(): 0 main, 1 options, 2 a run's stops, 3 full schedule, 4 get update, 5 about, 7 fun fact,
 * 8 favourites. Favourites are stored in corefavoritesearch.json, and one test rewrites that file
 * between starts to check that an entry with an unknown station key is dropped. The likeAppTicks
 * preference decides whether the second back press exits or asks for a rating.
 */
package com.evterel.ktmb3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import com.evterel.ScreenPrinter;
import com.evterel.ktmb.R;
import com.evterel.ktmb3.bl.WebAsset;
import com.evterel.lib.core.Hack;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Station and full schedules, favourites, extra options, back and exit. */
@RunWith(RobolectricTestRunner.class)
public class ActivityMainPagesTest extends ActivityMainTestBase {

    /**
     * Caption of the service group the tests open; each test finds that group's rows and buttons
     * by this text.
     */
    private static final String NORTH_SOUTH = "Batu Caves >> Bandar Tasik Selatan";

    @Test
    public void aRowListsTheStopsOfItsRunAndAStopOpensTheMap() {
        startUpdated();
        // Sunday 18:00: 18:25, then Monday's rows; Monday's 07:25 runs on weekdays only.
        searchAt(R.id.dayOptionSun, 18, 0);
        // Clicking the row that holds the 07:25 time label opens that run's stops on page 2.
        click((View) shown(group(NORTH_SOUTH), "07:25 AM").getParent());
        assertEquals(2, page());
        rows(R.id.scheduleStationList);
        List<String> stops = ScreenPrinter.texts(a.findViewById(R.id.scheduleStationList));
        // Each stop gives a time text and then a name text, so six texts cover three stops and 14
        // texts cover seven.
        assertEquals(List.of("07:00 AM", "Batu Caves", "07:15 AM", "Sentul", "07:25 AM", ">> KL Sentral"), stops.subList(0, 6));
        assertEquals(14, stops.size());

        click(shown(a.findViewById(R.id.scheduleStationList), "Batu Caves"));
        // Confirming the dialog on a stop starts a view intent whose geo: address begins with that
        // stop's coordinates.
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        Intent map = nextStarted();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        assertTrue(map.getDataString().startsWith("geo:3.237737,101.681477"));

        // Sunday 19:00: every row is Monday's, and Monday's 07:25 (weekdays only) opens its stops too.
        a.onBackPressed();
        searchAt(R.id.dayOptionSun, 19, 0);
        click((View) shown(group(NORTH_SOUTH), "07:25 AM").getParent());
        assertEquals(2, page());
        assertEquals("07:00 AM", ScreenPrinter.texts(a.findViewById(R.id.scheduleStationList)).get(0));
    }

    @Test
    public void fullScheduleOfAServiceAndBack() {
        startUpdated();
        searchAt(R.id.dayOptionMon, 7, 0);
        // The full-schedule button inside the group opens page 3 for that service.
        click(group(NORTH_SOUTH).findViewById(R.id.scheduleFullSchedule));
        assertEquals(3, page());
        assertEquals("KTM Central", text(R.id.fullServiceName));
        assertEquals(NORTH_SOUTH, text(R.id.fullFirstLast));
        List<View> runs = rows(R.id.fullList);
        List<String> departures = new ArrayList<>();
        for (View run : runs) departures.add(ScreenPrinter.texts(run).get(0));
        // The first text of each run is its departure, and the runs are listed by time of day.
        assertEquals(List.of("06:25 AM", "07:25 AM", "06:25 PM"), departures);

        // A row's stops (page 2) go back to the full schedule, which goes back to the main page.
        click(runs.get(0));
        assertEquals(2, page());
        // Back goes from the stops to the full schedule, and a second back goes from there to the
        // main page.
        a.onBackPressed();
        assertEquals(3, page());
        a.onBackPressed();
        assertEquals(0, page());
    }

    @Test
    public void favouriteAddedOpenedAndRemoved() {
        startUpdated();
        // With no favourite saved yet, the favourites button stays hidden.
        assertFalse(a.findViewById(R.id.serviceScheduleFavorite).isShown());
        pick(R.id.arrival, "valley");
        // Saving the group's pair shows a snackbar, and the test waits for that snackbar's text.
        click(group(NORTH_SOUTH).findViewById(R.id.scheduleFavorite));
        waitSnackbar(R.string.ktmb_t414);

        pick(R.id.station, "sentul");
        pick(R.id.arrival, "seputeh");
        click(R.id.serviceScheduleFavorite);
        // The first favourite is the saved KL Sentral to Mid Valley pair, not the Sentul and
        // Seputeh pair picked now.
        assertEquals(8, page());
        List<View> favourites = rows(R.id.favoriteSearchList);
        assertEquals(List.of("KL Sentral", "Mid Valley", a.getString(R.string.layout_remove)), ScreenPrinter.texts(favourites.get(0)));
        // Opening a favourite returns to page 0 and sets both station captions from it.
        click(favourites.get(0));
        assertEquals(0, page());
        assertEquals("KL Sentral", text(R.id.station));
        assertEquals("Mid Valley", text(R.id.arrival));

        // At the next start, a favourite from a station no longer in the station data is left out.
        pick(R.id.station, "sentul");
        click(group(NORTH_SOUTH).findViewById(R.id.scheduleFavorite));
        String saved = WebAsset.loadJsonFile(a, "corefavoritesearch.json");
        // Every klsentral key in the stored JSON becomes "gone", a key that no station has, before
        // the restart.
        WebAsset.writeJSON(a, "corefavoritesearch.json", saved.replace("\"Key\":\"klsentral\"", "\"Key\":\"gone\""));
        start();
        click(R.id.serviceScheduleFavorite);
        // After the restart only the Sentul favourite is left.
        assertEquals(List.of("Sentul", "Mid Valley", a.getString(R.string.layout_remove)), ScreenPrinter.texts(rows(R.id.favoriteSearchList).get(0)));
        // Removing the last favourite returns to page 0 and hides the favourites button again.
        click(rows(R.id.favoriteSearchList).get(0).findViewById(R.id.favoriteRemove));
        assertEquals(0, page());
        assertFalse(a.findViewById(R.id.serviceScheduleFavorite).isShown());
    }

    @Test
    public void extraOptionsAboutFunFactLinksAndAdConsent() {
        startUpdated();
        click(a.getString(R.string.layout_options));
        assertEquals(1, page());
        click(a.getString(R.string.layout_about));
        assertEquals(5, page());
        assertTrue(text(R.id.aboutInfo).startsWith("KTM Timetable"));
        a.onBackPressed();
        click(a.getString(R.string.layout_fun_fact));
        assertEquals(7, page());
        String fact = text(R.id.funFactInfo);
        // The fact text must name the station count, the services and the region labels, all of
        // which are checked in one assert.
        assertTrue(fact, fact.contains("11 stations") && fact.contains("KLIA Transit") && fact.contains("KTM Central")
                && fact.contains("KTM - KTM Central") && fact.contains("ERL - KLIA Ekspres"));
        a.onBackPressed();
        assertEquals(1, page());

        String[][] links = {
                {a.getString(R.string.layout_feedback), "https://docs.google.com/forms/d/e/YOUR_FORM_ID/viewform"},
                {a.getString(R.string.layout_version), "https://timetable.example/p/train-timetable-malaysia-timetable-and.html"},
                {a.getString(R.string.layout_future), "https://timetable.example/2018/03/ktm-komuter-timetable.html"},
                {a.getString(R.string.layout_suggest_app), "https://play.google.com/store/apps/details?id=com.evterel.ktmbgreat"},
        };
        // Each label is clicked in turn, and it must start one view intent with exactly its paired
        // address.
        for (String[] link : links) {
            click(link[0]);
            Intent opened = nextStarted();
            assertEquals(Intent.ACTION_VIEW, opened.getAction());
            assertEquals(link[1], opened.getDataString());
        }

        // Revoking ad consent shows the consent form (stand-in: non-personalised), then the banner again.
        FrameLayout ads = a.findViewById(R.id.ad_view_container);
        ads.removeAllViews();
        click(R.id.adRevoke);
        assertEquals(1, ads.getChildCount());
        // The consent flow must leave the activity running.
        assertFalse(a.isFinishing());
    }

    @Test
    public void backLeavesEachPageAndTwoPressesExit() {
        startUpdated();
        click(R.id.station);
        // Back must clear the text typed in the picker, so that a reopened picker starts empty.
        a.MainVM.CardPickStationNameInput.setText("sen");
        a.onBackPressed();
        assertEquals(0, page());
        assertEquals("", a.MainVM.CardPickStationNameInput.getText().toString());
        click(a.getString(R.string.layout_options));
        // Get update opens page 4, which back also leaves for page 0.
        click(a.getString(R.string.layout_get_update));
        assertEquals(4, page());
        a.onBackPressed();
        assertEquals(0, page());

        a.onBackPressed();
        // The first press on the main page only shows this toast.
        assertEquals(a.getString(R.string.ktmb_t73), ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());

        // A week after the first exit, the second press asks for a rating instead.
        start();
        // The timestamp is 8 × 86,400,000 ms back, which is eight days.
        Hack.Preference.put(a, "likeAppTicks", System.currentTimeMillis() - 8 * 86_400_000L);
        a.onBackPressed();
        a.onBackPressed();
        assertFalse(a.isFinishing());
        // Instead of exiting, the second press shows the rating question.
        assertTrue(dialogTexts().contains(a.getString(R.string.ktmb_t74)));
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        // Answering yes starts a view intent for the app's store page.
        assertEquals("https://play.google.com/store/apps/details?id=com.evterel.ktmb", nextStarted().getDataString());
    }
}
