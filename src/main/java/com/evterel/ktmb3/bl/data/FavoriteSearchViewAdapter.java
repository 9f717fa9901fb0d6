/*
 * Shows favorite searches in a RecyclerView, one card per map key, each with a departure button,
 * an arrival button and a remove button. Positions index an array of the map's keys copied at
 * construction and in updateDataSet, so map changes appear only after updateDataSet runs again. A
 * tap on the card or its remove button passes the bound search to the listener. By default that
 * listener does nothing.
 */
package com.evterel.ktmb3.bl.data;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.evterel.ktmb.R;
import com.evterel.ktmb3.model.core.FavoriteSearchModel;

import java.util.Map;

public class FavoriteSearchViewAdapter extends RecyclerView.Adapter<FavoriteSearchViewAdapter.ViewHolder> {

    /**
     * Finds the card's buttons once per inflated view, so binding does no view lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View v) {
            super(v);
            LayoutView = v;
            Station = v.findViewById(R.id.favoriteStation);
            ArrivalStation = v.findViewById(R.id.favoriteArrival);
            Remove = v.findViewById(R.id.favoriteRemove);
        }

        public View getLayoutView() {
            return LayoutView;
        }
        public Button getStationView() {
            return Station;
        }
        public Button getArrivalStationView() {
            return ArrivalStation;
        }
        public Button getRemoveView() {
            return Remove;
        }

        View LayoutView;
        Button Station;
        Button ArrivalStation;
        Button Remove;
    }

    public interface OnFavoriteSearchClickListener {
        void onFavoriteClick(FavoriteSearchModel obj);
        void onRemoveClick(FavoriteSearchModel obj);
    }

    //region Constructor
    private OnFavoriteSearchClickListener ClickListener = new OnFavoriteSearchClickListener() {
        @Override
        public void onFavoriteClick(FavoriteSearchModel obj) {

        }
        @Override
        public void onRemoveClick(FavoriteSearchModel obj) {

        }
    };

    public void updateDataSet(Map<FavoriteSearchModel, FavoriteSearchModel> searches) {
        Searches = searches;
        // The key array fixes row order to the map's iteration order at this moment. A null map
        // gives no rows.
        KeyPosition = searches == null ? null : searches.keySet().toArray();
        notifyDataSetChanged();
    }

    public void setFavoriteSearchClick(OnFavoriteSearchClickListener listener) {
        // Null is accepted, because the click handlers check for it and then ignore the tap.
        this.ClickListener = listener;
    }

    private FavoriteSearchViewAdapter() {

    }

    public FavoriteSearchViewAdapter(Map<FavoriteSearchModel, FavoriteSearchModel> searches) {
        this();
        this.Searches = searches;
        this.KeyPosition =  searches == null ? null : searches.keySet().toArray();
    }
    //endregion

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_favorite_search, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // getItemCount reads the live map size, but positions come from the copied array. If the
        // map has grown since the last updateDataSet, positions can run past the array, and those
        // rows are left unbound.
        if (KeyPosition == null || position >= KeyPosition.length) return;

        FavoriteSearchModel obj = (FavoriteSearchModel)KeyPosition[position];
        holder.getStationView().setText(obj.Station.Name);
        // The arrival shows as a dash when it is absent or is the departure station itself, for
        // example a search from a station to itself.
        holder.getArrivalStationView().setText(obj.Arrival == null || obj.Arrival == obj.Station ? "-" : obj.Arrival.Name);
        // Clicks read the search from this tag, which each bind overwrites, so a recycled card
        // reports its current search.
        holder.getLayoutView().setTag(R.string.ktmb_t1, obj);
        holder.getLayoutView().setOnClickListener((View v) -> {
            if (ClickListener != null) {
                ClickListener.onFavoriteClick((FavoriteSearchModel)v.getTag(R.string.ktmb_t1));
            }
        });
        holder.getRemoveView().setTag(R.string.ktmb_t1, obj);
        holder.getRemoveView().setOnClickListener((View v) -> {
            if (ClickListener != null) {
                ClickListener.onRemoveClick((FavoriteSearchModel)v.getTag(R.string.ktmb_t1));
            }
        });
    }

    @Override
    public int getItemCount() {
        return Searches == null ? 0 : Searches.size();
    }

    private Map<FavoriteSearchModel, FavoriteSearchModel> Searches;
    private Object[] KeyPosition;
}
