/*
 * Implements the base timetable's hooks on top of master-data helper classes. Each setup hook
 * creates an empty holder and has a master-data object fill it. Each getter wraps the same holder
 * in a new master-data object to produce the list. The holders depend on one another: routes need
 * Regions and RouteGroups, while schedules, fares and transfers need Routes, Trains and Stations.
 * The call order in the base constructor is therefore required.
 */
package com.evterel.ktmb.bl;

import android.content.Context;

import com.evterel.ktmb.bl.data.FareData;
import com.evterel.ktmb.bl.data.RegionList;
import com.evterel.ktmb.bl.data.RegionMasterData;
import com.evterel.ktmb.bl.data.RouteGroupList;
import com.evterel.ktmb.bl.data.RouteGroupMasterData;
import com.evterel.ktmb.bl.data.RouteList;
import com.evterel.ktmb.bl.data.RouteMasterData;
import com.evterel.ktmb.bl.data.RouteTransferData;
import com.evterel.ktmb.bl.data.StationList;
import com.evterel.ktmb.bl.data.StationMasterData;
import com.evterel.ktmb.bl.data.TrainList;
import com.evterel.ktmb.bl.data.TrainMasterData;
import com.evterel.ktmb.bl.data.TrainScheduleDataV38;
import com.evterel.ktmb.model.Region;
import com.evterel.ktmb.model.Route;
import com.evterel.ktmb.model.RouteGroup;
import com.evterel.ktmb.model.RouteTransfer;
import com.evterel.ktmb.model.Station;
import com.evterel.ktmb.model.TicketFare;
import com.evterel.ktmb.model.TrainSchedule;

import java.util.HashMap;
import java.util.List;

public class KTMScheduleV38 extends KTMScheduleBase {
    /**
     * Holder objects assigned while the base constructor runs; they have no initializers, so those
     * values are not overwritten afterwards.
     */
    public RegionList Regions;
    public RouteGroupList RouteGroups;
    public RouteList Routes;

    public TrainList Trains;
    /**
     * Besides the station list, this holder exposes named stations such as the default one.
     */
    public StationList Stations;

    @Override
    protected void setupRegions() {
        Regions = new RegionList();
        new RegionMasterData(Ctx, Regions).setupRegions();
    }

    @Override
    protected List<Region> getRegions() {
        return new RegionMasterData(Ctx, Regions).getRegions();
    }

    @Override
    protected void setupRouteGroups() {
        RouteGroups = new RouteGroupList();
        new RouteGroupMasterData(RouteGroups).setupRouteGroups();
    }

    @Override
    protected List<RouteGroup> getRouteGroups() {
        return new RouteGroupMasterData(RouteGroups).getRouteGroups();
    }

    @Override
    protected void setupRoutes() {
        Routes = new RouteList();
        // Requires setupRegions and setupRouteGroups to have run already; otherwise Regions and
        // RouteGroups are still null.
        new RouteMasterData(Ctx, Regions, RouteGroups, Routes).setupRoutes();
    }

    @Override
    protected List<Route> getRoutes() {
        return new RouteMasterData(Ctx, Regions, RouteGroups, Routes).getRoutes();
    }

    @Override
    protected void setupTrains() {
        Trains = new TrainList();
        new TrainMasterData(Trains).setupTrains();
    }

    @Override
    protected void setupStations() {
        Stations = new StationList();
        new StationMasterData(Ctx, Stations).setupStations();
    }

    @Override
    protected List<Station> getStations() {
        return new StationMasterData(Ctx, Stations).getStations();
    }

    @Override
    public Station getStationDefault() {
        // The default station is a fixed named entry in the Stations holder, so setupStations must
        // have run first.
        return Stations.KTM_KLSentral;
    }

    @Override
    protected List<TrainSchedule> getTrainSchedules() {
        // Depends on Routes, Trains and Stations, which is why setupTrains and setupStations come
        // before the schedule getter.
        return new TrainScheduleDataV38(Routes, Trains, Stations).getTrainSchedules();
    }

    @Override
    protected HashMap<String, TicketFare> getFares() {
        return new FareData(Regions, Stations).getFares();
    }

    @Override
    protected List<RouteTransfer> getRouteTransfers() {
        return new RouteTransferData(Routes, Stations).getRouteTransfers();
    }

    @Override
    protected List<RouteTransfer> getRouteTransfers(Station station) {
        // Station-specific transfer list used by the base class's setupRouteTransfers.
        return new RouteTransferData(Routes, Stations).getRouteTransfers(station);
    }

    /**
     * All data loading happens inside super(Ctx) through the overridden hooks.
     */
    public KTMScheduleV38(Context Ctx) {
        super(Ctx);
    }
}
