/*
 * Pairs a numeric Id with a Name; TicketFare.hashKey reads only the Name.
 */
package com.evterel.ktmb.model;

public class Region {
    public int Id;
    public String Name;

    public Region(int id, String name) {
        Id = id;
        Name = name;
    }
}
