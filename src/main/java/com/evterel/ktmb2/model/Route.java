/*
 * Collects train schedules and the stations they stop at. Both lists start empty and grow only
 * through AddTrainSchedule, which is package-private.
 */
package com.evterel.ktmb2.model;

import com.evterel.ktmb.model.TrainSchedule;

import java.util.ArrayList;
import java.util.List;

/*
    A Route holds TrainSchedules and the Stations they stop at
 */
public class Route {
    public String Key;
    public Region Region;
    public String RegionKey;
    public RouteGroup RouteGroup;
    public String RouteGroupKey;
    public String Name;
    public int NameResIdFrom;
    public int NameResIdTo;
    public List<com.evterel.ktmb.model.Station> Stations;
    public List<TrainSchedule> TrainSchedules;

    public Route()
    {
        Stations = new ArrayList<>();
        TrainSchedules = new ArrayList<>();
    }

    /**
     * Stations keeps each station once, in first-seen order, judged by List.contains and hence
     * equals; TrainSchedules keeps every schedule, duplicates included.
     */
    void AddTrainSchedule(TrainSchedule trainSchedule)
    {
        if (!Stations.contains(trainSchedule.Station)) {
            Stations.add(trainSchedule.Station);
        }
        TrainSchedules.add(trainSchedule);
    }
}
