/*
 * Service record parsed from service.json. ServiceMasterData fills Operator, Timetable and Name
 * from the key and resource id fields.
 */
package com.evterel.ktmb3.model;

public class ServiceModel {
    public final static String WEB_ASSET = "service.json";

    public int Id;
    public String Key;
    public int NameResId;
    public String Name;
    public OperatorModel Operator;
    public String OperatorKey;
    public TimetableModel Timetable;
    public String TimetableKey;
}
