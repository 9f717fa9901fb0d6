/*
 * Backs a RecyclerView where each row is one schedule key, and the map value is treated as that
 * key's paired arrival schedule. A row shows the service name, the first and last stations with a
 * train or frequency line, departure and arrival times and stations, and a duration caption. The
 * caption gets a next-day suffix at positions from NextDayKeyPosition on. Captions are built once
 * in the Context constructor and reused on each bind. Taps send the schedule and the next-day
 * flag, both read back from view tags, to the row listener.
 */
package com.evterel.ktmb3.bl.data;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evterel.ktmb.R;
import com.evterel.ktmb3.bl.Tool;
import com.evterel.ktmb3.model.BaseServiceScheduleModel;
import com.evterel.ktmb3.model.FrequencyServiceScheduleModel;
import com.evterel.lib.core.DateTime;

import java.util.Locale;
import java.util.Map;

@Deprecated
public class SearchServiceScheduleViewAdapter extends RecyclerView.Adapter<SearchServiceScheduleViewAdapter.ViewHolder>
{
    public static interface OnRowClickListener {
        void onRowClick(BaseServiceScheduleModel serviceSchedule, boolean showNextDay);
    }

    private Map<BaseServiceScheduleModel, BaseServiceScheduleModel> ServiceSchedules;
    /**
     * Key snapshot in map iteration order, and null when the map is null. Position n binds element
     * n.
     */
    private Object[] KeyPosition;
    /**
     * Rows at this index or later are next-day. With value 4 in a six-row list, positions 4 and 5
     * get the suffix.
     */
    private int NextDayKeyPosition;
    private String TimeFormat;
    /**
     * A pattern taking hours then minutes. NextDayCaption is appended to it before formatting, so
     * that suffix must contain no format specifiers.
     */
    private String DurationCaption;
    private String FrequencyCaption;
    private String TrainNoCaption;
    private String NextDayCaption;
    private OnRowClickListener RowListener = (serviceSchedule, showNextDay) -> { };


    /**
     * Sets every field before notifyDataSetChanged, so the redraw uses the new next-day index.
     */
    public void updateDataSet(Map<BaseServiceScheduleModel, BaseServiceScheduleModel> serviceSchedules, int nextDayKeyPosition) {
        ServiceSchedules = serviceSchedules;
        if (ServiceSchedules == null)
            KeyPosition = null;
        else
            KeyPosition = ServiceSchedules.keySet().toArray();
        NextDayKeyPosition = nextDayKeyPosition;
        notifyDataSetChanged();
    }


    public void setOnRowClick(OnRowClickListener listener) {
        RowListener = listener;
    }


    private SearchServiceScheduleViewAdapter() {
    }


    /**
     * A null map gives an empty list; the Context is used only to resolve captions and the time
     * format.
     */
    public SearchServiceScheduleViewAdapter(Context context, Map<BaseServiceScheduleModel, BaseServiceScheduleModel> serviceSchedules, int nextDayKeyPosition) {
        this();
        ServiceSchedules = serviceSchedules;
        if (ServiceSchedules != null)
            KeyPosition = ServiceSchedules.keySet().toArray();
        NextDayKeyPosition = nextDayKeyPosition;
        TimeFormat = Tool.TimeFormat(context);
        DurationCaption = context.getString(R.string.ktmb_t248);
        // The leading newlines put the train or frequency line under the first and last stations
        // in the same TextView.
        FrequencyCaption = "\n" + context.getString(R.string.ktmb_t374) + ": " + context.getString(R.string.ktmb_t373);
        TrainNoCaption = "\n" + context.getString(R.string.ktmb_t62) + " ";
        NextDayCaption = " (" + context.getString(R.string.ktmb_t411) + ")";
    }

    @NonNull
    @Override
    public SearchServiceScheduleViewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_service_schedule, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        if (KeyPosition == null || position >= KeyPosition.length)
            return;


        final BaseServiceScheduleModel serviceSchedule = (BaseServiceScheduleModel)KeyPosition[position];
        // A null value or the key itself as value means no arrival, and the arrival fields are
        // then blanked below.
        final BaseServiceScheduleModel nextServiceSchedule = ServiceSchedules.get(serviceSchedule);
        String stationJourney = "";
        String timeJourney = "";
        String arrivalTimeJourney = "";
        String durationTimeJourney = DurationCaption;

        // A null key gives a row with all seven texts blanked.
        if (serviceSchedule == null) {
            holder.getServiceNameView().setText("");
            holder.getFirstLastStationView().setText("");
            holder.getDepartureTimeView().setText("");
            holder.getDepartureStationView().setText("");
            holder.getArrivalTimeView().setText("");
            holder.getArrivalStationView().setText("");
            holder.getDurationView().setText("");
            return;
        }

        stationJourney = serviceSchedule.FirstStation.Name + " >> " + serviceSchedule.LastStation.Name;
        timeJourney = DateTime.format(serviceSchedule.Departure, TimeFormat);
        arrivalTimeJourney = nextServiceSchedule == null ? "" : DateTime.format(nextServiceSchedule.Departure, TimeFormat);
        if ("fixed".equalsIgnoreCase(serviceSchedule.Service.Timetable.Key))
            stationJourney += TrainNoCaption + serviceSchedule.Train.Name;
        else if ("frequency".equalsIgnoreCase(serviceSchedule.Service.Timetable.Key)) {
            FrequencyServiceScheduleModel frequencyServiceSchedule = (FrequencyServiceScheduleModel)serviceSchedule;
            // The paired value is cast too, so under frequency timetables it must be a
            // FrequencyServiceScheduleModel or null.
            FrequencyServiceScheduleModel nextFrequencyServiceSchedule = (FrequencyServiceScheduleModel)nextServiceSchedule;
            stationJourney += String.format(FrequencyCaption, frequencyServiceSchedule.Frequency);
            // Frequency rows show a range, the start time then " - " then EndBefore, and the
            // arrival gets a range the same way when a paired schedule exists.
            timeJourney += " - " + DateTime.format(frequencyServiceSchedule.EndBefore, TimeFormat);
            if (nextFrequencyServiceSchedule != null)
                arrivalTimeJourney += " - " + DateTime.format(nextFrequencyServiceSchedule.EndBefore, TimeFormat);
        }

        // For example, with NextDayKeyPosition 3, position 3 gets the suffix and position 2 does
        // not.
        if (position >= NextDayKeyPosition)
            durationTimeJourney += NextDayCaption;


        holder.getServiceNameView().setText(serviceSchedule.Service.Name);
        holder.getFirstLastStationView().setText(stationJourney);
        holder.getDepartureTimeView().setText(timeJourney);
        holder.getDepartureStationView().setText(serviceSchedule.Station.Name);
        if (serviceSchedule != nextServiceSchedule && nextServiceSchedule != null) {
            holder.getArrivalTimeView().setText(arrivalTimeJourney);
            holder.getArrivalStationView().setText(nextServiceSchedule.Station.Name);
        }
        else {
            holder.getArrivalTimeView().setText("");
            holder.getArrivalStationView().setText("");
        }
        // The duration is shown even when the arrival is blank, with hours and minutes filling the
        // pattern in that order.
        holder.getDurationView().setText(String.format(Locale.getDefault(), durationTimeJourney, serviceSchedule.DurationInHour, serviceSchedule.DurationInMin));

        holder.getLayoutView().setTag(R.string.ktmb_t1, serviceSchedule);
        // The flag is recomputed from the position at bind time and read back by the listener.
        holder.getLayoutView().setTag(R.string.ktmb_t2, (position >= NextDayKeyPosition));
        holder.getLayoutView().setOnClickListener((view) -> {
            if (RowListener != null) {
                RowListener.onRowClick((BaseServiceScheduleModel)view.getTag(R.string.ktmb_t1), (boolean)view.getTag(R.string.ktmb_t2));
            }
        });
    }



    @Override
    public int getItemCount() {
        return ServiceSchedules == null ? 0 : ServiceSchedules.size();
    }

    /**
     * Duration is a Button in this layout, while the other texts are TextViews.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        View LayoutView;
        TextView ServiceName;
        TextView FirstLastStation;
        TextView DepartureTime;
        TextView DepartureStation;
        TextView ArrivalTime;
        TextView ArrivalStation;
        Button Duration;

        ViewHolder(View view) {
            super(view);
            LayoutView = view;
            ServiceName = view.findViewById(R.id.scheduleServiceName);
            FirstLastStation = view.findViewById(R.id.scheduleFirstLast);
            DepartureTime = view.findViewById(R.id.scheduleDepTime);
            DepartureStation = view.findViewById(R.id.scheduleDepStation);
            ArrivalTime = view.findViewById(R.id.scheduleArrTime);
            ArrivalStation = view.findViewById(R.id.scheduleArrStation);
            Duration = view.findViewById(R.id.scheduleDuration);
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

        public TextView getDepartureTimeView() {
            return DepartureTime;
        }

        public TextView getDepartureStationView() {
            return DepartureStation;
        }

        public TextView getArrivalTimeView() {
            return ArrivalTime;
        }

        public TextView getArrivalStationView() {
            return ArrivalStation;
        }

        public Button getDurationView() {
            return Duration;
        }
    }
}
