/*
 * A schedule entry with a single fixed departure time, given as hour and minute.
 */
package com.evterel.ktmb3.model;

public class FixedServiceScheduleModel extends BaseServiceScheduleModel {
    public int DepHour;
    public int DepMin;
}
