package com.evterel.ktmb3.bl.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.evterel.ktmb.R;
import com.evterel.ktmb3.bl.CoreService;
import com.evterel.ktmb3.bl.WebAsset;
import com.evterel.ktmb3.model.BaseServiceScheduleModel;
import com.evterel.ktmb3.model.ServiceModel;
import com.evterel.ktmb3.model.StationServiceModel;
import com.evterel.lib.core.primitive.Text;
import com.evterel.stubs.TimetableServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class WebAssetMasterDataTest {

    private interface Pull {
        void run(Context context, Response.Listener<String> success, Response.ErrorListener error);
    }

    /** One WebAsset call, waited for on the main looper; the answer decompressed as the app does. */
    private static String pull(Context context, Pull pull) throws InterruptedException {
        AtomicReference<String> answer = new AtomicReference<>();
        AtomicReference<VolleyError> failure = new AtomicReference<>();
        pull.run(context, answer::set, failure::set);
        long deadline = System.currentTimeMillis() + 10_000;
        while (answer.get() == null && failure.get() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        if (answer.get() == null) throw new AssertionError("no answer", failure.get());
        return Text.decompress(answer.get());
    }

    @Test
    public void masterDataAndTimetablesLoadWhatWebAssetPulledFromTheServer() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        TimetableServer server = TimetableServer.start(0, new File("stubs/server/data"));
        System.setProperty(WebAsset.WEB_URL_BASE_PROPERTY, server.baseUrl());
        try {
            OperatorMasterData.putOperators(app, pull(app, WebAsset::pullOperator));
            StationMasterData.putStations(app, pull(app, WebAsset::pullStation));
            TimetableMasterData.putTimetables(app, pull(app, WebAsset::pullTimetableType));
            ServiceMasterData.putServices(app, pull(app, WebAsset::pullService));
            TrainMasterData.putTrains(app, pull(app, WebAsset::pullTrain));
            StationServiceMasterData.putStationServices(app, pull(app, WebAsset::pullStationService));
            CoreService core = new CoreService(app);

            assertEquals(app.getString(R.string.ktmb_t7), core.Station.getStations().get("klsentral").Name);
            assertEquals(2, core.Operator.getOperators().size());
            for (StationServiceModel ss : core.StationService.getStationServices().values()) {
                assertNotNull(ss.Key, ss.Station);
                assertNotNull(ss.Key, ss.Service);
            }

            // One timetable per service id, stored and read by the class of its timetable type.
            List<BaseServiceScheduleModel> schedules = new ArrayList<>();
            for (ServiceModel s : core.Service.getServices().values()) {
                assertNotNull(s.Key, s.Operator);
                String json = pull(app, (c, ok, err) -> WebAsset.pullTimetable(c, s.Id, ok, err));
                if (CoreService.TIMETABLE_FIX.equals(s.Timetable.Key)) {
                    FixedServiceScheduleMasterData.putSchedules(app, s, json);
                    FixedServiceScheduleMasterData md = new FixedServiceScheduleMasterData(app);
                    md.setupSchedules(s, core.Train, core.Station);
                    schedules.addAll(md.getSchedules().values());
                } else {
                    assertEquals(CoreService.TIMETABLE_FRE, s.Timetable.Key);
                    FrequencyServiceScheduleMasterData.putSchedules(app, s, json);
                    FrequencyServiceScheduleMasterData md = new FrequencyServiceScheduleMasterData(app);
                    md.setupSchedules(s, core.Train, core.Station);
                    schedules.addAll(md.getSchedules().values());
                }
            }
            assertEquals(42 + 24, schedules.size()); // the rows of timetable/1.json and 2.json
            for (BaseServiceScheduleModel m : schedules) {
                assertNotNull(m.TrainKey, m.Train);
                assertNotNull(m.StationKey, m.Station);
                assertNotNull(m.FirstStationKey, m.FirstStation);
                assertNotNull(m.LastStationKey, m.LastStation);
            }
        } finally {
            System.clearProperty(WebAsset.WEB_URL_BASE_PROPERTY);
            server.stop();
        }
    }

    @Test
    public void putStationsKeepsTheStoredFileWhenTheJsonIsMalformed() {
        Context app = RuntimeEnvironment.getApplication();
        StationMasterData.putStations(app, "[{\"Id\":1,\"Key\":\"klsentral\",\"NameResId\":7}]");
        StationMasterData.putStations(app, "[{\"Id\":2,\"Key\":");

        StationMasterData stations = new StationMasterData(app);
        stations.setupStations();
        assertEquals(Collections.singleton("klsentral"), stations.getStations().keySet());
    }
}
