/*
 * Backs a RecyclerView listing the stops of one service schedule, with the map's keys in iteration
 * order becoming the rows. For fixed timetables a row's time is the departure. For frequency
 * timetables it is a caption pattern filled with StartAddInMin. The chosen depart and arrival
 * stations, matched by reference, get a ">> " name prefix and their own icons. Tapping a station
 * name sends the StationModel stored in that view's tag to the listener.
 */
package com.evterel.ktmb3.bl.data;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evterel.ktmb.R;
import com.evterel.ktmb3.bl.Tool;
import com.evterel.ktmb3.model.BaseServiceScheduleModel;
import com.evterel.ktmb3.model.FrequencyServiceScheduleModel;
import com.evterel.ktmb3.model.StationModel;
import com.evterel.lib.core.DateTime;

import java.util.Map;

public class SearchScheduleStationViewAdapter extends RecyclerView.Adapter<SearchScheduleStationViewAdapter.ViewHolder>
{
    public static interface OnStationClickListener {
        void onStationClick(StationModel station);
    }

    /**
     * Only the keys are read here; the map values are never used by this adapter.
     */
    private Map<BaseServiceScheduleModel, BaseServiceScheduleModel> ScheduleStations;
    /**
     * Key snapshot in map iteration order: position n binds element n. It is null when the map is
     * null.
     */
    private Object[] KeyPosition;
    /**
     * TimeFormat and FrequencyCaption are resolved only in the Context constructor; the private
     * no-argument constructor leaves them null.
     */
    private String TimeFormat;
    private String FrequencyCaption;
    /**
     * Starts as a listener that does nothing; setStationClick may replace it with null, which the
     * click handler checks for.
     */
    private OnStationClickListener ClickListener = (station) -> { };
    private StationModel DepartStation;
    private StationModel ArrivalStation;

    /**
     * Replaces the rows and the highlighted stations, keeping the time format and caption resolved
     * by the constructor.
     */
    public void updateDataSet(Map<BaseServiceScheduleModel, BaseServiceScheduleModel> scheduleStations, StationModel departStation, StationModel arrivalStation) {
        ScheduleStations = scheduleStations;
        if (ScheduleStations == null)
            KeyPosition = null;
        else
            KeyPosition = ScheduleStations.keySet().toArray();
        notifyDataSetChanged();
        DepartStation = departStation;
        ArrivalStation = arrivalStation;
    }

    public void setStationClick(OnStationClickListener listener) {
        ClickListener = listener;
    }


    private SearchScheduleStationViewAdapter() {
    }


    /**
     * Uses the Context only to resolve the time format and the caption string. A null map gives an
     * empty list.
     */
    public SearchScheduleStationViewAdapter(Context context, Map<BaseServiceScheduleModel, BaseServiceScheduleModel> scheduleStations, StationModel departStation,
                                            StationModel arrivalStation) {
        this();
        ScheduleStations = scheduleStations;
        if (ScheduleStations != null)
            KeyPosition = ScheduleStations.keySet().toArray();
        TimeFormat = Tool.TimeFormat(context);
        FrequencyCaption = context.getString(R.string.ktmb_t373);
        DepartStation = departStation;
        ArrivalStation = arrivalStation;
    }

    @NonNull
    @Override
    public SearchScheduleStationViewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_service_schedule_station, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Skips binding when there is no snapshot or the position is past its end.
        if (KeyPosition == null || position >= KeyPosition.length)
            return;


        BaseServiceScheduleModel scheduleStation = (BaseServiceScheduleModel)KeyPosition[position];
        String stationTime = null;
        String stationName = "";


        // A null key gives a row with blank time and name.
        if (scheduleStation == null) {
            holder.getStationTimeView().setText("");
            holder.getStationNameView().setText("");
            return;
        }


        // The timetable key is compared case-insensitively. Any other key leaves stationTime null,
        // which the TextView shows as empty text.
        if ("fixed".equalsIgnoreCase(scheduleStation.Service.Timetable.Key))
            stationTime = DateTime.format(scheduleStation.Departure, TimeFormat);
        else if ("frequency".equalsIgnoreCase(scheduleStation.Service.Timetable.Key)) {
            // Requires frequency timetables to carry FrequencyServiceScheduleModel keys; any other
            // subtype throws ClassCastException on this cast.
            FrequencyServiceScheduleModel frequencyScheduleStation = (FrequencyServiceScheduleModel)scheduleStation;
            stationTime = String.format(FrequencyCaption, frequencyScheduleStation.StartAddInMin);
        }

        // Matches stations by reference (==), so a StationModel equal in content but a different
        // instance is not highlighted.
        boolean departStationIcon = ((DepartStation != null && scheduleStation.Station == DepartStation) || (ArrivalStation != null && scheduleStation.Station == ArrivalStation));
        stationName = (departStationIcon ? ">> " : "") + scheduleStation.Station.Name;
        // The depart check comes first, so a station that is both depart and arrival gets the
        // train icon.
        if (DepartStation != null && scheduleStation.Station == DepartStation)
            holder.getStationIconView().setBackgroundResource(R.drawable.baseline_train_24);
        else if (ArrivalStation != null && scheduleStation.Station == ArrivalStation) {
            holder.getStationIconView().setBackgroundResource(R.drawable.baseline_hail_24);
        }
        else
            holder.getStationIconView().setBackground(null);


        holder.getStationTimeView().setText(stationTime);
        holder.getStationNameView().setText(stationName);
        // The station is stored in the tag, and the click lambda reads it back at click time from
        // the view that was clicked.
        holder.getStationNameView().setTag(scheduleStation.Station);
        holder.getStationNameView().setOnClickListener((view) -> {
            if (ClickListener != null) {
                ClickListener.onStationClick((StationModel)view.getTag());
            }
        });
    }



    @Override
    public int getItemCount() {
        // Counts the map rather than the snapshot.
        return ScheduleStations == null ? 0 : ScheduleStations.size();
    }

    /**
     * Caches the time, name and icon views of one stop row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        View LayoutView;
        TextView StationTime;
        TextView StationName;
        ImageView StationIcon;

        ViewHolder(View view) {
            super(view);
            LayoutView = view;
            StationTime = view.findViewById(R.id.stationTime);
            StationName = view.findViewById(R.id.stationName);
            StationIcon = view.findViewById(R.id.stationIcon);
        }

        public View getLayoutView() {
            return LayoutView;
        }

        public TextView getStationTimeView() {
            return StationTime;
        }

        public TextView getStationNameView() {
            return StationName;
        }

        public ImageView getStationIconView() {
            return StationIcon;
        }
    }
}
