/*
 * Loads one service's frequency-based schedule rows from that service's JSON asset. Each row is a
 * window from a start time to an end-before time, not a single departure. Rows are linked to the
 * service and to train and station objects by key, so train and station master data must be loaded
 * first, and unknown keys leave null fields. Rows are stored by Id in ascending order, and calling
 * setupSchedules for more services adds to the same map.
 */
package com.evterel.ktmb3.bl.data;

import android.content.Context;

import com.evterel.ktmb3.bl.Tool;
import com.evterel.ktmb3.bl.WebAsset;
import com.evterel.ktmb3.model.FrequencyServiceScheduleModel;
import com.evterel.ktmb3.model.ServiceModel;
import com.google.gson.Gson;

import java.util.Map;
import java.util.TreeMap;

public class FrequencyServiceScheduleMasterData {
    private FrequencyServiceScheduleMasterData() {

    }

    public FrequencyServiceScheduleMasterData(Context ctx) {
        this();
        Ctx = ctx;
        Schedules = new TreeMap<>();
    }

    public void setupSchedules(ServiceModel srv, TrainMasterData TrainMasterData, StationMasterData StationMasterData) {
        String json = WebAsset.loadJsonFile(Ctx, FrequencyServiceScheduleModel.WEB_ASSET(srv));
        FrequencyServiceScheduleModel[] schedules = new Gson().fromJson(json, FrequencyServiceScheduleModel[].class);
        if (schedules == null) {
            return;
        }
        for (FrequencyServiceScheduleModel m : schedules) {
            m.Service = srv;

            m.Train = TrainMasterData.getTrains().get(m.TrainKey);
            m.Station = StationMasterData.getStations().get(m.StationKey);
            m.FirstStation = StationMasterData.getStations().get(m.FirstStationKey);
            m.LastStation = StationMasterData.getStations().get(m.LastStationKey);

            m.Departure = Tool.DateTime(m.StartHour, m.StartMin);
            // EndBefore is built the same way as Departure. FullScheduleViewAdapter shows it in
            // the arrival column for frequency rows.
            m.EndBefore = Tool.DateTime(m.EndBeforeHour, m.EndBeforeMin);
            Schedules.put(m.Id, m);
        }
    }

    public Map<Integer, FrequencyServiceScheduleModel> getSchedules() {
        return Schedules;
    }

    public static void putSchedules(Context ctx, ServiceModel srv, String json) {
        try {
            FrequencyServiceScheduleModel[] schedules = new Gson().fromJson(json, FrequencyServiceScheduleModel[].class);
            WebAsset.writeJSON(ctx, FrequencyServiceScheduleModel.WEB_ASSET(srv), json);

        } catch (Exception ex) {
            //TODO: deal with errors
        }
    }

    private Context Ctx;
    private Map<Integer, FrequencyServiceScheduleModel> Schedules;
}
