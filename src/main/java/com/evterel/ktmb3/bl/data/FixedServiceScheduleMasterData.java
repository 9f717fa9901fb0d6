/*
 * Loads one service's fixed-time schedule rows from that service's JSON asset. Each row is linked
 * to the service and to train and station objects by key, gets a departure time built from hour
 * and minute, and is stored by Id in ascending order. Train and station master data must be loaded
 * first, because a key they lack leaves that field null. putSchedules stores a JSON string to a
 * service's asset without changing loaded rows.
 */
package com.evterel.ktmb3.bl.data;

import android.content.Context;

import com.evterel.ktmb3.bl.Tool;
import com.evterel.ktmb3.bl.WebAsset;
import com.evterel.ktmb3.model.FixedServiceScheduleModel;
import com.evterel.ktmb3.model.ServiceModel;
import com.google.gson.Gson;

import java.util.Map;
import java.util.TreeMap;

public class FixedServiceScheduleMasterData {
    private FixedServiceScheduleMasterData() {

    }

    public FixedServiceScheduleMasterData(Context ctx) {
        this();
        Ctx = ctx;
        Schedules = new TreeMap<>();
    }

    public void setupSchedules(ServiceModel srv, TrainMasterData TrainMasterData, StationMasterData StationMasterData) {
        String json = WebAsset.loadJsonFile(Ctx, FixedServiceScheduleModel.WEB_ASSET(srv));
        FixedServiceScheduleModel[] schedules = new Gson().fromJson(json, FixedServiceScheduleModel[].class);
        if (schedules == null) {
            return;
        }
        for (FixedServiceScheduleModel m : schedules) {
            m.Service = srv;

            m.Train = TrainMasterData.getTrains().get(m.TrainKey);
            m.Station = StationMasterData.getStations().get(m.StationKey);
            m.FirstStation = StationMasterData.getStations().get(m.FirstStationKey);
            m.LastStation = StationMasterData.getStations().get(m.LastStationKey);

            m.Departure = Tool.DateTime(m.DepHour, m.DepMin);
            // A repeated Id replaces the earlier row, so each Id keeps only the last one read.
            Schedules.put(m.Id, m);
        }
    }

    public Map<Integer, FixedServiceScheduleModel> getSchedules() {
        return Schedules;
    }

    public static void putSchedules(Context ctx, ServiceModel srv, String json) {
        try {
            FixedServiceScheduleModel[] schedules = new Gson().fromJson(json, FixedServiceScheduleModel[].class);
            WebAsset.writeJSON(ctx, FixedServiceScheduleModel.WEB_ASSET(srv), json);

        } catch (Exception ex) {
            //TODO: deal with errors
        }
    }

    private Context Ctx;
    private Map<Integer, FixedServiceScheduleModel> Schedules;
}
