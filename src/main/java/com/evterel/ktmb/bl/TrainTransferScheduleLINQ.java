/*
 * Ranks transfer schedules by TransferTime, then Departure, then the Departure of the schedule
 * from getLastOrFirstTrainTransferSchedule, and sorts a caller's list in place with any such
 * comparator.
 */
package com.evterel.ktmb.bl;

import com.evterel.ktmb.model.TrainTransferSchedule;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class TrainTransferScheduleLINQ {
    private TrainTransferScheduleLINQ() { }

    /**
     * Fewest transfers first, then the earliest departure, then the earliest arrival (the
     * departure of the last leg).
     */
    public static Comparator<TrainTransferSchedule> OrderByAscRTT_AscTSD_AscTSD() {
        return new Comparator<TrainTransferSchedule>() {
            @Override
            public int compare(TrainTransferSchedule o1, TrainTransferSchedule o2) {
                int c = Integer.compare(o1.RouteTransfer.TransferTime, o2.RouteTransfer.TransferTime);
                // Each later key decides only when the earlier ones tie: with equal TransferTime
                // and departures of 06:00 and 07:00, the 06:00 one comes first.
                if (c == 0) c = o1.Departure.compareTo(o2.Departure);
                if (c == 0) c = o1.getLastOrFirstTrainTransferSchedule().Departure
                        .compareTo(o2.getLastOrFirstTrainTransferSchedule().Departure);
                return c;
            }
        };
    }

    public static List<TrainTransferSchedule> OrderBy(List<TrainTransferSchedule> lst, Comparator<TrainTransferSchedule> comparator) {
        // The sort is stable, so schedules tied on every key keep their input order, and the
        // returned list is the argument itself.
        Collections.sort(lst, comparator);
        return lst;
    }
}
