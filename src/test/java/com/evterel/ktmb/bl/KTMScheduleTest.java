/*
 * Builds the classic timetable with KTMScheduleHelper.create in the Robolectric application and
 * checks one fare in it. The fare is looked up in Fares by the key that TicketFare.hashKey makes
 * from region, origin and destination.
 */
package com.evterel.ktmb.bl;

import static org.junit.Assert.assertEquals;

import com.evterel.ktmb.model.TicketFare;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The classic timetable's fares as KTMScheduleHelper.create builds them (searches: the screen tests). */
@RunWith(RobolectricTestRunner.class)
public class KTMScheduleTest {
    private KTMSchedule ktm;

    @Before
    public void setUp() {
        ktm = (KTMSchedule) KTMScheduleHelper.create(RuntimeEnvironment.getApplication());
    }

    @Test
    public void aBatuCavesPulauSebangFareIsFound() {
        TicketFare fare = ktm.Fares.get(TicketFare.hashKey(ktm.Regions.KTM_Central,
                ktm.Stations.KTM_BatuCaves, ktm.Stations.KTM_PulauSebang));
        // Card and cash fares are strings, so they are compared as exact text, two decimals
        // included.
        assertEquals("13.50", fare.FareCard);
        assertEquals("15.20", fare.FareCash);
    }
}
