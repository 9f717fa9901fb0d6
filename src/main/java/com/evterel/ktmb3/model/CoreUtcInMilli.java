/*
 * Holds one nullable millisecond value as a boxed Long.
 */
package com.evterel.ktmb3.model;

public class CoreUtcInMilli {
    public Long Milli;
}
