/*
 * Builds an in-memory timetable from data supplied by a subclass and answers trip queries against
 * it. The constructor runs the five setup hooks in a fixed order and then fills the public lists
 * through the matching getters. IncomingRouteTransfer is the main query. It takes the candidate
 * route transfers and builds each leg with IncomingDepartureArrivalTrainSchedules, which pairs a
 * departure schedule with its arrival schedule. IncomingTrain and IncomingStation filter a single
 * route's schedules, and FindNearestStation picks the station closest to a GPS location. The
 * private RouteTransfers list is shared state: it is filled at construction and can be replaced
 * later through setupRouteTransfers.
 */
package com.evterel.ktmb.bl;

import android.content.Context;
import android.location.Location;

import com.evterel.ktmb.model.Region;
import com.evterel.ktmb.model.Route;
import com.evterel.ktmb.model.RouteGroup;
import com.evterel.ktmb.model.RouteTransfer;
import com.evterel.ktmb.model.Station;
import com.evterel.ktmb.model.TicketFare;
import com.evterel.ktmb.model.TrainSchedule;
import com.evterel.ktmb.model.TrainTransferSchedule;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public abstract class KTMScheduleBase {
    protected Context Ctx;
    public List<Region> RegionList;
    public List<RouteGroup> RouteGroupList;
    public List<Route> RouteList;
    public List<Station> StationList;
    public List<TrainSchedule> TrainSchedules;
    public HashMap<String, TicketFare> Fares;
    /**
     * Read only by IncomingRouteTransfer, so replacing it through setupRouteTransfers changes
     * which transfers later searches consider.
     */
    private List<RouteTransfer> RouteTransfers;

    /**
     * Reached only through this() in the public constructor, so no instance can be created without
     * a Context and loaded data.
     */
    private KTMScheduleBase() { }

    public KTMScheduleBase(Context ctx) {
        this();
        Ctx = ctx;

        // Setup must precede the getters, and regions and route groups must precede routes,
        // because subclass hooks read earlier results. The hooks run inside this constructor,
        // before a subclass's own field initializers would run, so any such initializer would
        // overwrite what the hooks set.
        setupRegions();
        setupRouteGroups();
        setupRoutes();
        setupTrains();
        setupStations();

        RegionList = getRegions();
        RouteGroupList = getRouteGroups();
        RouteList = getRoutes();
        StationList = getStations();
        // The public station list is kept sorted by name; FindNearestStation calls getStations()
        // again instead of using this list.
        StationList = StationLINQ.OrderBy(StationList, StationLINQ.OrderByStationName());

        TrainSchedules = getTrainSchedules();
        Fares = getFares();
        RouteTransfers = getRouteTransfers();
    }

    /**
     * Returns an empty list, a single departure schedule when stationArrival is null, or a
     * [departure, arrival] pair for the first schedule from TrainScheduleLINQ.Where that reaches
     * stationArrival.
     */
    private List<TrainSchedule> IncomingDepartureArrivalTrainSchedules(
            Route route, Calendar departure,
            Station stationDeparture,
            Station stationArrival,
            Calendar departureUntil,
            int dayOption
    ) {
        List<TrainSchedule> IncomingDepartureArrivalTrainSchedules = new ArrayList<>();
        List<TrainSchedule> schedules = TrainScheduleLINQ.Where(route.TrainSchedules, route.Region, route,
                departure, stationDeparture, departureUntil, dayOption);
        if (stationArrival != null) {
            for (TrainSchedule s : schedules) {
                // Two separate instances are built: as is shifted only to look up the arrival,
                // while ds is the departure that gets returned.
                TrainSchedule ds = new TrainSchedule(s);
                TrainSchedule as = new TrainSchedule(s);
                // For frequency-based services the arrival lookup starts from the requested
                // departure time, not the schedule's stored time.
                if (as.UsingFrequency) {
                    as.Departure.setTimeInMillis(departure.getTimeInMillis());
                }
                TrainSchedule ats = TrainScheduleLINQ.IncomingArrivalSchedule(route.TrainSchedules, as, stationArrival, dayOption);
                if (ats != null) {
                    // With UseCurrentTime set, the next train is the requested time plus one
                    // interval. For example, 08:00 with Frequency 15 gives a departure of 08:15.
                    if (ds.UsingFrequency && ds.UseCurrentTime == 1) {
                        ds.Departure.setTimeInMillis(departure.getTimeInMillis());
                        ds.Departure.add(Calendar.MINUTE, ds.Frequency);
                    }
                    ats = new TrainSchedule(ats);
                    if (ds.UsingFrequency) {
                        // Travel time is the difference between the two stations' offsets along
                        // the route. For example, 40 - 10 = 30 minutes, so a departure at 08:15
                        // arrives at 08:45. A negative result means the arrival station comes
                        // before the departure station, so this candidate is skipped.
                        int addInMinutes = ats.DepartureAddInMinutes - ds.DepartureAddInMinutes;
                        if (addInMinutes < 0) {
                            continue;
                        }
                        ats.Departure.setTimeInMillis(ds.Departure.getTimeInMillis());
                        ats.Departure.add(Calendar.MINUTE, addInMinutes);
                    }
                    IncomingDepartureArrivalTrainSchedules.add(ds);
                    IncomingDepartureArrivalTrainSchedules.add(ats);
                    // Only the first schedule that has a matching arrival is kept.
                    break;
                }
            }
        } else {
            // Without an arrival station, only the earliest filtered schedule is returned, with
            // the same frequency adjustment as above.
            if (schedules.size() > 0) {
                TrainSchedule ds = new TrainSchedule(schedules.get(0));
                if (ds.UsingFrequency && ds.UseCurrentTime == 1) {
                    ds.Departure.setTimeInMillis(departure.getTimeInMillis());
                    ds.Departure.add(Calendar.MINUTE, ds.Frequency);
                }
                IncomingDepartureArrivalTrainSchedules.add(ds);
            }
        }
        return IncomingDepartureArrivalTrainSchedules;
    }

    protected abstract void setupRegions();
    protected abstract List<Region> getRegions();

    protected abstract void setupRouteGroups();
    protected abstract List<RouteGroup> getRouteGroups();

    protected abstract void setupRoutes();
    protected abstract List<Route> getRoutes();
    protected abstract void setupTrains();
    protected abstract void setupStations();
    protected abstract List<Station> getStations();
    public abstract Station getStationDefault();
    protected abstract List<TrainSchedule> getTrainSchedules();
    protected abstract HashMap<String, TicketFare> getFares();

    protected abstract List<RouteTransfer> getRouteTransfers();
    protected abstract List<RouteTransfer> getRouteTransfers(Station station);
    /**
     * Replaces the shared transfer list with the transfers for one station; every later
     * IncomingRouteTransfer call uses the new list.
     */
    public void setupRouteTransfers(Station station) {
        RouteTransfers = getRouteTransfers(station);
    }

    /**
     * Candidate transfers are filtered by departure and arrival station and sorted by ascending
     * transfer time. Each candidate becomes a linked TrainTransferSchedule chain, and chains where
     * any leg has no train are dropped.
     */
    private List<TrainTransferSchedule> IncomingRouteTransfer(
            Region region,
            Calendar departure,
            Station stationDeparture,
            Station  stationArrival,
            Calendar departureUntil,
            int dayOption,
            int limitSearchedResult,
            int suggestRoute
    ) {
        List<TrainTransferSchedule> trts = new ArrayList<>();
        List<RouteTransfer> ors = RouteTransferLINQ.OrderBy(
                RouteTransferLINQ.Where(RouteTransfers, stationDeparture,
                        stationArrival, suggestRoute == 1), RouteTransferLINQ.OrderByAscTransferTime()
        );
        // Without an arrival the search is not capped, so every candidate transfer yields a
        // result.
        if (stationArrival == null) {
            limitSearchedResult = 0;
        }
        for (RouteTransfer or : ors) {
            Station stationTmpArrival = or.ForwardingStation;
            // A null forwarding station means this route goes straight to the final arrival.
            if (stationTmpArrival == null) {
                stationTmpArrival = stationArrival;
            }
            List<TrainSchedule> ts = IncomingDepartureArrivalTrainSchedules(
                    or.Route,
                    departure,
                    stationDeparture,
                    stationTmpArrival,
                    departureUntil,
                    dayOption
            );
            if (ts.size() == 0)
                continue;
            TrainTransferSchedule trt = null;
            if (stationArrival != null) {
                RouteTransfer newOr = or;
                // Walks the NextRouteTransfer chain. The first pass creates the head from the
                // first leg's departure and appends its arrival. Each later pass searches the next
                // route from the AcceptStation, starting at the time of the last appended node,
                // and appends that leg's departure and then its arrival. The result is dep1 → arr1
                // → dep2 → arr2, and so on.
                do {
                    Station newOrForwardingStation = newOr.ForwardingStation;
                    if (newOrForwardingStation == null) {
                        newOrForwardingStation = stationArrival;
                    }
                    if (trt == null) {
                        trt = new TrainTransferSchedule(ts.get(0), or);
                    } else {
                        TrainTransferSchedule trtLastOrFirst = trt.getLastOrFirstTrainTransferSchedule();
                        // The next leg starts from the Departure of the previous leg's arrival
                        // node, so a connection is never searched before the train arrives.
                        ts = IncomingDepartureArrivalTrainSchedules(
                                newOr.Route,
                                trtLastOrFirst.Departure,
                                newOr.AcceptStation,
                                newOrForwardingStation,
                                departureUntil,
                                dayOption
                        );
                        if (ts.size() >= 2) {
                            trtLastOrFirst.NextTrainTransferSchedule = new TrainTransferSchedule(ts.get(0), newOr);
                        }
                    }
                    if (ts.size() >= 2) {
                        TrainTransferSchedule trtLastOrFirst = trt.getLastOrFirstTrainTransferSchedule();
                        trtLastOrFirst.NextTrainTransferSchedule = new TrainTransferSchedule(ts.get(1), newOr);
                    } else {
                        // If any leg lacks a departure and arrival pair, the whole chain is
                        // discarded.
                        trt = null;
                        break;
                    }
                    newOr = newOr.NextRouteTransfer;
                } while (newOr != null);
            } else {
                // Without an arrival station, each result is a single node holding only the
                // departure.
                trt = new TrainTransferSchedule(ts.get(0), or);
            }

            if (trt != null) {
                trts.add(trt);
            }
            // The limit counts only kept chains. For example, with a limit of 3 the loop stops
            // once the third chain is added.
            if (limitSearchedResult > 0 && trts.size() >= limitSearchedResult) {
                break;
            }
        }
        // The result is re-sorted by this comparator, so the output order can differ from the
        // transfer-time order used during the search.
        trts = TrainTransferScheduleLINQ.OrderBy(trts, TrainTransferScheduleLINQ.OrderByAscRTT_AscTSD_AscTSD());
        return trts;
    }

    /**
     * Public entry point that passes a null region.
     */
    public List<TrainTransferSchedule> IncomingRouteTransfer(
            Calendar departure,
            Station stationDeparture,
            Station  stationArrival,
            Calendar departureUntil,
            int dayOption,
            int limitSearchedResult,
            int suggestRoute
    ) {
        return IncomingRouteTransfer(
                null,
                departure,
                stationDeparture,
                stationArrival,
                departureUntil,
                dayOption,
                limitSearchedResult,
                suggestRoute
        );
    }

    /**
     * Convenience overload with no departureUntil bound, which is passed on as null.
     */
    public List<TrainTransferSchedule> IncomingRouteTransfer(
            Calendar departure,
            Station stationDeparture,
            Station  stationArrival,
            int dayOption,
            int limitSearchedResult,
            int suggestRoute
    ) {
        return IncomingRouteTransfer(
                departure,
                stationDeparture,
                stationArrival,
                null,
                dayOption,
                limitSearchedResult,
                suggestRoute
        );
    }

    /**
     * Takes the schedules on the same route that leave the given schedule's station from its
     * departure onwards (optionally up to departureUntil). It keeps those whose run reaches
     * stationArrival and orders them by departure time.
     */
    private List<TrainSchedule> IncomingTrain(
            TrainSchedule trainSchedule,
            Station stationArrival,
            Calendar departureUntil,
            int dayOption
    ) {
        List<TrainSchedule> IncomingTrainSchedules = new ArrayList<>();
        List<TrainSchedule> schedules = TrainScheduleLINQ.Where(trainSchedule.Route.TrainSchedules, null, trainSchedule.Route,
                trainSchedule.Departure, trainSchedule.Station, departureUntil, dayOption);
        for (int i=0;i<schedules.size();i++) {
            if (TrainScheduleLINQ.IncomingScheduleHasStation(
                    schedules.get(i).Route.TrainSchedules,
                    schedules.get(i),
                    stationArrival,
                    dayOption
            )) {
                IncomingTrainSchedules.add(schedules.get(i));
            }
        }
        IncomingTrainSchedules = TrainScheduleLINQ.OrderBy(IncomingTrainSchedules, TrainScheduleLINQ.OrderByTrainScheduleDepartureAsc());
        return IncomingTrainSchedules;
    }

    public List<TrainSchedule> IncomingTrain(
            TrainSchedule trainSchedule,
            Station stationArrival,
            int dayOption
    ) {
        return IncomingTrain(
                trainSchedule,
                stationArrival,
                null,
                dayOption
        );
    }

    /**
     * Lists the schedules of the same train on its route from the given departure, in ascending
     * departure order.
     */
    public List<TrainSchedule> IncomingStation(
            TrainSchedule trainSchedule,
            int dayOption
    ) {
        return TrainScheduleLINQ.OrderBy(
                TrainScheduleLINQ.Where(trainSchedule.Route.TrainSchedules, trainSchedule.Route, trainSchedule.Train, trainSchedule.Departure, dayOption),
                TrainScheduleLINQ.OrderByTrainScheduleDepartureAsc()
        );
    }

    /**
     * Linear scan using Location.distanceTo, which measures in metres. The station list must be
     * non-empty, or get(0) throws. On a tie the earlier station wins, because the comparison is a
     * strict less-than.
     */
    public Station FindNearestStation(Location location) {
        List<Station> SearchedStations  = getStations();
        float shortestDistance = 0;
        Station shortestStation;
        shortestStation = SearchedStations.get(0);
        shortestDistance = location.distanceTo(shortestStation.RealGps);
        // The first station is already the baseline, so it is dropped before the scan.
        SearchedStations.remove(0);
        for (Station station : SearchedStations) {
            float distance = location.distanceTo(station.RealGps);
            if (distance < shortestDistance) {
                shortestDistance = distance;
                shortestStation = station;
            }
        }
        return shortestStation;
    }
}
