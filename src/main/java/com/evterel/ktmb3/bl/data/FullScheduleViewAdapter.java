/*
 * Lists a timetable in a RecyclerView. Each map key is a departure row, and its value is the
 * matching arrival row, or null or the same object when there is none. Positions come from a copy
 * of the keys taken at construction and in updateDataSet. Captions and the time format are read
 * once from the Context and used to fill each card. A tap passes both the departure row and the
 * arrival row to the listener.
 */
package com.evterel.ktmb3.bl.data;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evterel.ktmb.R;
import com.evterel.ktmb3.bl.Tool;
import com.evterel.ktmb3.model.BaseServiceScheduleModel;
import com.evterel.ktmb3.model.FrequencyServiceScheduleModel;
import com.evterel.lib.core.DateTime;

import java.util.Locale;
import java.util.Map;

public class FullScheduleViewAdapter extends RecyclerView.Adapter<FullScheduleViewAdapter.ViewHolder> {

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View v) {
            super(v);
            LayoutView = v;
            DepartureTime = v.findViewById(R.id.fullDepTime);
            Train = v.findViewById(R.id.fullTrain);
            ArrivalTime = v.findViewById(R.id.fullArrTime);
            Duration = v.findViewById(R.id.fullDuration);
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

        View LayoutView;
        TextView DepartureTime;
        TextView Train;
        TextView ArrivalTime;
        TextView Duration;

    }

    public interface OnRowClickListener {
        void onRowClick(BaseServiceScheduleModel depart, BaseServiceScheduleModel arrival);
    }

    //region Constructor
    private OnRowClickListener RowListener = (BaseServiceScheduleModel depart, BaseServiceScheduleModel arrival) -> {

    };

    public void updateDataSet(Map<BaseServiceScheduleModel, BaseServiceScheduleModel> fullSchedules) {
        FullSchedules = fullSchedules;
        // The map must not be null, since its keySet is read straight away.
        KeyPosition = fullSchedules.keySet().toArray();
        notifyDataSetChanged();
    }

    public void setOnRowClick(OnRowClickListener listener) {
        this.RowListener = listener;
    }

    private FullScheduleViewAdapter() {

    }

    public FullScheduleViewAdapter(Context context, Map<BaseServiceScheduleModel, BaseServiceScheduleModel> fullSchedules) {
        this();
        this.FullSchedules = fullSchedules;
        this.KeyPosition = fullSchedules.keySet().toArray();

        TimeFormat = Tool.TimeFormat(context);
        DurationCaption = context.getString(R.string.ktmb_t248);
        // The joined text is later used as a format pattern, filled with the row's Frequency
        // value.
        FrequencyCaption = context.getString(R.string.ktmb_t374) + ": " + context.getString(R.string.ktmb_t373);
        TrainNoCaption = context.getString(R.string.ktmb_t62) + " ";
    }
    //endregion

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_full_schedule, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Positions past the copied array are left unbound. This can happen when the map has grown
        // since the last updateDataSet.
        if (position >= KeyPosition.length) {
            return;
        }
        BaseServiceScheduleModel obj = (BaseServiceScheduleModel)KeyPosition[position];
        BaseServiceScheduleModel arrivalObj = FullSchedules.get(obj);

        if (obj == null) {
            holder.getDepartureTimeView().setText("");
            holder.getTrainView().setText("");
            holder.getArrivalTimeView().setText("");
            holder.getDurationView().setText("");
            return;
        }

        String depTime, trainNo, arrTime;
        depTime = DateTime.format(obj.Departure, TimeFormat);
        // The timetable key decides what the card shows, ignoring case. Fixed rows show the train
        // name and use the arrival row's own Departure as the arrival time.
        if("fixed".equalsIgnoreCase(obj.Service.Timetable.Key)) {
            trainNo = TrainNoCaption + obj.Train.Name;
            // No arrival time is shown when there is no arrival row or the row is its own arrival.
            arrTime = arrivalObj != null && obj != arrivalObj ? DateTime.format(arrivalObj.Departure, TimeFormat) : "";
        } else if("frequency".equalsIgnoreCase(obj.Service.Timetable.Key)) {
            // The cast requires every row with a frequency timetable to be a
            // FrequencyServiceScheduleModel. Any other subclass throws ClassCastException here.
            FrequencyServiceScheduleModel fobj = (FrequencyServiceScheduleModel) obj;
            trainNo = String.format(FrequencyCaption, fobj.Frequency);
            // For frequency rows, the arrival column shows when the window ends.
            arrTime =  DateTime.format(fobj.EndBefore, TimeFormat);
        }
        else {
            trainNo = "";
            arrTime = "";
        }

        holder.getDepartureTimeView().setText(depTime);
        holder.getTrainView().setText(trainNo);
        holder.getArrivalTimeView().setText(arrTime);
        // Duration is shown only for a real pair. It is filled from the departure row's own
        // DurationInHour and DurationInMin, not computed from the two times.
        if (arrivalObj == null || obj == arrivalObj) {
            holder.getDurationView().setText("");
        } else {
            holder.getDurationView().setText(String.format(Locale.getDefault(), DurationCaption, obj.DurationInHour, obj.DurationInMin));
        }

        // Both rows go into view tags, so the click reports what this card currently shows even
        // after recycling. The arrival tag may be null.
        holder.getLayoutView().setTag(R.string.ktmb_t1, obj);
        holder.getLayoutView().setTag(R.string.ktmb_t2, arrivalObj);
        holder.getLayoutView().setOnClickListener((View v) -> {
            if (RowListener != null) {
                RowListener.onRowClick((BaseServiceScheduleModel)v.getTag(R.string.ktmb_t1),
                                       (BaseServiceScheduleModel)v.getTag(R.string.ktmb_t2));
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count comes from the live map, which can differ from the copied array until
        // updateDataSet runs.
        return FullSchedules.size();
    }

    private Map<BaseServiceScheduleModel, BaseServiceScheduleModel> FullSchedules;
    private Object[] KeyPosition;
    private String TimeFormat;
    private String DurationCaption;
    private String FrequencyCaption;
    private String TrainNoCaption;
}
