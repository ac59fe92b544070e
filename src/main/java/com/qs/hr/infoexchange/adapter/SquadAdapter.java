/*
 * Lists ModelSeriesList entries as rv_series rows showing a name, a shield image, a date range and
 * a status. Bind hides the status and time views but still fills their text. It colours the status
 * red for INPROGRESS and orange for UPCOMING, then loads the shield image with Picasso at 50 by
 * 50, centre-cropped.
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

public class SquadAdapter extends RecyclerView.Adapter<SquadAdapter.MyViewHolder> {

    Context context;
    /**
     * A single adapter field that each new holder overwrites, so it points at the llmiddle view of
     * the most recently created row.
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

    private List<ModelSeriesList> teamList;

    public SquadAdapter(Context context, List<ModelSeriesList> teamList) {
        this.teamList = teamList;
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
        final ModelSeriesList team = teamList.get(position);
        // The status and time views are hidden for every row, so only the name and image show.
        // Their text and colour are still set below, so showing them again needs no other change.
        holder.tvstatus.setVisibility(View.GONE);
        holder.tvtime.setVisibility(View.GONE);
        holder.tvtime.setText(team.getModelSeriesList_startDateTime() + " - " + team.getModelSeriesList_endDateTime());
        holder.tName.setText(team.getModelSeriesList_name());
        holder.tvstatus.setText(team.getModelSeriesList_status());
        // This is an exact, case-sensitive match, and a null status throws here.
        if (team.getModelSeriesList_status().equals("INPROGRESS")) {
            holder.tvstatus.setTextColor(context.getResources().getColor(R.color.red));
        }
        if (team.getModelSeriesList_status().equals("UPCOMING")) {
            holder.tvstatus.setTextColor(context.getResources().getColor(R.color.orange));
        }

        // The shield image is scaled to 50 by 50 and centre-cropped; Picasso replaces any earlier
        // load pending for this ImageView.
        Picasso.with(context).load(team.getModelSeriesList_shieldImageUrl()).resize(50, 50).centerCrop().into(holder.ivteam1);



    }

    @Override
    public int getItemCount() {
        return teamList.size();
    }
}
