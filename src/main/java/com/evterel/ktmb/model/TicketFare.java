/*
 * Holds the card and cash fares between two stations for one Region; hashKey builds a key from the
 * same three names.
 */
package com.evterel.ktmb.model;

import java.util.Arrays;
import java.util.List;

public class TicketFare {
    public Region Service;
    public Station Departure;
    public Station Arrival;
    public String FareCard;
    public String FareCash;

    private static final String SEPARATOR = "_";

    public static String hashKey(Region service, Station departure, Station arrival) {
        return service.Name + SEPARATOR + departure.Name + SEPARATOR + arrival.Name;
    }

    public TicketFare(Region service, Station departure, Station arrival, String fare) {
        Service = service;
        Departure = departure;
        Arrival = arrival;

        // fare must hold two comma-separated parts: "1.20,1.50" gives card "1.20" and cash "1.50".
        // Without a comma, get(1) throws.
        List<String> fareList = Arrays.asList(fare.split(","));
        FareCard = fareList.get(0);
        FareCash = fareList.get(1);
    }
}
