/*
 * Holds only a Name; BuildTrainSchedule reuses one instance per generated name.
 */
package com.evterel.ktmb.model;

public class Train {
    public String Name;

    public Train(String name) {
        Name = name;
    }
}
