/*
 * Lists series as rows with a name and a start-end range, and opens SeriesDetail when a row's more
 * icon is tapped. Before starting the activity, the click handler writes the tapped series' id,
 * name, shield image URL, start and end times, status and statistics provider into the
 * For_MatchDetails shared preferences. The Intent carries no extras, so those preferences are the
 * only data the tap passes on.
 */
package com.qs.hr.infoexchange.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.qs.hr.infoexchange.Homepage.SeriesDetail;
import com.qs.hr.infoexchange.Model.ModelSeriesList;
import com.qs.hr.infoexchange.R;

import java.util.List;

public class SerieswiseFixturesAdapter extends RecyclerView.Adapter<SerieswiseFixturesAdapter.MyViewHolder> {

    Context context;

    /**
     * Holds the row's name, time and more-icon views. Only the icon gets a click listener; the
     * rest of the row is not clickable.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tName;
        TextView tvseriesname, tvtime;
        ImageView ivmore;

        public MyViewHolder(View view) {
            super(view);
            tvseriesname = (TextView) view.findViewById(R.id.tvseriesname);
            tvtime = (TextView) view.findViewById(R.id.tvtime);
            ivmore = (ImageView) view.findViewById(R.id.ivmore);
        }
    }

    private List<ModelSeriesList> seriesList;

    public SerieswiseFixturesAdapter(Context context, List<ModelSeriesList> seriesList) {
        this.seriesList = seriesList;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rv_serieswise_fixtures, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final ModelSeriesList series = seriesList.get(position);

        holder.tvseriesname.setText(series.getModelSeriesList_name());
        // Start and end are joined with a bare hyphen and no spaces, so a start A and an end B
        // show as "A-B". A null value appears as the text "null".
        holder.tvtime.setText(series.getModelSeriesList_startDateTime() + "-" + series.getModelSeriesList_endDateTime());
        holder.ivmore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, SeriesDetail.class);
                SharedPreferences.Editor editor = context.getSharedPreferences("For_MatchDetails", Context.MODE_PRIVATE).edit();
                // The list is read again at click time with the position captured at bind time. If
                // the list changed after binding, the series stored may differ from the one shown.
                final ModelSeriesList series = seriesList.get(position);
                editor.putString("getSeries_id", series.getModelSeriesList_id());
                editor.putString("getSeries_name", series.getModelSeriesList_name());
                editor.putString("getSeries_img", series.getModelSeriesList_shieldImageUrl());
                editor.putString("getSeries_startDatetime", series.getModelSeriesList_startDateTime());
                editor.putString("getSeries_endDateTime", series.getModelSeriesList_endDateTime());
                editor.putString("getSeries_status", series.getModelSeriesList_status());
                editor.putString("getSeries_statstics", series.getModelSeriesList_statisticsProvider());
                // commit writes synchronously, so the values are already saved when SeriesDetail
                // starts on the next line.
                editor.commit();

                context.startActivity(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return seriesList.size();
    }
}
