/*
 * Lists stations by name in a RecyclerView for picking, one row per key of a station map. Rows
 * follow the map's key order as copied at construction and in updateDataSet. A tap on a row passes
 * the bound station to the listener, which by default does nothing.
 */
package com.evterel.ktmb3.bl.data;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evterel.ktmb.R;
import com.evterel.ktmb3.model.StationModel;

import java.util.Map;

public class PickStationViewAdapter extends RecyclerView.Adapter<PickStationViewAdapter.ViewHolder> {

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View v) {
            super(v);
            StationName = v.findViewById(R.id.pickStationRowName);
        }

        public TextView getStationView() {
            return StationName;
        }

        TextView StationName;
    }

    public interface OnRowClickListener {
        void onRowClick(StationModel station);
    }

    //region Constructor
    private OnRowClickListener RowListener = (station) -> {

    };

    public void updateDataSet(Map<String, StationModel> stations) {
        Stations = stations;
        KeyPosition = stations.keySet().toArray();
        notifyDataSetChanged();
    }

    public void setOnRowClick(OnRowClickListener listener) {
        this.RowListener = listener;
    }

    private PickStationViewAdapter() {

    }

    public PickStationViewAdapter(Map<String, StationModel> stations) {
        this();
        this.Stations = stations;
        this.KeyPosition = stations.keySet().toArray();
    }
    //endregion

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_pick_station_row, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // This adapter does no bounds check, so a position past the copied array throws. The map
        // must not grow between updateDataSet calls. A key whose station is missing shows as a
        // blank row, and tapping it passes null.
        StationModel obj = Stations.get((String) KeyPosition[position]);
        String name = obj != null ? obj.Name : "";
        holder.getStationView().setText(name);
        // The station goes in the view tag, so a recycled row reports the station it currently
        // shows.
        holder.getStationView().setTag(obj);
        holder.getStationView().setOnClickListener((View v) -> {
            if (RowListener != null) {
                RowListener.onRowClick((StationModel)v.getTag());
            }
        });
    }

    @Override
    public int getItemCount() {
        return Stations.size();
    }

    private Map<String, StationModel> Stations;
    private Object[] KeyPosition;
}
