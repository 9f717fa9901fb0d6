/*
 * Builds one departure stop and its arrival stop by hand, binds them through
 * SearchServiceScheduleViewAdapter and checks each text the row's holder shows. The map given to
 * the adapter pairs a departure with its arrival, and position 0 binds the first pair.
 */
package com.evterel.ktmb3.bl.data;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.provider.Settings;
import android.widget.FrameLayout;

import com.evterel.ktmb3.model.BaseServiceScheduleModel;
import com.evterel.ktmb3.model.FixedServiceScheduleModel;
import com.evterel.ktmb3.model.ServiceModel;
import com.evterel.ktmb3.model.StationModel;
import com.evterel.ktmb3.model.TimetableModel;
import com.evterel.ktmb3.model.TrainModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SearchServiceScheduleViewAdapterTest {

    private static StationModel station(String name) {
        StationModel s = new StationModel();
        s.Name = name;
        return s;
    }

    /**
     * Every stop gets the same first and last stations of the line; only the service, train, stop
     * station and departure hour and minute differ, with seconds set to zero.
     */
    private static FixedServiceScheduleModel stop(ServiceModel service, TrainModel train, StationModel at, int hour, int min) {
        FixedServiceScheduleModel s = new FixedServiceScheduleModel();
        s.Service = service;
        s.Train = train;
        s.FirstStation = station("Batu Caves");
        s.LastStation = station("Pulau Sebang");
        s.Station = at;
        s.Departure = Calendar.getInstance();
        s.Departure.set(2026, Calendar.DECEMBER, 17, hour, min, 0);
        return s;
    }

    @Test
    public void bindsAFixedRowWithItsArrivalAndNextDayDuration() {
        Context ctx = RuntimeEnvironment.getApplication();
        // The expected times are in 24-hour form with a leading zero, so the system clock setting
        // is set to 24 first.
        Settings.System.putString(ctx.getContentResolver(), Settings.System.TIME_12_24, "24");
        ServiceModel service = new ServiceModel();
        service.Name = "Komuter";
        service.Timetable = new TimetableModel();
        service.Timetable.Key = "fixed";
        TrainModel train = new TrainModel();
        train.Name = "2101";
        FixedServiceScheduleModel departure = stop(service, train, station("KL Sentral"), 8, 15);
        // The duration is set on the departure row: 1 hour and 5 minutes are expected back as 1h
        // 5m, followed by the (next day) suffix.
        departure.DurationInHour = 1;
        departure.DurationInMin = 5;
        // A LinkedHashMap keeps insertion order, so position 0 is this departure, and the value
        // stored under it is its arrival.
        Map<BaseServiceScheduleModel, BaseServiceScheduleModel> rows = new LinkedHashMap<>();
        rows.put(departure, stop(service, train, station("Seremban"), 9, 20));

        SearchServiceScheduleViewAdapter adapter = new SearchServiceScheduleViewAdapter(ctx, rows, 0);
        // A bare FrameLayout serves as the parent the row is created in, with view type 0.
        SearchServiceScheduleViewAdapter.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(ctx), 0);
        adapter.onBindViewHolder(holder, 0);

        assertEquals("Komuter", holder.getServiceNameView().getText().toString());
        // First and last stations share one line, joined by >>, and the train name goes on the
        // next line.
        assertEquals("Batu Caves >> Pulau Sebang\nTrain 2101", holder.getFirstLastStationView().getText().toString());
        assertEquals("08:15", holder.getDepartureTimeView().getText().toString());
        assertEquals("KL Sentral", holder.getDepartureStationView().getText().toString());
        assertEquals("09:20", holder.getArrivalTimeView().getText().toString());
        assertEquals("Seremban", holder.getArrivalStationView().getText().toString());
        assertEquals("1h 5m (next day)", holder.getDurationView().getText().toString());
    }
}
