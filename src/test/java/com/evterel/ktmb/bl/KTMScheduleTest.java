package com.evterel.ktmb.bl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evterel.ktmb.model.Station;
import com.evterel.ktmb.model.TicketFare;
import com.evterel.ktmb.model.TrainSchedule;
import com.evterel.ktmb.model.TrainTransferSchedule;
import com.evterel.lib.core.DateTime;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The classic timetable as the screen searches it: KTMScheduleHelper.create, setupRouteTransfers
 * for the departure, then IncomingRouteTransfer / IncomingStation / IncomingTrain.
 */
@RunWith(RobolectricTestRunner.class)
public class KTMScheduleTest {
    private KTMSchedule ktm;

    @Before
    public void setUp() {
        ktm = (KTMSchedule) KTMScheduleHelper.create(RuntimeEnvironment.getApplication());
    }

    private List<TrainTransferSchedule> search(int hour, int minute, Station departure, Station arrival,
                                               int dayOption, int suggestRoute) {
        ktm.setupRouteTransfers(departure);
        return ktm.IncomingRouteTransfer(Tool.DateTimeMidnight(hour, minute), departure, arrival, dayOption, 3, suggestRoute);
    }

    /** Each leg node as "train HH:mm station-id". */
    private static String legs(List<? extends TrainSchedule> schedules) {
        List<String> out = new ArrayList<>();
        for (TrainSchedule s : schedules) {
            for (TrainSchedule n = s; n != null;
                 n = n instanceof TrainTransferSchedule ? ((TrainTransferSchedule) n).NextTrainTransferSchedule : null) {
                out.add(n.Train.Name + " " + DateTime.format(n.Departure, "HH:mm") + " " + n.Station.Id);
            }
        }
        return String.join(", ", out);
    }

    @Test
    public void nextDeparturesFromAStationComeInTimeOrderAndTheDayFlagDropsTheWeekdayTrain() {
        Station klSentral = ktm.Stations.KTM_KLSentral;
        // Monorail by frequency (10 min after the search), then the KTM trains by their times.
        assertEquals("MNR_KLS_MF1 07:10 7, 2005 07:20 7, 2009 07:40 7, 2010 07:45 7, 2004 08:20 7",
                legs(search(7, 0, klSentral, null, Tool.MONDAY, 0)));
        String sunday = legs(search(7, 0, klSentral, null, Tool.SUNDAY, 0));
        assertTrue(sunday, sunday.contains("2007 08:20 7") && !sunday.contains("2005"));
    }

    @Test
    public void aTransferToAnotherRouteIsFoundOnlyWithSuggestRoute() {
        Station batuCaves = ktm.Stations.KTM_BatuCaves;
        Station klang = ktm.Stations.KTM_Klang;
        assertEquals(0, search(5, 0, batuCaves, klang, Tool.MONDAY, 0).size());

        List<TrainTransferSchedule> trips = search(5, 0, batuCaves, klang, Tool.MONDAY, 1);
        // One trip per change station, at most three (the screen's default): Putra, Bank Negara, Kuala Lumpur.
        assertEquals("2003 06:00 2, 2003 06:13 36, 2009 07:33 36, 2009 08:25 51, "
                + "2003 06:00 2, 2003 06:15 37, 2009 07:35 37, 2009 08:25 51, "
                + "2003 06:00 2, 2003 06:17 38, 2009 07:37 38, 2009 08:25 51", legs(trips));
        assertEquals(1, trips.get(0).RouteTransfer.TransferTime);
    }

    @Test
    public void aResultRowListsItsTrainsStopsAndItsStationsTrains() {
        TrainTransferSchedule row = search(5, 0, ktm.Stations.KTM_Sentul, ktm.Stations.KTM_Kajang, Tool.SUNDAY, 0).get(0);
        TrainSchedule inquire = new TrainSchedule(row);
        inquire.Departure.setTimeInMillis(Tool.DateTime(3, 0).getTimeInMillis());

        // Train schedule dialog: every stop of KTM_2003 in order.
        assertEquals("2003 06:00 2, 2003 06:10 6, 2003 06:13 36, 2003 06:15 37, 2003 06:17 38, 2003 06:20 7, "
                + "2003 06:25 8, 2003 06:50 13, 2003 07:35 20, 2003 08:10 24",
                legs(ktm.IncomingStation(inquire, Tool.SUNDAY)));
        // Station schedule dialog: the route's trains leaving Sentul that day (no weekday KTM_2005).
        assertEquals("2003 06:10 6, 2007 08:10 6", legs(ktm.IncomingTrain(inquire, null, Tool.SUNDAY)));
    }

    @Test
    public void aBatuCavesPulauSebangFareIsFound() {
        TicketFare fare = ktm.Fares.get(TicketFare.hashKey(ktm.Regions.KTM_Central,
                ktm.Stations.KTM_BatuCaves, ktm.Stations.KTM_PulauSebang));
        assertEquals("13.50", fare.FareCard);
        assertEquals("15.20", fare.FareCash);
    }
}
