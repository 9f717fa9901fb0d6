/*
 * Shared fields for schedule entries, pairing each linked train, service and station object with
 * its key. It also builds the per-service asset file name.
 */
package com.evterel.ktmb3.model;

import java.util.Calendar;
import java.util.Locale;

public abstract class BaseServiceScheduleModel {
    public static final String WEB_ASSET_FILE = "serviceschedule.json";
    /**
     * Prefixes the service Key to the file name, so Key "X" gives "Xserviceschedule.json".
     */
    public static String WEB_ASSET(ServiceModel service) {
        return String.format(Locale.ENGLISH, "%s%s", service.Key, WEB_ASSET_FILE);
    }

    public int Id;
    public int DayOption; // Refer DayOptionModel class
    public Calendar Departure;
    public TrainModel Train;
    public String TrainKey;
    public ServiceModel Service;
    public String ServiceKey;
    public StationModel FirstStation;
    public String FirstStationKey;
    public StationModel LastStation;
    public String LastStationKey;
    public StationModel Station;
    public String StationKey;
    public long DurationInMin;
    public long DurationInHour;
}
