package com.evterel.ktmb.bl;

import com.evterel.ktmb.model.RouteTransfer;
import com.evterel.ktmb.model.Station;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class RouteTransferLINQ {
    private RouteTransferLINQ() { }

    /**
     * Transfers that start at stationDeparture and reach stationArrival: every leg's route passes
     * its start station (the departure, then each AcceptStation) before its end station (each
     * ForwardingStation, the arrival for the last leg). Only direct ones (no next leg) unless
     * suggestRoute is on. With a null arrival, the direct routes that leave stationDeparture.
     */
    public static List<RouteTransfer> Where(List<RouteTransfer> routeTransfers, Station stationDeparture,
                                            Station stationArrival, boolean suggestRoute) {
        List<RouteTransfer> FilteredRouteTransferList = new ArrayList<>();
        for (RouteTransfer rt : routeTransfers) {
            if (rt.NextRouteTransfer != null && (!suggestRoute || stationArrival == null)) continue;
            boolean reach = true;
            Station start = stationDeparture;
            for (RouteTransfer leg = rt; leg != null && reach; leg = leg.NextRouteTransfer) {
                Station end = leg.ForwardingStation == null ? stationArrival : leg.ForwardingStation;
                int startIndex = leg.Route.Stations.indexOf(start);
                int endIndex = end == null ? leg.Route.Stations.size() - 1 : leg.Route.Stations.indexOf(end);
                reach = startIndex >= 0 && startIndex < endIndex;
                start = end;
            }
            if (reach) {
                FilteredRouteTransferList.add(rt);
            }
        }
        return FilteredRouteTransferList;
    }

    public static Comparator<RouteTransfer> OrderByAscTransferTime() {
        return new Comparator<RouteTransfer>() {
            @Override
            public int compare(RouteTransfer o1, RouteTransfer o2) {
                return Integer.compare(o1.TransferTime, o2.TransferTime);
            }
        };
    }

    /**
     * Sorts in place (stable) and returns the same list.
     */
    public static List<RouteTransfer> OrderBy(List<RouteTransfer> lst, Comparator<RouteTransfer> comparator) {
        Collections.sort(lst, comparator);
        return lst;
    }
}
