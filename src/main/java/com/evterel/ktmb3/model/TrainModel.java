/*
 * Train record parsed from train.json. TrainMasterData resolves Service from ServiceKey.
 */
package com.evterel.ktmb3.model;

public class TrainModel {
    public final static String WEB_ASSET = "train.json";

    public int Id;
    public String Key;
    public ServiceModel Service;
    public String ServiceKey;
    public String Name;
}
