/*
 * Supplies the concrete schedule data for KTMScheduleBase. Each setup method creates an empty list
 * field and has a master-data helper fill it. Each get method wraps the existing lists in a fresh
 * helper to produce the collection requested. The list fields are shared state: they read as null
 * until their setup method has run, and later setups and getters pass the earlier lists along.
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
import com.evterel.ktmb.bl.data.TrainScheduleData;
import com.evterel.ktmb.model.Region;
import com.evterel.ktmb.model.Route;
import com.evterel.ktmb.model.RouteGroup;
import com.evterel.ktmb.model.RouteTransfer;
import com.evterel.ktmb.model.Station;
import com.evterel.ktmb.model.TicketFare;
import com.evterel.ktmb.model.TrainSchedule;

import java.util.HashMap;
import java.util.List;

public class KTMSchedule extends KTMScheduleBase {

    /**
     * Filled by the setup methods below and public, so callers can read these lists directly.
     */
    public RegionList Regions;
    public RouteGroupList RouteGroups;
    public RouteList Routes;
    public TrainList Trains;
    public StationList Stations;

    @Override
    protected void setupRegions() {
        Regions = new RegionList();
        RegionMasterData regionMData = new RegionMasterData(Ctx, Regions);
        regionMData.setupRegions();
    }

    @Override
    protected List<Region> getRegions() {
        RegionMasterData regionMData = new RegionMasterData(Ctx, Regions);
        return regionMData.getRegions();
    }

    @Override
    protected void setupRouteGroups() {
        RouteGroups = new RouteGroupList();
        RouteGroupMasterData rgMData = new RouteGroupMasterData(RouteGroups);
        rgMData.setupRouteGroups();
    }

    @Override
    protected List<RouteGroup> getRouteGroups() {
        RouteGroupMasterData rgMData = new RouteGroupMasterData(RouteGroups);
        return rgMData.getRouteGroups();
    }

    @Override
    protected void setupRoutes() {
        // Reads Regions and RouteGroups, so setupRegions and setupRouteGroups need to run before
        // this.
        Routes = new RouteList();
        RouteMasterData routeMData = new RouteMasterData(Ctx, Regions, RouteGroups, Routes);
        routeMData.setupRoutes();
    }

    @Override
    protected List<Route> getRoutes() {
        RouteMasterData routeMData = new RouteMasterData(Ctx, Regions, RouteGroups, Routes);
        return routeMData.getRoutes();
    }

    @Override
    protected void setupTrains() {
        // No getter here returns Trains; the list reaches other code only through
        // getTrainSchedules and the public field.
        Trains = new TrainList();
        TrainMasterData trainMData = new TrainMasterData(Trains);
        trainMData.setupTrains();
    }

    @Override
    protected void setupStations() {
        Stations = new StationList();
        StationMasterData stationMData = new StationMasterData(Ctx, Stations);
        stationMData.setupStations();
    }

    @Override
    protected List<Station> getStations() {
        StationMasterData stationMData = new StationMasterData(Ctx, Stations);
        return stationMData.getStations();
    }

    @Override
    public Station getStationDefault() {
        // Dereferences Stations, so calling this before setupStations throws a
        // NullPointerException.
        return Stations.KTM_KLSentral;
    }

    @Override
    protected List<TrainSchedule> getTrainSchedules() {
        // Needs Routes, Trains and Stations all set up, and builds a new helper on each call.
        TrainScheduleData trainSchData = new TrainScheduleData(Routes, Trains, Stations);
        return trainSchData.getTrainSchedules();
    }

    @Override
    protected HashMap<String, TicketFare> getFares() {
        // Needs Regions and Stations set up; the map's String keys are whatever FareData builds.
        FareData fareData = new FareData(Regions, Stations);
        return fareData.getFares();
    }

    @Override
    protected List<RouteTransfer> getRouteTransfers() {
        RouteTransferData routeTransferData = new RouteTransferData(Routes, Stations);
        return routeTransferData.getRouteTransfers();
    }

    /**
     * The departure overload delegates to RouteTransferData with the same Routes and Stations
     * lists and the given station.
     */
    @Override
    protected List<RouteTransfer> getRouteTransfers(Station departure) {
        RouteTransferData routeTransferData = new RouteTransferData(Routes, Stations);
        return routeTransferData.getRouteTransfers(departure);
    }

    /**
     * The Ctx used by the helpers above is inherited from KTMScheduleBase.
     */
    public KTMSchedule(Context ctx) {
        super(ctx);
    }
}
