package com.evterel.ktmb.bl;

import com.evterel.ktmb.model.Region;
import com.evterel.ktmb.model.Route;
import com.evterel.ktmb.model.Station;
import com.evterel.ktmb.model.Train;
import com.evterel.ktmb.model.TrainSchedule;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Times compare as instants; the timetable's times all sit on the same pinned date
 * (Tool.DateTime), after-midnight times on the day after (Tool.DateTimeMidnight). A frequency
 * schedule's Departure is the end of its window at that station, so it matches while the search
 * time is not past that end.
 */
public class TrainScheduleLINQ {
    private TrainScheduleLINQ() { }

    /**
     * Departures at the station on the day, from departure on and, with a departureUntil, before
     * it, sorted by departure time. A null region or route does not filter.
     */
    public static List<TrainSchedule> Where(List<TrainSchedule> schedules, Region region, Route route,
                                            Calendar departure, Station station,
                                            Calendar departureUntil, int dayOption) {
        List<TrainSchedule> FilteredTrainScheduleList = new ArrayList<>();
        for (TrainSchedule s : schedules) {
            if (region != null && s.Route.Region != region) continue;
            if (route != null && s.Route != route) continue;
            if (s.Station != station) continue;
            if (s.Departure.before(departure)) continue;
            if (departureUntil != null && !s.Departure.before(departureUntil)) continue;
            if (!s.containDayOption(dayOption)) continue;
            FilteredTrainScheduleList.add(s);
        }
        return OrderBy(FilteredTrainScheduleList, OrderByTrainScheduleDepartureAsc());
    }

    /**
     * The train's stops on the route on the day, from departure on.
     */
    public static List<TrainSchedule> Where(List<TrainSchedule> schedules, Route route, Train train,
                                            Calendar departure, int dayOption) {
        List<TrainSchedule> FilteredTrainScheduleList = new ArrayList<>();
        for (TrainSchedule s : schedules) {
            if (s.Route == route && s.Train == train && !s.Departure.before(departure)
                    && s.containDayOption(dayOption)) {
                FilteredTrainScheduleList.add(s);
            }
        }
        return FilteredTrainScheduleList;
    }

    /**
     * The same train's first stop at stationArrival (any station when null) that is not before
     * trainSchedule.Departure, or null.
     */
    public static TrainSchedule IncomingArrivalSchedule(List<TrainSchedule> schedules, TrainSchedule trainSchedule,
                                                        Station stationArrival, int dayOption) {
        TrainSchedule arrival = null;
        for (TrainSchedule s : schedules) {
            if (s.Train != trainSchedule.Train || s.Station == trainSchedule.Station) continue;
            if (stationArrival != null && s.Station != stationArrival) continue;
            if (s.Departure.before(trainSchedule.Departure) || !s.containDayOption(dayOption)) continue;
            if (arrival == null || s.Departure.before(arrival.Departure)) {
                arrival = s;
            }
        }
        return arrival;
    }

    /**
     * True when the train stops at stationArrival (at any station when null) after trainSchedule.
     */
    public static boolean IncomingScheduleHasStation(List<TrainSchedule> schedules, TrainSchedule trainSchedule,
                                                     Station stationArrival, int dayOption) {
        return IncomingArrivalSchedule(schedules, trainSchedule, stationArrival, dayOption) != null;
    }

    public static Comparator<TrainSchedule> OrderByTrainScheduleDepartureAsc() {
        return new Comparator<TrainSchedule>() {
            @Override
            public int compare(TrainSchedule o1, TrainSchedule o2) {
                return o1.Departure.compareTo(o2.Departure);
            }
        };
    }

    /**
     * Sorts in place and returns the same list.
     */
    public static List<TrainSchedule> OrderBy(List<TrainSchedule> lst, Comparator<TrainSchedule> comparator) {
        Collections.sort(lst, comparator);
        return lst;
    }
}
