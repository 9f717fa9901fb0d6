/*
 * Timetable record parsed from timetable.json, with Name set from its resource id.
 */
package com.evterel.ktmb3.model;

public class TimetableModel {
    public final static String WEB_ASSET = "timetable.json";

    public int Id;
    public String Key;
    public int NameResId;
    public String Name;
}
