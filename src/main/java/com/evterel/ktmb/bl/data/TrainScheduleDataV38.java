package com.evterel.ktmb.bl.data;

/**
 * The older timetable, kept in its plainest form: the same schedules as TrainScheduleData.
 */
public class TrainScheduleDataV38 extends TrainScheduleData {
    public TrainScheduleDataV38(RouteList routes, TrainList trains, StationList stations) {
        super(routes, trains, stations);
    }
}
