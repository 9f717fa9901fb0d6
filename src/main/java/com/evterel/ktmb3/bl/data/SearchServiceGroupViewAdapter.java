/*
 * Builds cards directly inside a LinearLayout, with one card per service group and one row per
 * schedule key in that group. In each group map, a key is a departure and its value is the paired
 * schedule. The paired schedule supplies the fixed arrival time and decides whether a duration is
 * shown, and it is passed back to the row and favorite callbacks. searchedSchedules is used only
 * to find each key's index, and rows at or beyond nextDayPosition are flagged as next-day.
 * Captions and the time format are resolved once per call, then every card and row is inflated,
 * filled and appended.
 */
package com.evterel.ktmb3.bl.data;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evterel.ktmb.R;
import com.evterel.ktmb3.bl.Tool;
import com.evterel.ktmb3.model.BaseServiceScheduleModel;
import com.evterel.ktmb3.model.FrequencyServiceScheduleModel;
import com.evterel.lib.core.DateTime;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Holds only static rendering code; its private constructor keeps it from being instantiated
 * outside the class.
 */
public class SearchServiceGroupViewAdapter
{
    /**
     * Each callback site checks the listener for null first, so passing null turns taps off.
     */
    public static interface OnRowClickListener {
        void onRowClick(BaseServiceScheduleModel serviceSchedule, BaseServiceScheduleModel referenceServiceSchedule, boolean showNextDay);
        void onFullScheduleClick(BaseServiceScheduleModel serviceSchedule);
        void onFavoriteClick(BaseServiceScheduleModel serviceSchedule, BaseServiceScheduleModel referenceServiceSchedule);
    }

    private SearchServiceGroupViewAdapter() { }

    /**
     * Appends to root without clearing it, so a second call adds a second set of cards. A null or
     * empty group map returns before any resource lookup. Otherwise searchedSchedules must be
     * non-null, since its key set is read at once.
     */
    public static void renderSearchServiceGroupViewAdapter(Context context, LinearLayout root, OnRowClickListener clickListener, Map<String, Map<BaseServiceScheduleModel, BaseServiceScheduleModel>> serviceGroups, Map<BaseServiceScheduleModel, BaseServiceScheduleModel> searchedSchedules, int nextDayPosition) {
        if (serviceGroups == null || serviceGroups.size() <= 0)
            return;

        // Rows from nextDayPosition on in the searched schedules came from the next-day pass.
        List<BaseServiceScheduleModel> searchedOrder = new ArrayList<>(searchedSchedules.keySet());


        String TimeFormat = Tool.TimeFormat(context);
        String DurationCaption = context.getString(R.string.ktmb_t248);
        // Joins two resources into one format pattern, filled later with each schedule's
        // Frequency.
        String FrequencyCaption = context.getString(R.string.ktmb_t374) + ": " + context.getString(R.string.ktmb_t373);
        String TrainNoCaption = context.getString(R.string.ktmb_t62) + " ";


        // Groups are rendered in the outer map's iteration order, and null or empty groups produce
        // no card.
        for (Map<BaseServiceScheduleModel, BaseServiceScheduleModel> serviceSchedules : serviceGroups.values()) {
            if (serviceSchedules == null || serviceSchedules.size() <= 0)
                continue;


            // Created lazily from the group's first key, so the header text and the full-schedule
            // and favorite buttons all refer to that first key and its paired value.
            ServiceViewHolder holderService = null;


            for (BaseServiceScheduleModel serviceSchedule : serviceSchedules.keySet()) {
                BaseServiceScheduleModel nextServiceScheduleModel = serviceSchedules.get(serviceSchedule);
                if (holderService == null) {
                    String FirstLastStation = serviceSchedule.FirstStation.Name + " >> " + serviceSchedule.LastStation.Name;
                    View viewService = LayoutInflater.from(context).inflate(R.layout.card_search_service, root, false);
                    holderService = new ServiceViewHolder(viewService);

                    holderService.getServiceNameView().setText(serviceSchedule.Service.Name);
                    holderService.getFirstLastStationView().setText(FirstLastStation);
                    holderService.getFullScheduleView().setOnClickListener((view) -> {
                        if (clickListener != null) {
                            clickListener.onFullScheduleClick(serviceSchedule);
                        }
                    });
                    holderService.getFavoriteView().setOnClickListener((view) -> {
                        if (clickListener != null) {
                            clickListener.onFavoriteClick(serviceSchedule, nextServiceScheduleModel);
                        }
                    });
                }


                String DepartureTime = DateTime.format(serviceSchedule.Departure, TimeFormat);
                String TrainName = "";
                String ArrivalTime = "";
                // indexOf finds the key by equals with a linear scan for each row. A key missing
                // from searchedSchedules gives -1, which counts as next-day only when
                // nextDayPosition is 0 or less. For example, with nextDayPosition 5, index 6 is
                // next-day and index 2 is not.
                boolean IsNextDay = searchedOrder.indexOf(serviceSchedule) >= nextDayPosition;


                if ("fixed".equalsIgnoreCase(serviceSchedule.Service.Timetable.Key)) {
                    TrainName = TrainNoCaption + serviceSchedule.Train.Name;
                    // A paired value that is null or the same instance as the key leaves the
                    // arrival time blank.
                    ArrivalTime = nextServiceScheduleModel == null || serviceSchedule == nextServiceScheduleModel ? "" : DateTime.format(nextServiceScheduleModel.Departure, TimeFormat);
                }
                else if ("frequency".equalsIgnoreCase(serviceSchedule.Service.Timetable.Key)) {
                    // Requires frequency timetables to carry FrequencyServiceScheduleModel keys.
                    FrequencyServiceScheduleModel frequencyServiceSchedule = (FrequencyServiceScheduleModel)serviceSchedule;
                    TrainName = String.format(FrequencyCaption, frequencyServiceSchedule.Frequency);
                    // Frequency rows show the key's own EndBefore as arrival, not the paired
                    // schedule's time.
                    ArrivalTime = DateTime.format(frequencyServiceSchedule.EndBefore, TimeFormat);
                }


                // Passing root with attach false gives the row root's layout params without adding
                // it there; it is added to the card's list below.
                View viewSchedule = LayoutInflater.from(context).inflate(R.layout.card_search_schedule, root, false);
                ScheduleViewHolder holderSchedule = new ScheduleViewHolder(viewSchedule);
                holderSchedule.getDepartureTimeView().setText(DepartureTime);
                holderSchedule.getTrainView().setText(TrainName);
                holderSchedule.getArrivalTimeView().setText(ArrivalTime);
                // Blanked under the same condition as the fixed arrival time. Otherwise the
                // pattern is filled with hours then minutes, for example 1 and 25.
                if (nextServiceScheduleModel == null || serviceSchedule == nextServiceScheduleModel)
                    holderSchedule.getDurationView().setText("");
                else
                    holderSchedule.getDurationView().setText(String.format(Locale.getDefault(), DurationCaption, serviceSchedule.DurationInHour, serviceSchedule.DurationInMin));


                // Keyed tags need resource ids as keys, so string resource ids are reused for
                // that. The click listener reads all three values back from the clicked view.
                holderSchedule.getLayoutView().setTag(R.string.ktmb_t1, serviceSchedule);
                holderSchedule.getLayoutView().setTag(R.string.ktmb_t2, nextServiceScheduleModel);
                // Stored boxed and unboxed in the listener; it cannot be null because IsNextDay is
                // a primitive.
                holderSchedule.getLayoutView().setTag(R.string.ktmb_t3, IsNextDay);
                holderSchedule.getLayoutView().setOnClickListener((viewClicked) -> {
                    if (clickListener != null) {
                        clickListener.onRowClick((BaseServiceScheduleModel)viewClicked.getTag(R.string.ktmb_t1), (BaseServiceScheduleModel)viewClicked.getTag(R.string.ktmb_t2), (boolean)viewClicked.getTag(R.string.ktmb_t3));
                    }
                });


                holderService.getListView().addView(holderSchedule.getLayoutView());
            }


            // The card is attached to root only after all of its rows have been added.
            if (holderService != null)
                root.addView(holderService.getLayoutView());
        }
    }


    /**
     * Holds the views of one service card; it is not tied to RecyclerView.
     */
    public static class ServiceViewHolder {
        View LayoutView;
        TextView ServiceName;
        TextView FirstLastStation;
        LinearLayout List;
        Button FullSchedule;
        Button Favorite;

        ServiceViewHolder(View view) {
            LayoutView = view;
            ServiceName = view.findViewById(R.id.scheduleServiceName);
            FirstLastStation = view.findViewById(R.id.scheduleFirstLast);
            List = view.findViewById(R.id.scheduleList);
            FullSchedule = view.findViewById(R.id.scheduleFullSchedule);
            Favorite = view.findViewById(R.id.scheduleFavorite);
        }

        public View getLayoutView() {
            return LayoutView;
        }

        public TextView getServiceNameView() {
            return ServiceName;
        }

        public TextView getFirstLastStationView() {
            return FirstLastStation;
        }

        public LinearLayout getListView() {
            return List;
        }

        public Button getFullScheduleView() {
            return FullSchedule;
        }

        public Button getFavoriteView() {
            return Favorite;
        }
    }

    /**
     * Holds the views of one schedule row inside a service card.
     */
    public static class ScheduleViewHolder {
        View LayoutView;
        TextView DepartureTime;
        TextView Train;
        TextView ArrivalTime;
        TextView Duration;

        ScheduleViewHolder(View view) {
            LayoutView = view;
            DepartureTime = view.findViewById(R.id.scheduleDepTime);
            Train = view.findViewById(R.id.scheduleTrain);
            ArrivalTime = view.findViewById(R.id.scheduleArrTime);
            Duration = view.findViewById(R.id.scheduleDuration);
        }

        public View getLayoutView() {
            return LayoutView;
        }

        public TextView getDepartureTimeView() {
            return DepartureTime;
        }

        public TextView getTrainView() {
            return Train;
        }

        public TextView getArrivalTimeView() {
            return ArrivalTime;
        }

        public TextView getDurationView() {
            return Duration;
        }
    }
}
