/*
 * Feeds a RecyclerView one rv_series row per Series in the given list, showing only the series
 * name. onCreateViewHolder inflates the row and MyViewHolder finds the name view once;
 * onBindViewHolder then fills it for each position. The adapter keeps a reference to the caller's
 * list rather than a copy, so the caller must notify the adapter after changing it.
 */
package com.qs.hr.infoexchange.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qs.hr.infoexchange.R;
import com.qs.hr.infoexchange.Series;

import java.util.List;

public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.MyViewHolder> {

    Context context;

    /**
     * Caches the series_name view so that rebinding a recycled row does not search the layout
     * again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tName;

        public MyViewHolder(View view) {
            super(view);
             tName = (TextView) view.findViewById(R.id.series_name);
        }
    }

    private List<Series> seriesList;

    public PhotoAdapter(Context context,List<Series> seriesList) {
        this.seriesList = seriesList;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rv_series, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        Series series = seriesList.get(position);
        holder.tName.setText(series.getSeries_name());
    }

    @Override
    public int getItemCount() {
        return seriesList.size();
    }
}
