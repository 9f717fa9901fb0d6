/*
 * Backs a RecyclerView of recent searches that are stored as the keys of a map. Each row shows the
 * key's station name and its arrival station name, or "-" when there is no arrival. Taps on the
 * row's two buttons go to a listener. The key set is copied into an array whenever the map is set,
 * so rows can be looked up by index. Binding checks that the array and the map are still the same
 * size before it reads a key.
 */
package com.evterel.ktmb3.bl.data;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evterel.ktmb.R;
import com.evterel.ktmb3.model.core.RecentSearchModel;

import java.util.Map;

public class RecentSearchViewAdapter extends RecyclerView.Adapter<RecentSearchViewAdapter.ViewHolder>
{
    public static interface OnRecentSearchClickListener {
        void onSearchClick(RecentSearchModel recentSearch);
        void onSearchAdvancedClick(RecentSearchModel recentSearch);
    }

    private Map<RecentSearchModel, RecentSearchModel> Searches;
    /**
     * Snapshot of the map's keys in iteration order, taken whenever the map is set, and null when
     * the map is null. Later changes to the map are not reflected here.
     */
    private Object[] KeyPosition;
    /**
     * Starts as a listener that does nothing, so taps are ignored until setRecentSearchClick is
     * called. A null listener passed there is tolerated because both click handlers check for
     * null.
     */
    private OnRecentSearchClickListener ClickListener = new OnRecentSearchClickListener() {
        @Override
        public void onSearchClick(RecentSearchModel recentSearch) {
        }

        @Override
        public void onSearchAdvancedClick(RecentSearchModel recentSearch) {
        }
    };


    /**
     * Replaces the data, rebuilds the index array and redraws every row. A null map empties the
     * list because getItemCount then returns 0.
     */
    public void updateDataSet(Map<RecentSearchModel, RecentSearchModel> searches) {
        Searches = searches;
        if (Searches == null)
            KeyPosition = null;
        else
            KeyPosition = Searches.keySet().toArray();
        notifyDataSetChanged();
    }


    public void setRecentSearchClick(OnRecentSearchClickListener listener) {
        ClickListener = listener;
    }


    private RecentSearchViewAdapter() {
    }


    /**
     * Does not call notifyDataSetChanged, unlike updateDataSet. A null map leaves KeyPosition
     * null.
     */
    public RecentSearchViewAdapter(Map<RecentSearchModel, RecentSearchModel> searches) {
        this();
        Searches = searches;
        if (searches != null)
            KeyPosition = Searches.keySet().toArray();
    }

    @NonNull
    @Override
    public RecentSearchViewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_recent_searched, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Returns without binding when there is no index or the position lies past it, so the
        // recycled row keeps whatever it showed before.
        if (KeyPosition == null || position >= KeyPosition.length)
            return;

        // Also returns when the map has grown or shrunk since the snapshot, because the reversed
        // index below could then point past the array or at the wrong key.
        if (KeyPosition.length != Searches.size())
            return;

        // Searches are listed in reverse order of the key set
        final RecentSearchModel recentSearch = (RecentSearchModel)KeyPosition[Searches.size() - 1 - position];


        holder.getStationView().setText(recentSearch.Station.Name);
        holder.getArrivalStationView().setText(recentSearch.Arrival == null ? "-" : recentSearch.Arrival.Name);
        // Each bind installs new listeners that capture this row's model, replacing those from any
        // earlier bind of a recycled holder.
        holder.getSearchView().setOnClickListener(view -> {
            if (ClickListener != null)
                ClickListener.onSearchClick(recentSearch);
        });
        holder.getSearchAdvancedView().setOnClickListener(view -> {
            if (ClickListener != null)
                ClickListener.onSearchAdvancedClick(recentSearch);
        });
    }



    @Override
    public int getItemCount() {
        // Counts the map rather than the snapshot, so if the two differ, rows are returned by the
        // size check above without being bound.
        return Searches == null ? 0 : Searches.size();
    }

    /**
     * Caches the four buttons of the recent-search row, looked up once when the holder is created.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        View LayoutView;
        Button Search;
        Button SearchAdvanced;
        Button Station;
        Button ArrivalStation;

        ViewHolder(View view) {
            super(view);
            LayoutView = view;
            Search = view.findViewById(R.id.recentSearch);
            SearchAdvanced = view.findViewById(R.id.recentSearchAdvanced);
            Station = view.findViewById(R.id.recentStation);
            ArrivalStation = view.findViewById(R.id.recentArrival);
        }

        public View getLayoutView() {
            return LayoutView;
        }

        public Button getSearchView() {
            return Search;
        }

        public Button getSearchAdvancedView() {
            return SearchAdvanced;
        }

        public Button getStationView() {
            return Station;
        }

        public Button getArrivalStationView() {
            return ArrivalStation;
        }
    }
}
