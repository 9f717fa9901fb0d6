/*
 * Plain holder for one timetable search's inputs: service and its end stations, station and
 * arrival, day option, a depart-to-until time window and a keep flag.
 */
package com.evterel.ktmb3.model.core;

import com.evterel.ktmb3.model.ServiceModel;
import com.evterel.ktmb3.model.StationModel;

import java.util.Calendar;

public class SearchServiceScheduleModel {
    public ServiceModel Service;
    public StationModel FirstStation;
    public StationModel LastStation;
    public StationModel Station;
    public StationModel Arrival;
    public int DayOption;
    public Calendar DepartTime;
    public Calendar UntilTime;
    public boolean KeepSearchedServiceSchedules;
}
