/*
 * Names a group of routes together with the Calendar it was last updated.
 */
package com.evterel.ktmb.model;

import java.util.Calendar;

public class RouteGroup {
    public String Name;
    public Calendar LastUpdated;

    public RouteGroup(String name, Calendar lastUpdated) {
        Name = name;
        LastUpdated = lastUpdated;
    }
}
