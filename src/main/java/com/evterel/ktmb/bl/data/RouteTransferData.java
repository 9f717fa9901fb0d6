package com.evterel.ktmb.bl.data;

import com.evterel.ktmb.model.Route;
import com.evterel.ktmb.model.RouteTransfer;
import com.evterel.ktmb.model.Station;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the transfers from the routes' station lists, which TrainScheduleData fills, so the
 * timetable must be built first. Each route is a direct transfer; two routes of different route
 * groups that share a station make a chain with one change there.
 */
public class RouteTransferData {
    private RouteList Routes;
    private StationList Stations;

    private RouteTransferData() {}

    public RouteTransferData(RouteList routes, StationList stations) {
        Routes = routes;
        Stations = stations;
    }

    private List<Route> getRoutes() {
        // getRoutes only reads the RouteList fields, so no context is needed for it.
        return new RouteMasterData(null, null, null, Routes).getRoutes();
    }

    public List<RouteTransfer> getRouteTransfers() {
        List<RouteTransfer> routeTransfers = new ArrayList<>();
        List<Route> routes = getRoutes();
        for (Route route : routes) {
            if (route.Stations.size() > 0) {
                routeTransfers.add(new RouteTransfer(route, null));
            }
        }
        for (Route route : routes) {
            for (Route next : routes) {
                if (route.RouteGroup == next.RouteGroup) continue;
                for (Station station : route.Stations) {
                    if (next.Stations.contains(station)) {
                        routeTransfers.add(new RouteTransfer(route, station, new RouteTransfer(next, null)));
                    }
                }
            }
        }
        return routeTransfers;
    }

    /**
     * Only the transfers whose first route passes the departure station.
     */
    public List<RouteTransfer> getRouteTransfers(Station departure) {
        List<RouteTransfer> routeTransfers = new ArrayList<>();
        for (RouteTransfer routeTransfer : getRouteTransfers()) {
            if (routeTransfer.Route.Stations.contains(departure)) {
                routeTransfers.add(routeTransfer);
            }
        }
        return routeTransfers;
    }
}
