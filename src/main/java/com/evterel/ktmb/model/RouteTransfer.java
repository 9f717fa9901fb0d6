/*
 * Chains the legs of a journey: each node holds a route, its ForwardingStation and a link to the
 * next node. Building a node sets AcceptStation on every later node and counts those nodes in
 * TransferTime.
 */
package com.evterel.ktmb.model;

public class RouteTransfer {

    public Route Route;
    public Station AcceptStation;
    public Station ForwardingStation;
    public int TransferTime;
    public RouteTransfer NextRouteTransfer;

    public RouteTransfer(Route route, Station forwardingStation) {
        this(route, forwardingStation, null);
    }

    public RouteTransfer(Route route, Station forwardingStation, RouteTransfer next) {
        Route = route;
        ForwardingStation = forwardingStation;
        NextRouteTransfer = next;

        //region Calculate TransferTime
        RouteTransfer currentNext = next;
        RouteTransfer lastNext = this;
        // Each later node gets the previous node's ForwardingStation as its AcceptStation, and
        // TransferTime counts those nodes. For A → B → C, A gets 2, B.AcceptStation is A's station
        // and C.AcceptStation is B's; the head keeps AcceptStation null.
        while (currentNext != null) {
            currentNext.AcceptStation = lastNext.ForwardingStation;
            TransferTime++;

            lastNext = currentNext;
            currentNext = currentNext.NextRouteTransfer;
        }

        //endregion
    }

    private RouteTransfer getLastRouteTransfer() {
        RouteTransfer lastNextTransfer = NextRouteTransfer;

        while (lastNextTransfer != null) {
            if (lastNextTransfer.NextRouteTransfer == null) {
                break;
            }
            lastNextTransfer = lastNextTransfer.NextRouteTransfer;
        }

        return lastNextTransfer;
    }

    /**
     * Returns the final node, or this node when nothing follows.
     */
    public RouteTransfer getLastOrFirstRouteTransfer() {
        if (NextRouteTransfer == null) {
            return this;
        } else return getLastRouteTransfer();
    }
}
