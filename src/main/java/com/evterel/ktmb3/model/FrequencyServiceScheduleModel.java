/*
 * A repeating schedule entry described by start, offset, frequency and end-before time fields.
 */
package com.evterel.ktmb3.model;

import java.util.Calendar;

public class FrequencyServiceScheduleModel extends BaseServiceScheduleModel {
    public int StartHour;
    public int StartMin;
    public int StartAddInMin;
    public int EndBeforeHour;
    public int EndBeforeMin;
    public int Frequency;
    public Calendar EndBefore;
}
