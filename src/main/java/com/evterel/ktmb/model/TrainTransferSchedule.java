/*
 * Models a journey as a singly linked chain of train legs, each a TrainSchedule with its
 * RouteTransfer and a link to the next leg. A leg's duration is the gap between its departure and
 * the next leg's departure. The total sums those gaps from this leg to the end of the chain. Both
 * are computed on the first getter call and cached, with -1 marking not yet computed, so the chain
 * must be fully linked before any duration getter runs.
 */
package com.evterel.ktmb.model;

import java.util.Calendar;

public class TrainTransferSchedule extends TrainSchedule {

    /**
     * Whole minutes to the next leg's departure; stays 0 for the last leg.
     */
    private long DurationInMinutes = 0;
    /**
     * -1 means not computed yet; both are set together by calculateDurationDepartArrival.
     */
    private long DurationMinute = -1, DurationHour = -1;
    private long TotalDurationInMinutes = 0;
    private long TotalDurationMinute = -1, TotalDurationHour = -1;


    /**
     * Following leg of the journey, or null when this is the last leg.
     */
    public TrainTransferSchedule NextTrainTransferSchedule;
    public RouteTransfer RouteTransfer;

    public TrainTransferSchedule(Route route, Train train, Calendar Departure, Station From) {
        super(route, train, Departure, From);
    }



    public TrainTransferSchedule(TrainSchedule trainSchedule, RouteTransfer routeTransfer) {
        super(trainSchedule);
        RouteTransfer = routeTransfer;
    }

    public TrainTransferSchedule(TrainSchedule trainSchedule, RouteTransfer routeTransfer, TrainTransferSchedule nextTrainTransferSchedule) {
        super(trainSchedule);
        RouteTransfer = routeTransfer;
        NextTrainTransferSchedule = nextTrainTransferSchedule;
    }



    /**
     * Walks the links from the next leg and returns the leg with no successor; returns null only
     * when this leg has no successor, a case getLastOrFirstTrainTransferSchedule handles itself.
     */
    private TrainTransferSchedule getLastTrainTransferSchedule(){
        TrainTransferSchedule rs = NextTrainTransferSchedule;

        while (rs != null) {
            if ((rs.NextTrainTransferSchedule == null)) {
                return rs;
            } else {
                rs = rs.NextTrainTransferSchedule;
            }
        }

        return rs;
    }


    public TrainTransferSchedule getLastOrFirstTrainTransferSchedule() {
        if(this.NextTrainTransferSchedule == null)
            return this;
        else
            return this.getLastTrainTransferSchedule();
    }



    /**
     * Calculate duration between 2 station, if possible
     */

    private void calculateDurationDepartArrival() {
        // Values are cached after the first call, so relinking NextTrainTransferSchedule later
        // keeps the old values.
        if(DurationHour>-1 && DurationMinute>-1)
            return;

        if (this.NextTrainTransferSchedule == null)
            DurationMinute = DurationHour = 0;
        else {

            // Integer division turns milliseconds into whole minutes and drops leftover seconds;
            // for example, 08:00 to 09:30 gives 90, so DurationMinute is 30 and DurationHour is 1.
            DurationInMinutes  = (NextTrainTransferSchedule.Departure.getTimeInMillis() - this.Departure.getTimeInMillis()) / (60 * 1000);

            DurationMinute = (DurationInMinutes % 60);
            DurationHour = (DurationInMinutes - DurationMinute) / 60;

        }
    }

    private long getDurationInMinutes(){
        this.calculateDurationDepartArrival();
        return  DurationInMinutes;
    }


    public long getDurationMinute() {
        this.calculateDurationDepartArrival();
        return DurationMinute;
    }

    public long getDurationHour() {
        this.calculateDurationDepartArrival();
        return DurationHour;
    }


    /**
     * Calculate total duration, if last station is available
     */

    private long getTotalDurationInMinutes(){
        long rs = 0;

        // The last leg adds 0, so the sum equals the last departure minus this departure; for
        // example, departures at 08:00, 09:30 and 11:15 give 90 + 105 + 0 = 195 minutes.
        TrainTransferSchedule leg = this;
        do{
            rs += leg.getDurationInMinutes();
            leg = leg.NextTrainTransferSchedule;
        }while (leg != null);

        return rs;
    }


    private void calculateTotalDurationDepartArrival() {
        if(TotalDurationHour>-1 && TotalDurationMinute>-1)
            return;

        // A single leg has no later departure, so its total is 0 hours 0 minutes.
        if(NextTrainTransferSchedule == null){
            TotalDurationHour = TotalDurationMinute = 0;
        } else {
            TotalDurationInMinutes = this.getTotalDurationInMinutes();
            TotalDurationMinute = TotalDurationInMinutes % 60;
            // For example, 195 minutes gives TotalDurationMinute 15 and TotalDurationHour 3.
            TotalDurationHour = (TotalDurationInMinutes-TotalDurationMinute)/60;
        }

    }


    public long getTotalDurationMinute() {
        calculateTotalDurationDepartArrival();
        return this.TotalDurationMinute;
    }

    public long getTotalDurationHour() {
        calculateTotalDurationDepartArrival();
        return this.TotalDurationHour;
    }
}
