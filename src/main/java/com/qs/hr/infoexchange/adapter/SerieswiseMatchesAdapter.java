/*
 * Shows matches as rows with home and away team names and logos, venue, match name, current state,
 * and local start date and time. Each bind fills the text directly from ModelMatchList. It also
 * asks Picasso to load both team logos, scaled to 50 by 50 and centre-cropped, into the row's
 * image views. No click handling is attached to these rows.
 */
package com.qs.hr.infoexchange.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.qs.hr.infoexchange.Model.ModelMatchList;
import com.qs.hr.infoexchange.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class SerieswiseMatchesAdapter extends RecyclerView.Adapter<SerieswiseMatchesAdapter.MyViewHolder> {

    Context context;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tName;
        TextView tvteam1, tvteam2, tvvenue, tvresult, tvmatchname, tvdatetime;
        ImageView ivteam1, ivteam2;

        /**
         * Binds against the rv_datewise_fixtures layout and looks up its eight views once per row,
         * so rebinding is cheap.
         */
        public MyViewHolder(View view) {
            super(view);
            tvteam1 = (TextView) view.findViewById(R.id.tvteam1);
            tvteam2 = (TextView) view.findViewById(R.id.tvteam2);
            tvvenue = (TextView) view.findViewById(R.id.tvvenue);
            tvresult = (TextView) view.findViewById(R.id.tvresult);
            tvmatchname = (TextView) view.findViewById(R.id.tvmatchname);
            tvdatetime = (TextView) view.findViewById(R.id.tvdatetime);
            ivteam1 = (ImageView) view.findViewById(R.id.ivteam1);
            ivteam2 = (ImageView) view.findViewById(R.id.ivteam2);
        }
    }

    private List<ModelMatchList> matchList;

    public SerieswiseMatchesAdapter(Context context, List<ModelMatchList> matchList) {
        this.matchList = matchList;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rv_datewise_fixtures, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        ModelMatchList match = matchList.get(position);
        holder.tvteam1.setText(match.getHomeTeam_name());
        holder.tvteam2.setText(match.getAwayTeam_name());
        holder.tvvenue.setText(match.getVenue_name());
        holder.tvmatchname.setText(match.getMatches_name());
        // The result column shows the current match state as the model gives it; nothing is
        // computed from scores here.
        holder.tvresult.setText(match.getMatches_currentMatchState());
        // The date and time are joined with a single space, so a date D and a time T show as "D
        // T".
        holder.tvdatetime.setText(match.getMatches_localStartDate() + " " + match.getMatches_localStartTime());
        // Picasso cancels any earlier pending load into the same ImageView, so a recycled row does
        // not get the previous match's logo painted over it.
        Picasso.with(context).load(match.getHomeTeam_logoUrl()).resize(50, 50).centerCrop().into(holder.ivteam1);
        Picasso.with(context).load(match.getAwayTeam_logoUrl()).resize(50, 50).centerCrop().into(holder.ivteam2);

    }

    @Override
    public int getItemCount() {
        return matchList.size();
    }
}
