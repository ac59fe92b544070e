/*
 * Caches the views of one match row for a RecyclerView: the outer layout, the result line, team
 * names and logos, status, win state and the point-table, schedule and add labels. Each view is
 * found once in the constructor, so binding a row needs no lookups.
 */
package com.qs.hr.infoexchange.Tab.Adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qs.hr.infoexchange.R;

class MyViewHolder extends RecyclerView.ViewHolder {
    TextView tvResult, tvteam1, tvteam2, tvwinstatus, tvstatus, tvpointtable, tvschedule ,tvAdd;
    ImageView ivteam1, ivteam2;
    RelativeLayout rlMain;
    public MyViewHolder(View itemView) {
        super(itemView);
        // Every id must exist in the inflated layout, since findViewById returns null for a
        // missing one and the field would stay null.
        rlMain = itemView.findViewById(R.id.rlMain);
        tvResult = itemView.findViewById(R.id.tvResult);
        tvteam1 = itemView.findViewById(R.id.tvteam1);
        tvteam2 = itemView.findViewById(R.id.tvteam2);
        tvwinstatus = itemView.findViewById(R.id.tvwinstatus);
        tvstatus = itemView.findViewById(R.id.tvstatus);
        tvpointtable = itemView.findViewById(R.id.tvpointtable);
        tvschedule = itemView.findViewById(R.id.tvschedule);
        tvAdd = itemView.findViewById(R.id.tvAdd);
        ivteam1 = itemView.findViewById(R.id.ivteam1);
        ivteam2 = itemView.findViewById(R.id.ivteam2);
    }
}
