/*
 * Caches the views of one match row for a RecyclerView, finding each once in the constructor so
 * every bind can set league, team, score and status text without new lookups.
 */
package com.qs.hr.infoexchange.Tab.Adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.qs.hr.infoexchange.R;

class MySoccerViewHolder extends RecyclerView.ViewHolder {
    TextView tvLeange,tvteam1,tvteam2,tvwinstatus,tvstatus,tvpointtable,tvschedule,tvscore1,tvscore2;
    public MySoccerViewHolder(View itemView) {
        super(itemView);

        tvLeange = itemView.findViewById(R.id.tvLeange);

        tvteam1 = itemView.findViewById(R.id.tvteam1);
        tvteam2 = itemView.findViewById(R.id.tvteam2);
        tvwinstatus = itemView.findViewById(R.id.tvwinstatus);
        // The status view is looked up by the id tvStatus, with a capital S, so the row layout
        // must use that exact id.
        tvstatus = itemView.findViewById(R.id.tvStatus);
        tvpointtable = itemView.findViewById(R.id.tvpointtable);
        tvschedule = itemView.findViewById(R.id.tvschedule);
        tvscore1 = itemView.findViewById(R.id.tvscore1);
        tvscore2 = itemView.findViewById(R.id.tvscore2);

    }
}
