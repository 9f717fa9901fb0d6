/*
 * Describes one departure of one train from one station on a route, with a bit mask of the days it
 * runs. Every constructor except the copy constructor registers the new object with its route,
 * which also grows Route.Stations. BuildTrainSchedule generates evenly spaced departures under
 * generated train names.
 */
package com.evterel.ktmb.model;

import com.evterel.ktmb.bl.Tool;
import com.evterel.ktmb.bl.data.TrainList;

import java.util.Calendar;
import java.util.List;

public class TrainSchedule {
    public Route Route;
    public Train Train;
    public Station Station;
    public Calendar Departure;
    private int AvailableDays;
    public int Frequency; // in minutes
    public int UseCurrentTime;
    public int DepartureAddInMinutes;
    public boolean UsingFrequency;

    public TrainSchedule(Route route, Train train, Calendar departure, Station station, int availableDays,
                         int frequency, int useCurrentTime, int departureAddInMinutes) {
        Route = route;
        Train = train;
        Station = station;
        Departure = departure;
        AvailableDays = availableDays;
        Frequency = frequency;
        UseCurrentTime = useCurrentTime;
        DepartureAddInMinutes = departureAddInMinutes;
        // True only when all three values are 0 or more; the shorter constructors pass -1, so it
        // is false for them.
        UsingFrequency = frequency >= 0 && useCurrentTime >= 0 && departureAddInMinutes >= 0;

        // add to Route.TrainSchedules
        route.AddTrainSchedule(this);
    }

    public TrainSchedule(Route route, Train train, Calendar departure, Station station) {
        this(route, train, departure, station, Tool.ALL_DAYS, -1, -1, -1);
    }

    public TrainSchedule(Route route, Train train, Calendar departure, Station station, int availableDays) {
        this(route, train, departure, station, availableDays, -1, -1, -1);
    }

    /**
     * Copies never reach Route.TrainSchedules. Departure gets its own Calendar, so shifting the
     * copy's time leaves the source alone, while Route, Train and Station stay shared.
     */
    public TrainSchedule(TrainSchedule scheduleSource) {
        // copy constructor
        Route = scheduleSource.Route;
        Train = scheduleSource.Train;
        Station = scheduleSource.Station;
        Departure = Calendar.getInstance();
        AvailableDays = scheduleSource.AvailableDays;
        Frequency = scheduleSource.Frequency;
        UseCurrentTime = scheduleSource.UseCurrentTime;
        DepartureAddInMinutes = scheduleSource.DepartureAddInMinutes;
        UsingFrequency = scheduleSource.UsingFrequency;

        Departure.setTimeInMillis(scheduleSource.Departure.getTimeInMillis());
    }

    public static void BuildTrainSchedule(List<TrainSchedule> schedule, Route route, TrainList trains, String trainPrefix,
                                          int departureAddInMinutes, Calendar dateTime, Calendar nextDepartureTime,
                                          int frequency, Station nextStation, int availableDays) {
        // trainPrefix = for handling duplicate Train name in dynamic trains. must use your own unique prefix
        // dateTime = start time
        // nextDepartureTime = finish time

        // shift start and finish time by the given offset
        dateTime.add(Calendar.MINUTE, departureAddInMinutes);
        nextDepartureTime.add(Calendar.MINUTE, departureAddInMinutes);

        // loop until reach finish time
        int index = 1;
        // frequency must be positive for the loop to end. With start 06:00, finish 07:00, offset 0
        // and frequency 20, departures are 06:00, 06:20 and 06:40; 07:00 is left out because
        // before is strict.
        while (dateTime.before(nextDepartureTime)) {
            Train generatedTrain;
            String currentTrainName = trainPrefix + index;

            // Names run prefix + 1, prefix + 2, and so on. An existing Train under that name is
            // reused, so the nth departure of every call with the same prefix shares one Train.
            if (trains.Dynamic.containsKey(currentTrainName)) {
                generatedTrain = trains.Dynamic.get(currentTrainName);
            } else {
                generatedTrain = new Train(currentTrainName);
                trains.Dynamic.put(currentTrainName, generatedTrain);
            }

            // A copy, since dateTime keeps advancing after this entry is stored.
            Calendar currentDateTime = Calendar.getInstance();
            currentDateTime.setTimeInMillis(dateTime.getTimeInMillis());
            schedule.add(new TrainSchedule(route, generatedTrain, currentDateTime, nextStation, availableDays, -1, -1, -1));
            dateTime.add(Calendar.MINUTE, frequency);
            index++;
        }
    }

    /**
     * All bits of dayOption must be set: mask 0b0110 with 0b0010 is true, with 0b0011 false, and 0
     * is always true.
     */
    public boolean containDayOption(int dayOption) {
        return (AvailableDays & dayOption) == dayOption;
    }
}
