/*
 * Operator record parsed from the operator.json asset, with key, resource id, name and
 * abbreviation.
 */
package com.evterel.ktmb3.model;

public class OperatorModel {
    public final static String WEB_ASSET = "operator.json";

    public int Id;
    public String Key;
    public int NameResId;
    public String Name;
    public String Abbr;
}
