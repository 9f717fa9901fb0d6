/*
 * Holds the app's master data and runs timetable searches over it. The constructor loads
 * operators, stations, timetables, services, trains, station-service links and saved searches in
 * dependency order. Schedule data for each service is loaded lazily on first use and cached. A
 * search from a station, optionally to an arrival station, fills SearchedServiceSchedules with
 * departure-to-arrival pairs sorted by departure time and records a recent search.
 * groupSearchedServiceSchedule then splits those pairs by service and end stations, and
 * searchScheduleStation lists the stops of one chosen run; results live in public mutable fields
 * that later calls replace or extend.
 */
package com.evterel.ktmb3.bl;

import android.content.Context;
import android.location.Location;

import com.evterel.ktmb2.bl.R2;
import com.evterel.ktmb3.bl.data.FavoriteSearchMasterData;
import com.evterel.ktmb3.bl.data.FixedServiceScheduleMasterData;
import com.evterel.ktmb3.bl.data.FrequencyServiceScheduleMasterData;
import com.evterel.ktmb3.bl.data.OperatorMasterData;
import com.evterel.ktmb3.bl.data.RecentSearchMasterData;
import com.evterel.ktmb3.bl.data.ServiceMasterData;
import com.evterel.ktmb3.bl.data.StationMasterData;
import com.evterel.ktmb3.bl.data.StationServiceMasterData;
import com.evterel.ktmb3.bl.data.TimetableMasterData;
import com.evterel.ktmb3.bl.data.TrainMasterData;
import com.evterel.ktmb3.model.BaseServiceScheduleModel;
import com.evterel.ktmb3.model.DayOptionModel;
import com.evterel.ktmb3.model.FixedServiceScheduleModel;
import com.evterel.ktmb3.model.FrequencyServiceScheduleModel;
import com.evterel.ktmb3.model.ServiceModel;
import com.evterel.ktmb3.model.StationModel;
import com.evterel.ktmb3.model.StationServiceModel;
import com.evterel.ktmb3.model.core.RecentSearchModel;
import com.evterel.ktmb3.model.core.SearchServiceGroupModel;
import com.evterel.ktmb3.model.core.SearchServiceScheduleModel;
import com.evterel.lib.core.Primitive;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public class CoreService {
    private CoreService() {}
    /**
     * Setup order matters: services need operators and timetables, trains need services,
     * station-service links need stations and services, and saved searches resolve against
     * stations and services, so moving a line above its inputs would set it up against data not
     * yet built.
     */
    public CoreService(Context ctx) {
        this();

        Ctx = ctx;
        Operator = new OperatorMasterData(ctx); Operator.setupOperators();
        Station = new StationMasterData(ctx); Station.setupStations();
        Timetable = new TimetableMasterData(ctx); Timetable.setupTimetables();
        Service = new ServiceMasterData(ctx); Service.setupServices(Operator, Timetable);
        Train = new TrainMasterData(ctx); Train.setupTrains(Service);
        StationService = new StationServiceMasterData(ctx); StationService.setupStationServices(Station, Service);
        // Schedule caches start empty and are filled per service by the load methods below.
        FixedServiceSchedules = new HashMap<>();
        FrequencyServiceSchedules = new HashMap<>();
        // Linked maps keep insertion order, which the search methods rely on to hold results
        // sorted by departure time or stop order.
        SearchedServiceSchedules = new LinkedHashMap<>();
        SearchedServiceGroups = new LinkedHashMap<>();
        SearchedScheduleStations = new LinkedHashMap<>();
        RecentSearch = new RecentSearchMasterData(ctx); RecentSearch.setupSearches(Station);
        FavoriteSearch = new FavoriteSearchMasterData(ctx); FavoriteSearch.setupSearches(Service, Station);
    }
    private Context Ctx;
    public OperatorMasterData Operator;
    public StationMasterData Station;
    public TimetableMasterData Timetable;
    public ServiceMasterData Service;
    public TrainMasterData Train;
    public StationServiceMasterData StationService;
    public Map<ServiceModel, FixedServiceScheduleMasterData> FixedServiceSchedules;
    public Map<ServiceModel, FrequencyServiceScheduleMasterData> FrequencyServiceSchedules;
    /**
     * Maps each matching departure schedule to its arrival schedule at the requested destination,
     * or to itself when no destination was given.
     */
    public Map<BaseServiceScheduleModel, BaseServiceScheduleModel> SearchedServiceSchedules;
    /**
     * Index in SearchedServiceSchedules where the latest batch begins: 0 after a fresh search, or
     * the previous size when results were kept and appended; with 12 kept entries, new results
     * start at position 12.
     */
    public int SearchedServiceSchedulesNextDayPosition;
    /**
     * Group key built from service and first/last station keys, mapped to at most three schedule
     * pairs in departure order.
     */
    public Map<String, Map<BaseServiceScheduleModel, BaseServiceScheduleModel>> SearchedServiceGroups;
    /**
     * Stops of one chosen run, each schedule stored as its own value so the map works as an
     * ordered set.
     */
    public Map<BaseServiceScheduleModel, BaseServiceScheduleModel> SearchedScheduleStations;
    public RecentSearchMasterData RecentSearch;
    public FavoriteSearchMasterData FavoriteSearch;
    /**
     * Matched case-insensitively against a service's timetable key to pick fixed-time or frequency
     * handling; any other key matches neither branch and that service is skipped.
     */
    public static final String TIMETABLE_FIX = "fixed";
    public static final String TIMETABLE_FRE = "frequency";

    ///region station
    public StationModel getDefaultStation(String key) {
        // A blank key falls back to the same key the built-in default below uses.
        if (Primitive.Strings.isNullOrWhitespace(key)) { key = "klsentral"; }
        StationModel model = null;
        // An empty station map or an unknown key leaves model null, which triggers the hard-coded
        // fallback.
        if (Station.getStations().size() > 0) { model = Station.getStations().get(key); }
        if (model == null) {
            model = new StationModel();
            model.Key = "klsentral";
            model.Latitude = 3.134311d;
            model.Longitude = 101.686325d;
            model.NameResId = 7;
            // NameResId is passed through R2.resId to get a string resource for the display name.
            model.Name = Ctx.getString(R2.resId(model.NameResId));
            // Locale.US keeps a dot as decimal separator whatever the device locale, giving
            // "3.134311,101.686325" here.
            model.Gps = String.format(Locale.US, "%.6f,%.6f", model.Latitude, model.Longitude);
            // RealGps is the Location that findNearestStation measures distances against.
            model.RealGps = new Location("");
            model.RealGps.setLatitude(model.Latitude);
            model.RealGps.setLongitude(model.Longitude);
        }
        return model;
    }
    public Map<String, StationModel> queryStationByName(String s) {
        // A blank query returns the full station map rather than a filtered one.
        if (Primitive.Strings.isNullOrWhitespace(s)) { return Station.getStations(); }
        Map<String, StationModel> stations;
        // Streams need API 24 (N); older devices take the loop below, which builds a TreeMap
        // sorted by key, while the stream branch promises no order.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            stations = Station.getStations().entrySet().stream()
                    .filter(
                            p -> Pattern.compile(
                                    Pattern.quote(s),
                                    Pattern.CASE_INSENSITIVE
                            ).matcher(p.getValue().Name).find()
                    ).collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue));
        } else {
            stations = new TreeMap<>();
            for (StationModel t : Station.getStations().values()) {
                if (Pattern.compile(Pattern.quote(s), Pattern.CASE_INSENSITIVE).matcher(t.Name).find()) {
                    stations.put(t.Key, t);
                }
            }
        }
        return stations;
    }
    public StationModel findNearestStation(Location location) {
        // distanceTo returns metres, so only stations closer than 1,000 km are considered; with
        // none that close, or no stations loaded, the result is null.
        float lowestDistance = 1000000;
        StationModel nearestStation = null;
        for (StationModel station : Station.getStations().values()) {
            float distance = location.distanceTo(station.RealGps);
            // Strict comparison keeps the first station met when two are equally near.
            if (distance < lowestDistance) {
                lowestDistance = distance;
                nearestStation = station;
            }
        }
        return nearestStation;
    }
    ///endregion
    ///region service
    public LinkedHashMap<String, ServiceModel> queryService() {
        // A LinkedHashMap keeps the sorted insertion order for callers.
        LinkedHashMap<String, ServiceModel> services = new LinkedHashMap<>();
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            Service.getServices().entrySet().stream()
                    .sorted((a, b) -> a.getKey().compareTo(b.getKey()))
                    .forEach(p -> services.put(p.getKey(), p.getValue()));
        } else {
            List<ServiceModel> list = new ArrayList<>(Service.getServices().values());
            Collections.sort(list, (o1, o2) -> o1.Key.compareTo(o2.Key));
            for (ServiceModel p : list) { services.put(p.Key, p); }
        }
        return services;
    }
    public ServiceModel searchService(int id) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            // Linear scan on the numeric Id; null is returned when no service has it.
            Map<String, ServiceModel> services = Service.getServices().entrySet().stream()
                    .filter(p -> id == p.getValue().Id)
                    .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue));
            // Returns the first entry of the filtered map; when several services share an Id,
            // which one comes first follows that map's iteration order.
            for (ServiceModel p : services.values()) { return p; }
        } else {
            for (ServiceModel p : Service.getServices().values()) {
                if (id == p.Id) { return p; }
            }
        }
        return null;
    }
    ///endregion
    ///region searched schedule, station, group
    private void calculateDuration(BaseServiceScheduleModel departSchedule, BaseServiceScheduleModel arriveSchedule) {
        // Fixed timetables carry real clock times, so the gap is their millisecond difference in
        // whole minutes; frequency timetables store each stop as a minute offset from the run
        // start, so the offsets are subtracted.
        long duration = 0;
        if (TIMETABLE_FIX.equalsIgnoreCase(departSchedule.Service.Timetable.Key)) {
            duration = (arriveSchedule.Departure.getTimeInMillis() - departSchedule.Departure.getTimeInMillis()) / 60000;
        } else if (TIMETABLE_FRE.equalsIgnoreCase(departSchedule.Service.Timetable.Key)) {
            duration = ((FrequencyServiceScheduleModel) arriveSchedule).StartAddInMin - ((FrequencyServiceScheduleModel) departSchedule).StartAddInMin;
        }
        // Splits total minutes into hours and remainder: 95 minutes gives DurationInMin 35 and
        // DurationInHour (95 - 35) / 60 = 1, and the arrival schedule gets the same figures.
        departSchedule.DurationInMin = duration % 60; departSchedule.DurationInHour = (duration - departSchedule.DurationInMin) / 60;
        arriveSchedule.DurationInHour = departSchedule.DurationInHour; arriveSchedule.DurationInMin = departSchedule.DurationInMin;
    }
    /**
     * Loads a service's fixed schedules once and caches them by service; setupSchedules uses the
     * Train and Station master data built in the constructor.
     */
    private FixedServiceScheduleMasterData loadFixedServiceScheduleMasterData(ServiceModel service) {
        if (FixedServiceSchedules.containsKey(service)) {
            return FixedServiceSchedules.get(service);
        } else {
            FixedServiceScheduleMasterData md = new FixedServiceScheduleMasterData(Ctx);
            md.setupSchedules(service, Train, Station);
            FixedServiceSchedules.put(service, md);
            return md;
        }
    }
    /**
     * Same lazy per-service cache as above, for frequency-based services.
     */
    private FrequencyServiceScheduleMasterData loadFrequencyServiceScheduleMasterData(ServiceModel service) {
        if (FrequencyServiceSchedules.containsKey(service)) {
            return FrequencyServiceSchedules.get(service);
        } else {
            FrequencyServiceScheduleMasterData md = new FrequencyServiceScheduleMasterData(Ctx);
            md.setupSchedules(service, Train, Station);
            FrequencyServiceSchedules.put(service, md);
            return md;
        }
    }
    public void searchServiceSchedule(SearchServiceScheduleModel search) {
        // Keeping results appends the new batch after the old ones and records where it starts;
        // otherwise the previous results are cleared first.
        if (search.KeepSearchedServiceSchedules) {
            SearchedServiceSchedulesNextDayPosition = SearchedServiceSchedules.size();
        } else {
            SearchedServiceSchedulesNextDayPosition = 0;
            SearchedServiceSchedules.clear();
        }
        Map<String, StationServiceModel> stationServices;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            // Station keys compare ignoring case, while Service is matched by reference; a null
            // Service means any service calling at the station.
            stationServices = StationService.getStationServices().entrySet().stream()
                    .filter(ss -> search.Station.Key.equalsIgnoreCase(ss.getValue().Station.Key)
                            && (search.Service == null || search.Service == ss.getValue().Service))
                    .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue));
        } else {
            stationServices = new TreeMap<>();
            for (StationServiceModel ss : StationService.getStationServices().values()) {
                if (search.Station.Key.equalsIgnoreCase(ss.Station.Key)
                        && (search.Service == null || search.Service == ss.Service)) {
                    stationServices.put(ss.Key, ss);
                }
            }
        }
        // Collects departure-to-arrival pairs from every matched station service before they are
        // sorted.
        Map<BaseServiceScheduleModel, BaseServiceScheduleModel> depArrSchedules = new HashMap<>();
        for (StationServiceModel stationService : stationServices.values()) {
            // Each station service is handled by its timetable kind; the continue at the end of
            // this branch skips the frequency check.
            if (TIMETABLE_FIX.equalsIgnoreCase(stationService.Service.Timetable.Key)) {
                // Keys are departure schedules; values start as the same object and are replaced
                // by the arrival once one is found.
                Map<FixedServiceScheduleModel, FixedServiceScheduleModel> departSchedules = new HashMap<>();
                FixedServiceScheduleMasterData map = loadFixedServiceScheduleMasterData(stationService.Service);
                if (map == null) { continue; }

                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                    departSchedules.putAll(map.getSchedules().entrySet().stream()
                            .filter(s -> search.Station == s.getValue().Station
                             && !s.getValue().Departure.before(search.DepartTime)
                             && (search.DayOption == DayOptionModel.ALL_DAYS
                             || DayOptionModel.contain(s.getValue().DayOption, search.DayOption))
                             && (search.FirstStation == null || search.FirstStation == s.getValue().FirstStation)
                             && (search.LastStation == null || search.LastStation == s.getValue().LastStation)
                            ).collect(Collectors.toMap(Map.Entry::getValue, Map.Entry::getValue)));
                } else {
                    for (FixedServiceScheduleModel departSchedule : map.getSchedules().values()) {
                        if (search.Station == departSchedule.Station && !departSchedule.Departure.before(search.DepartTime)
                         && (search.DayOption == DayOptionModel.ALL_DAYS || DayOptionModel.contain(departSchedule.DayOption, search.DayOption))
                         && (search.FirstStation == null || search.FirstStation == departSchedule.FirstStation)
                         && (search.LastStation == null || search.LastStation == departSchedule.LastStation)) {
                            departSchedules.put(departSchedule, departSchedule);
                        }
                    }
                }

                // With a destination, each departure is paired with a schedule of the same train
                // and first station at the arrival station that departs strictly later, so stops
                // earlier on the run are never paired.
                if (search.Arrival != null) {
                    FixedServiceScheduleModel arriveSchedule;
                    // Replacing the value of an existing key is not a structural change, so
                    // updating departSchedules while iterating its keys is allowed.
                    for (FixedServiceScheduleModel departSchedule : departSchedules.keySet()) {
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                            for (FixedServiceScheduleModel a : map.getSchedules().entrySet().stream()
                                    .filter(p -> search.Arrival == p.getValue().Station
                                            && departSchedule.FirstStation == p.getValue().FirstStation
                                            && departSchedule.Train == p.getValue().Train
                                             && departSchedule.Departure.before(p.getValue().Departure)
                                             && (search.DayOption == DayOptionModel.ALL_DAYS
                                             || DayOptionModel.contain(p.getValue().DayOption, search.DayOption))
                                    ).collect(Collectors.toMap(Map.Entry::getValue, Map.Entry::getValue)).keySet()) {
                                // The stream branch takes the first candidate it yields and stops.
                                arriveSchedule = a;
                                departSchedules.put(departSchedule, arriveSchedule);
                                calculateDuration(departSchedule, arriveSchedule);
                                break;
                            }
                        } else {
                            // Without a break here, every matching candidate overwrites the pair,
                            // so the last one iterated remains.
                            for (FixedServiceScheduleModel t : map.getSchedules().values()) {
                                if (search.Arrival == t.Station && departSchedule.FirstStation == t.FirstStation
                                    && departSchedule.Train == t.Train && departSchedule.Departure.before(t.Departure)
                                    && (search.DayOption == DayOptionModel.ALL_DAYS || DayOptionModel.contain(t.DayOption, search.DayOption))) {
                                    arriveSchedule = t;
                                    departSchedules.put(departSchedule, arriveSchedule);
                                    calculateDuration(departSchedule, arriveSchedule);
                                }
                            }
                        }
                    }
                }

                // Results from all station services merge into one map; equal schedule models
                // collapse into one entry.
                if (departSchedules.size() > 0) { depArrSchedules.putAll(departSchedules); }
                continue;
            }
            if (TIMETABLE_FRE.equalsIgnoreCase(stationService.Service.Timetable.Key)) {
                Map<FrequencyServiceScheduleModel, FrequencyServiceScheduleModel> departSchedules = new HashMap<>();
                FrequencyServiceScheduleMasterData map = loadFrequencyServiceScheduleMasterData(stationService.Service);
                if (map == null) { continue; }

                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                    departSchedules.putAll(map.getSchedules().entrySet().stream()
                            .filter(s -> search.Station == s.getValue().Station
                             && (!search.DepartTime.after(s.getValue().Departure) || search.DepartTime.before(s.getValue().EndBefore))
                             && (search.DayOption == DayOptionModel.ALL_DAYS
                             || DayOptionModel.contain(s.getValue().DayOption, search.DayOption))
                             && (search.FirstStation == null || search.FirstStation == s.getValue().FirstStation)
                             && (search.LastStation == null || search.LastStation == s.getValue().LastStation)
                            ).collect(Collectors.toMap(Map.Entry::getValue, Map.Entry::getValue)));
                } else {
                    for (FrequencyServiceScheduleModel departSchedule : map.getSchedules().values()) {
                        if (search.Station == departSchedule.Station && (!search.DepartTime.after(departSchedule.Departure) || search.DepartTime.before(departSchedule.EndBefore))
                         && (search.DayOption == DayOptionModel.ALL_DAYS || DayOptionModel.contain(departSchedule.DayOption, search.DayOption))
                         && (search.FirstStation == null || search.FirstStation == departSchedule.FirstStation)
                         && (search.LastStation == null || search.LastStation == departSchedule.LastStation)) {
                            departSchedules.put(departSchedule, departSchedule);
                        }
                    }
                }

                if (search.Arrival != null) {
                    FrequencyServiceScheduleModel arriveSchedule;
                    for (FrequencyServiceScheduleModel departSchedule : departSchedules.keySet()) {
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                            // An arrival must belong to the same train and first station with an
                            // identical time window and a larger minute offset, which makes it a
                            // later stop on that run.
                            for (FrequencyServiceScheduleModel a : map.getSchedules().entrySet().stream()
                                    .filter(p -> search.Arrival == p.getValue().Station
                                            && departSchedule.FirstStation == p.getValue().FirstStation
                                            && departSchedule.Train == p.getValue().Train
                                            && departSchedule.Departure.compareTo(p.getValue().Departure) == 0
                                            && departSchedule.EndBefore.compareTo(p.getValue().EndBefore) == 0
                                            && departSchedule.StartAddInMin < p.getValue().StartAddInMin
                                            && (search.DayOption == DayOptionModel.ALL_DAYS
                                            || DayOptionModel.contain(p.getValue().DayOption, search.DayOption))
                                    ).collect(Collectors.toMap(Map.Entry::getValue, Map.Entry::getValue)).keySet()) {
                                arriveSchedule = a;
                                departSchedules.put(departSchedule, arriveSchedule);
                                calculateDuration(departSchedule, arriveSchedule);
                                break;
                            }
                        } else {
                            for (FrequencyServiceScheduleModel t : map.getSchedules().values()) {
                                if (search.Arrival == t.Station && departSchedule.FirstStation == t.FirstStation
                                 && departSchedule.Train == t.Train && departSchedule.Departure.compareTo(t.Departure) == 0
                                 && departSchedule.EndBefore.compareTo(t.EndBefore) == 0
                                 && departSchedule.StartAddInMin < t.StartAddInMin
                                 && (search.DayOption == DayOptionModel.ALL_DAYS || DayOptionModel.contain(t.DayOption, search.DayOption))) {
                                    arriveSchedule = t;
                                    departSchedules.put(departSchedule, arriveSchedule);
                                    calculateDuration(departSchedule, arriveSchedule);
                                }
                            }
                        }
                    }
                }

                if (departSchedules.size() > 0) { depArrSchedules.putAll(departSchedules); }
            }
        }
        if (depArrSchedules.size() > 0) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                depArrSchedules.entrySet().stream()
                        .filter(p -> search.Arrival == null || p.getKey().Station != p.getValue().Station)
                        .sorted((a, b) -> Long.compare(a.getKey().Departure.getTimeInMillis(), b.getKey().Departure.getTimeInMillis()))
                        .forEach(p -> {
                            // Without a destination, durations are zeroed because the schedule
                            // objects are cached and shared, and may still hold figures from an
                            // earlier search.
                            if (search.Arrival == null) { p.getKey().DurationInHour = 0; p.getKey().DurationInMin = 0; p.getValue().DurationInHour = 0; p.getValue().DurationInMin = 0; }
                            SearchedServiceSchedules.put(p.getKey(), p.getValue());
                        });
            } else {
                List<BaseServiceScheduleModel> list = new ArrayList<>(depArrSchedules.keySet());
                // Older devices sort the keys in a list, then read each pair back from the map.
                Collections.sort(list, (o1, o2) -> Long.compare(o1.Departure.getTimeInMillis(), o2.Departure.getTimeInMillis()));
                for (BaseServiceScheduleModel p : list) {
                    BaseServiceScheduleModel p2 = depArrSchedules.get(p);
                    // Same drop of self-pairs as the stream branch above.
                    if (search.Arrival != null && p2 != null && p.Station == p2.Station) { continue; }
                    if (search.Arrival == null) { p.DurationInHour = 0; p.DurationInMin = 0; if (p2 != null) { p2.DurationInHour = 0; p2.DurationInMin = 0; } }
                    SearchedServiceSchedules.put(p, depArrSchedules.get(p));
                }
            }
        }
        // A recent search is recorded only when the result map is non-empty; when results were
        // kept, older entries count toward that.
        if (SearchedServiceSchedules.size() > 0) {
            RecentSearchModel rs = new RecentSearchModel();
            rs.Station = search.Station;
            rs.Arrival = search.Arrival;
            // The model is stored as both key and value. A repeated station pair equals its older
            // entry, so it is stored once and keeps its place.
            RecentSearch.getSearches().put(rs, rs);
            RecentSearch.writeSearches();
        }
    }
    /**
     * Relies on searchServiceSchedule having filled SearchedServiceSchedules; groups are rebuilt
     * from scratch on each call.
     */
    public void groupSearchedServiceSchedule() {
        SearchedServiceGroups.clear();
        if (SearchedServiceSchedules.size() <= 0) { return; }
        for (BaseServiceScheduleModel key : SearchedServiceSchedules.keySet()) {
            BaseServiceScheduleModel value = SearchedServiceSchedules.get(key);
            // Schedules of one service with the same first and last station keys share a group key
            // built by SearchServiceGroupModel.getKey.
            String gk = SearchServiceGroupModel.getKey(key.ServiceKey, key.FirstStationKey, key.LastStationKey);
            if (!SearchedServiceGroups.containsKey(gk)) { SearchedServiceGroups.put(gk, new LinkedHashMap<>()); }
            Map<BaseServiceScheduleModel, BaseServiceScheduleModel> group = SearchedServiceGroups.get(gk);
            // Each group keeps only its first three pairs; since the source is in departure order
            // these are the three earliest, and later ones are dropped.
            if (group != null && group.size() < 3) { group.put(key, value); }
        }
    }
    public void searchScheduleStation(BaseServiceScheduleModel serviceSchedule, int userDayOption) {
        // The previous stop list is cleared even when the timetable kind matches neither branch,
        // leaving it empty.
        SearchedScheduleStations.clear();
        if (TIMETABLE_FIX.equalsIgnoreCase(serviceSchedule.Service.Timetable.Key)) {
            Map<FixedServiceScheduleModel, FixedServiceScheduleModel> schedules = new HashMap<>();
            FixedServiceScheduleMasterData map = loadFixedServiceScheduleMasterData(serviceSchedule.Service);
            if (map == null) { return; }

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                // For fixed timetables, every schedule of the same train that runs on the user's
                // day option is taken as a stop of the run.
                schedules.putAll(map.getSchedules().entrySet().stream()
                        .filter(p -> serviceSchedule.Train == p.getValue().Train
                         && (userDayOption == DayOptionModel.ALL_DAYS || DayOptionModel.contain(p.getValue().DayOption, userDayOption))
                        ).collect(Collectors.toMap(Map.Entry::getValue, Map.Entry::getValue)));
            } else {
                for (FixedServiceScheduleModel schedule : map.getSchedules().values()) {
                    if (serviceSchedule.Train == schedule.Train
                     && (userDayOption == DayOptionModel.ALL_DAYS || DayOptionModel.contain(schedule.DayOption, userDayOption))) {
                        schedules.put(schedule, schedule);
                    }
                }
            }

            if (schedules.size() > 0) {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                    schedules.entrySet().stream()
                            .sorted((a, b) -> Long.compare(a.getKey().Departure.getTimeInMillis(), b.getKey().Departure.getTimeInMillis()))
                            .forEach(schedule -> SearchedScheduleStations.put(schedule.getKey(), schedule.getKey()));
                } else {
                    List<FixedServiceScheduleModel> schedules2 = new ArrayList<>(schedules.keySet());
                    Collections.sort(schedules2, (a1, a2) -> Long.compare(a1.Departure.getTimeInMillis(), a2.Departure.getTimeInMillis()));
                    for (FixedServiceScheduleModel schedule : schedules2) { SearchedScheduleStations.put(schedule, schedule); }
                }
            }
        } else if (TIMETABLE_FRE.equalsIgnoreCase(serviceSchedule.Service.Timetable.Key)) {
            Map<FrequencyServiceScheduleModel, FrequencyServiceScheduleModel> schedules = new HashMap<>();
            FrequencyServiceScheduleMasterData map = loadFrequencyServiceScheduleMasterData(serviceSchedule.Service);
            if (map == null) { return; }

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                schedules.putAll(map.getSchedules().entrySet().stream()
                        .filter(p -> serviceSchedule.Train == p.getValue().Train
                         && serviceSchedule.FirstStation == p.getValue().FirstStation
                         && serviceSchedule.LastStation == p.getValue().LastStation
                         && serviceSchedule.Departure.equals(p.getValue().Departure)
                         && (userDayOption == DayOptionModel.ALL_DAYS || DayOptionModel.contain(p.getValue().DayOption, userDayOption))
                        ).collect(Collectors.toMap(Map.Entry::getValue, Map.Entry::getValue)));
            } else {
                for (FrequencyServiceScheduleModel schedule : map.getSchedules().values()) {
                    if (serviceSchedule.Train == schedule.Train && serviceSchedule.FirstStation == schedule.FirstStation && serviceSchedule.LastStation == schedule.LastStation
                            && serviceSchedule.Departure.equals(schedule.Departure) && (userDayOption == DayOptionModel.ALL_DAYS || DayOptionModel.contain(schedule.DayOption, userDayOption))) {
                        schedules.put(schedule, schedule);
                    }
                }
            }

            if (schedules.size() > 0) {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                    schedules.entrySet().stream()
                            .sorted((a, b) -> Integer.compare(a.getKey().StartAddInMin, b.getKey().StartAddInMin))
                            .forEach(schedule -> SearchedScheduleStations.put(schedule.getKey(), schedule.getKey()));
                } else {
                    List<FrequencyServiceScheduleModel> schedules2 = new ArrayList<>(schedules.keySet());
                    Collections.sort(schedules2, (o1, o2) -> Integer.compare(o1.StartAddInMin, o2.StartAddInMin));
                    for (FrequencyServiceScheduleModel schedule : schedules2) { SearchedScheduleStations.put(schedule, schedule); }
                }
            }
        }
    }
    ///endregion
}
