/*
 * Collects a route's stations in first-seen order alongside all its schedules; both lists fill up
 * as TrainSchedule objects are built.
 */
package com.evterel.ktmb.model;

import java.util.ArrayList;
import java.util.List;

public class Route {
    public Region Region;
    public RouteGroup RouteGroup;
    public String Name;
    public List<Station> Stations;
    public List<TrainSchedule> TrainSchedules;

    public Route(Region region, RouteGroup routeGroup, String name) {
        Region = region;
        RouteGroup = routeGroup;
        Name = name;

        Stations = new ArrayList<>();
        TrainSchedules = new ArrayList<>();
    }

    /**
     * Package-private and called from the TrainSchedule constructor. Station does not override
     * equals, so contains compares Station objects by identity.
     */
    void AddTrainSchedule(TrainSchedule newTrainSchedule) {
        // add the station only if it is not listed yet
        if (!Stations.contains(newTrainSchedule.Station)) {
            Stations.add(newTrainSchedule.Station);
        }
        TrainSchedules.add(newTrainSchedule);
    }
}
