package com.evterel.ktmb.bl.data;

import com.evterel.ktmb.bl.Tool;
import com.evterel.ktmb.model.Route;
import com.evterel.ktmb.model.Station;
import com.evterel.ktmb.model.Train;
import com.evterel.ktmb.model.TrainSchedule;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The built-in timetable: three lines in both directions that meet at KL Sentral, where the Batu
 * Caves and Port Klang lines also share Putra, Bank Negara and Kuala Lumpur. Those two lines run
 * fixed departures (KTM_2005 on weekdays only); the monorail runs by frequency. Each schedule
 * registers itself on its route, which also fills the route's stations in the order of the stops.
 */
public class TrainScheduleData {
    private RouteList Routes;
    private TrainList Trains;
    private StationList Stations;

    private TrainScheduleData() {}

    public TrainScheduleData(RouteList routes, TrainList trains, StationList stations) {
        Routes = routes;
        Trains = trains;
        Stations = stations;
    }

    /**
     * One fixed train: it leaves the first stop at hour:minute and each stop the given minutes
     * later.
     */
    private void setupTrain(List<TrainSchedule> schedules, Route route, Train train, int availableDays,
                            int hour, int minute, Station[] stops, int[] minutes) {
        for (int i = 0; i < stops.length; i++) {
            Calendar departure = Tool.DateTime(hour, minute);
            departure.add(Calendar.MINUTE, minutes[i]);
            schedules.add(new TrainSchedule(route, train, departure, stops[i], availableDays));
        }
    }

    /**
     * One frequency window: a train every frequency minutes until the window ends (end hour:minute
     * at the first stop); each stop is the given minutes after the first.
     */
    private void setupFrequency(List<TrainSchedule> schedules, Route route, Train train, int availableDays,
                                int endHour, int endMinute, int frequency, Station[] stops, int[] minutes) {
        for (int i = 0; i < stops.length; i++) {
            Calendar departure = Tool.DateTimeMidnight(endHour, endMinute);
            departure.add(Calendar.MINUTE, minutes[i]);
            schedules.add(new TrainSchedule(route, train, departure, stops[i], availableDays, frequency, 1, minutes[i]));
        }
    }

    public List<TrainSchedule> getTrainSchedules() {
        List<TrainSchedule> schedules = new ArrayList<>();
        int weekdays = Tool.MONDAY + Tool.TUESDAY + Tool.WEDNESDAY + Tool.THURSDAY + Tool.FRIDAY;

        // Batu Caves >> Pulau Sebang
        Station[] stops = {Stations.KTM_BatuCaves, Stations.KTM_Sentul, Stations.KTM_Putra, Stations.KTM_BankNegara,
                Stations.KTM_KualaLumpur, Stations.KTM_KLSentral, Stations.KTM_MidValley, Stations.KTM_Kajang,
                Stations.KTM_Seremban, Stations.KTM_PulauSebang};
        int[] minutes = {0, 10, 13, 15, 17, 20, 25, 50, 95, 130};
        setupTrain(schedules, Routes.KTM_BatuCaves_PulauSebang, Trains.KTM_2003, Tool.ALL_DAYS, 6, 0, stops, minutes);
        setupTrain(schedules, Routes.KTM_BatuCaves_PulauSebang, Trains.KTM_2005, weekdays, 7, 0, stops, minutes);
        setupTrain(schedules, Routes.KTM_BatuCaves_PulauSebang, Trains.KTM_2007, Tool.ALL_DAYS, 8, 0, stops, minutes);

        // Pulau Sebang >> Batu Caves
        stops = new Station[]{Stations.KTM_PulauSebang, Stations.KTM_Seremban, Stations.KTM_Kajang,
                Stations.KTM_MidValley, Stations.KTM_KLSentral, Stations.KTM_KualaLumpur, Stations.KTM_BankNegara,
                Stations.KTM_Putra, Stations.KTM_Sentul, Stations.KTM_BatuCaves};
        minutes = new int[]{0, 35, 80, 105, 110, 112, 114, 116, 120, 130};
        setupTrain(schedules, Routes.KTM_PulauSebang_BatuCaves, Trains.KTM_2004, Tool.ALL_DAYS, 6, 30, stops, minutes);
        setupTrain(schedules, Routes.KTM_PulauSebang_BatuCaves, Trains.KTM_2006, Tool.ALL_DAYS, 8, 30, stops, minutes);
        setupTrain(schedules, Routes.KTM_PulauSebang_BatuCaves, Trains.KTM_2008, Tool.ALL_DAYS, 17, 30, stops, minutes);

        // Tanjung Malim >> Pelabuhan Klang
        stops = new Station[]{Stations.KTM_TanjungMalim, Stations.KTM_Rawang, Stations.KTM_SungaiBuloh,
                Stations.KTM_Putra, Stations.KTM_BankNegara, Stations.KTM_KualaLumpur, Stations.KTM_KLSentral,
                Stations.KTM_Angkasapuri, Stations.KTM_SubangJaya, Stations.KTM_Klang, Stations.KTM_PelabuhanKlang};
        minutes = new int[]{0, 45, 60, 78, 80, 82, 85, 90, 110, 130, 145};
        setupTrain(schedules, Routes.KTM_TanjungMalim_PelabuhanKlang, Trains.KTM_2009, Tool.ALL_DAYS, 6, 15, stops, minutes);
        setupTrain(schedules, Routes.KTM_TanjungMalim_PelabuhanKlang, Trains.KTM_2011, Tool.ALL_DAYS, 9, 15, stops, minutes);

        // Pelabuhan Klang >> Tanjung Malim
        stops = new Station[]{Stations.KTM_PelabuhanKlang, Stations.KTM_Klang, Stations.KTM_SubangJaya,
                Stations.KTM_Angkasapuri, Stations.KTM_KLSentral, Stations.KTM_KualaLumpur, Stations.KTM_BankNegara,
                Stations.KTM_Putra, Stations.KTM_SungaiBuloh, Stations.KTM_Rawang, Stations.KTM_TanjungMalim};
        minutes = new int[]{0, 15, 35, 55, 60, 62, 64, 66, 85, 100, 145};
        setupTrain(schedules, Routes.KTM_PelabuhanKlang_TanjungMalim, Trains.KTM_2010, Tool.ALL_DAYS, 6, 45, stops, minutes);
        setupTrain(schedules, Routes.KTM_PelabuhanKlang_TanjungMalim, Trains.KTM_2012, Tool.ALL_DAYS, 9, 45, stops, minutes);

        // Monorail, every 10 minutes until midnight
        stops = new Station[]{Stations.KTM_KLSentral, Stations.KTM_TunSambanthan, Stations.KTM_BukitBintang,
                Stations.KTM_MedanTuanku, Stations.KTM_Titiwangsa};
        minutes = new int[]{0, 2, 8, 14, 18};
        setupFrequency(schedules, Routes.RAPID_KLSentral_Titiwangsa, Trains.MNR_KLS_MF1, Tool.ALL_DAYS, 0, 0, 10, stops, minutes);

        stops = new Station[]{Stations.KTM_Titiwangsa, Stations.KTM_MedanTuanku, Stations.KTM_BukitBintang,
                Stations.KTM_TunSambanthan, Stations.KTM_KLSentral};
        minutes = new int[]{0, 4, 10, 16, 18};
        setupFrequency(schedules, Routes.RAPID_Titiwangsa_KLSentral, Trains.MNR_TTWS_MF1, Tool.ALL_DAYS, 0, 0, 10, stops, minutes);

        return schedules;
    }
}
