/*
 * Lists series as rv_series rows with a name, a start-end range, a status and a shield image. The
 * status text is coloured by value: red for INPROGRESS, orange for UPCOMING, and otherwise the
 * time line's colour. Picasso loads the shield image at 50 by 50, centre-cropped. The adapter
 * keeps a reference to the caller's list, so changes to it need a notify call.
 */
package com.qs.hr.infoexchange.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qs.hr.infoexchange.Model.ModelSeriesList;
import com.qs.hr.infoexchange.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class modelSeriesAdapter extends RecyclerView.Adapter<modelSeriesAdapter.MyViewHolder> {

    Context context;
    /**
     * A single adapter field that each new holder overwrites, so it refers to the llmiddle view of
     * the latest row created, not of any particular bound row.
     */
    LinearLayout llmiddle;
    int flag = 0, row_index;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tName, tvtime, tvstatus;
        public ImageView ivteam1;

        public MyViewHolder(View view) {
            super(view);
            tName = (TextView) view.findViewById(R.id.series_name);
            tvtime = (TextView) view.findViewById(R.id.tvtime);
            tvstatus = (TextView) view.findViewById(R.id.tvstatus);
            ivteam1 = (ImageView) view.findViewById(R.id.ivteam1);
            llmiddle = (LinearLayout) view.findViewById(R.id.llmiddle);

        }
    }

    private List<ModelSeriesList> seriesList;

    public modelSeriesAdapter(Context context, List<ModelSeriesList> seriesList) {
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
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final ModelSeriesList series = seriesList.get(position);

        // Start and end are joined with a spaced hyphen, so a start A and an end B show as "A -
        // B".
        holder.tvtime.setText(series.getModelSeriesList_startDateTime() + " - " + series.getModelSeriesList_endDateTime());
        holder.tName.setText(series.getModelSeriesList_name());
        holder.tvstatus.setText(series.getModelSeriesList_status());
        // A null status throws here. Only INPROGRESS (red) and UPCOMING (orange) recolour. Other
        // statuses take the plain colour of the time line.
        holder.tvstatus.setTextColor(holder.tvtime.getTextColors());
        if (series.getModelSeriesList_status().equals("INPROGRESS")) {
            holder.tvstatus.setTextColor(context.getResources().getColor(R.color.red));
        }
        if (series.getModelSeriesList_status().equals("UPCOMING")) {
            holder.tvstatus.setTextColor(context.getResources().getColor(R.color.orange));
        }

        // Picasso cancels any earlier pending load into this ImageView, so a rebound row does not
        // show the previous series' shield.
        Picasso.with(context).load(series.getModelSeriesList_shieldImageUrl()).resize(50, 50).centerCrop().into(holder.ivteam1);


    }

    @Override
    public int getItemCount() {
        return seriesList.size();
    }


}
