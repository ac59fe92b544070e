/*
 * Binds ModelMatchList entries to match rows in a RecyclerView. Each bind checks the match status
 * against COMPLETED, LIVE, INPROGRESS and UPCOMING to choose the status colour, the title, team
 * text with scores and overs or the start time, and both team logos. A tap on the row copies the
 * match into the "For_MatchInfo" preferences, clears "For_OddsInfo" and starts MatchDetail.
 * updateData, addItem and removeItem change the list in place and report each change to
 * RecyclerView.
 */
package com.qs.hr.infoexchange.Tab.Adapters;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.qs.hr.infoexchange.Homepage.MatchDetail;
import com.qs.hr.infoexchange.Model.ModelMatchList;
import com.qs.hr.infoexchange.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class ScheduleMatchAdapter extends RecyclerView.Adapter<ScheduleMatchAdapter.MyViewHolder> {

    /**
     * This is the caller's list itself, not a copy, so updateData, addItem and removeItem change
     * the caller's list too.
     */
    private List<ModelMatchList> matchList;
    private Context mContext;

    public class MyViewHolder extends RecyclerView.ViewHolder{
        RelativeLayout rlMain;
        TextView tvResult,tvteam1,tvteam2,tvwinstatus,tvstatus,tvpointtable,tvschedule ,tvAdd;
        ImageView ivteam1,ivteam2;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Each view is found once per holder, so binds set text without lookups.
            rlMain = itemView.findViewById(R.id.rlMain);
            tvResult = itemView.findViewById(R.id.tvResult);
            tvteam1 = itemView.findViewById(R.id.tvteam1);
            tvteam2 = itemView.findViewById(R.id.tvteam2);
            tvwinstatus = itemView.findViewById(R.id.tvwinstatus);
            tvstatus = itemView.findViewById(R.id.tvstatus);
            tvpointtable = itemView.findViewById(R.id.tvpointtable);
            // A GONE view takes no space and gets no taps, so the toasts bound to these three
            // views in each bind show only if the views are made visible again.
            tvpointtable.setVisibility(View.GONE);
            tvschedule = itemView.findViewById(R.id.tvschedule);
            tvschedule.setVisibility(View.GONE);
            tvAdd = itemView.findViewById(R.id.tvAdd);
            tvAdd.setVisibility(View.GONE);
            ivteam1 = itemView.findViewById(R.id.ivteam1);
            ivteam2 = itemView.findViewById(R.id.ivteam2);
        }
    }


    /**
     * Stores both references. Binding reads colours from mContext, and the row tap stores
     * preferences and starts the activity with it.
     */
    public ScheduleMatchAdapter(Context mContext, List<ModelMatchList> matchList) {
        this.matchList = matchList;
        this.mContext = mContext;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows use adapter_matches_list2. attachToRoot is false because RecyclerView adds the view
        // to its parent itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_matches_list2, parent, false);
        return new MyViewHolder(itemView);
    }

    /**
     * To set data to Item List on RecyclerView
     *
     * @param items - List Items
     * */
    public void updateData (ArrayList<ModelMatchList> items)
    {
        // Clears before copying. If items is the same list as matchList, the clear empties both
        // and the adapter ends up empty.
        matchList.clear ();
        matchList.addAll(items);
        // notifyDataSetChanged rebinds every visible row, since no finer change is reported.
        notifyDataSetChanged ();
    }

    public void addItem (int position, ModelMatchList item)
    {
        // position must be 0 to size. notifyItemInserted then shifts the later rows and animates
        // only the new one.
        matchList.add (position, item);
        notifyItemInserted (position);
    }

    public void removeItem (int position)
    {
        // position must be 0 to size-1. List.remove(int) removes by index here, not by object.
        matchList.remove (position);
        notifyItemRemoved (position);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final ModelMatchList match = matchList.get(position);
        // Only upcoming rows align and shrink the state; other rows show it as laid out.
        holder.tvwinstatus.setGravity(Gravity.TOP | Gravity.START);
        holder.tvwinstatus.setTextSize(14);
        // The status strings are matched exactly, case included. A status outside the four below
        // leaves the recycled row showing what the previous match set, apart from the gravity and
        // size reset just above.
        if (match.getMatches_status().equals("COMPLETED")) {
            holder.tvstatus.setTextColor(mContext.getResources().getColor(R.color.green));
            holder.tvResult.setText(match.getMatches_name()+" || "+match.getSeries_shortName());
            // For example, short name HOM, score 250/6 and overs 50 give three lines: HOM, 250/6
            // and " Overs (50)".
            holder.tvteam1.setText(match.getHomeTeam_shortName()+"\n"+match.getScores_homeScore()+"\n Overs ("+match.getScores_homeOvers()+")");
            holder.tvteam2.setText(match.getAwayTeam_shortName()+"\n"+match.getScores_awayScore()+"\n Overs ("+match.getScores_awayOvers()+")");
            holder.tvstatus.setText(match.getMatches_status());
            holder.tvwinstatus.setText(match.getMatches_currentMatchState());
            // Picasso loads the logo off the main thread and scales and crops it to 50 by 50
            // before setting it. A recycled image view takes the new request in place of its old
            // one.
            Picasso.with(mContext).load(match.getHomeTeam_logoUrl()).resize(50, 50).centerCrop().into(holder.ivteam1);
            Picasso.with(mContext).load(match.getAwayTeam_logoUrl()).resize(50, 50).centerCrop().into(holder.ivteam2);
        }
        // LIVE and INPROGRESS rows look alike: both are red and show scores, overs and the current
        // match state.
        if (match.getMatches_status().equals("LIVE")) {
            holder.tvstatus.setTextColor(mContext.getResources().getColor(R.color.red));
            holder.tvResult.setText(match.getMatches_name()+" || "+match.getSeries_shortName());
            holder.tvteam1.setText(match.getHomeTeam_shortName()+"\n"+match.getScores_homeScore()+"\n Overs ("+match.getScores_homeOvers()+")");
            holder.tvteam2.setText(match.getAwayTeam_shortName()+"\n"+match.getScores_awayScore()+"\n Overs ("+match.getScores_awayOvers()+")");
            holder.tvstatus.setText(match.getMatches_status());
            holder.tvwinstatus.setText(match.getMatches_currentMatchState());
            Picasso.with(mContext).load(match.getHomeTeam_logoUrl()).resize(50, 50).centerCrop().into(holder.ivteam1);
            Picasso.with(mContext).load(match.getAwayTeam_logoUrl()).resize(50, 50).centerCrop().into(holder.ivteam2);
        }
        if (match.getMatches_status().equals("INPROGRESS")) {
            holder.tvstatus.setTextColor(mContext.getResources().getColor(R.color.red));
            holder.tvResult.setText(match.getMatches_name()+" || "+match.getSeries_shortName());
            holder.tvteam1.setText(match.getHomeTeam_shortName()+"\n"+match.getScores_homeScore()+"\n Overs ("+match.getScores_homeOvers()+")");
            holder.tvteam2.setText(match.getAwayTeam_shortName()+"\n"+match.getScores_awayScore()+"\n Overs ("+match.getScores_awayOvers()+")");
            holder.tvstatus.setText(match.getMatches_status());
            holder.tvwinstatus.setText(match.getMatches_currentMatchState());
            Picasso.with(mContext).load(match.getHomeTeam_logoUrl()).resize(50, 50).centerCrop().into(holder.ivteam1);
            Picasso.with(mContext).load(match.getAwayTeam_logoUrl()).resize(50, 50).centerCrop().into(holder.ivteam2);
        }
        // Upcoming rows have no scores, so only the short team names are shown, and the state line
        // holds the local start date and time, right-aligned and smaller.
        if (match.getMatches_status().equals("UPCOMING")) {
            holder.tvstatus.setTextColor(mContext.getResources().getColor(R.color.orange));
            holder.tvResult.setText(match.getMatches_name()+" || "+match.getSeries_shortName());
            holder.tvteam1.setText(match.getHomeTeam_shortName());
            holder.tvteam2.setText(match.getAwayTeam_shortName());
            holder.tvstatus.setText(match.getMatches_status());
            holder.tvwinstatus.setGravity(Gravity.RIGHT);
            holder.tvwinstatus.setTextSize(11);
            // The date and time are joined by a space, a tab and a space.
            holder.tvwinstatus.setText(match.getMatches_localStartDate()+" \t "+match.getMatches_localStartTime());
            Picasso.with(mContext).load(match.getHomeTeam_logoUrl()).resize(50, 50).centerCrop().into(holder.ivteam1);
            Picasso.with(mContext).load(match.getAwayTeam_logoUrl()).resize(50, 50).centerCrop().into(holder.ivteam2);
        }

        // These three listeners only show a toast naming the label that was tapped.
        holder.tvpointtable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(mContext, "POINT TABLE", Toast.LENGTH_SHORT).show();

            }
        });

        holder.tvschedule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(mContext, "SCHEDULE", Toast.LENGTH_SHORT).show();
            }
        });

        holder.tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(mContext, "ADD", Toast.LENGTH_SHORT).show();
            }
        });

        holder.rlMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent ();
                // Passes the match to MatchDetail through the private "For_MatchInfo" preferences.
                // commit() writes synchronously, so the values are stored before the activity
                // starts.
                SharedPreferences.Editor editor = mContext.getSharedPreferences ("For_MatchInfo", Context.MODE_PRIVATE).edit ();
                // page is set to "1", and the following keys copy the match field by field under
                // names that follow its getters.
                editor.putString ("page",  "1");
                editor.putString ("getSeries_id",  match.getSeries_id ());
                editor.putString ("getMatches_id", match.getMatches_id ());
                editor.putString ("getSeries_shortName", match.getSeries_shortName ());
                editor.putString ("getMatches_status", match.getMatches_status ());
                editor.putString ("getMatches_matchSummaryText", match.getMatches_matchSummaryText ());
                editor.putString ("getScores_homeOvers", match.getScores_homeOvers ());
                editor.putString ("getScores_awayOvers", match.getScores_awayOvers ());
                editor.putString ("getMatches_startDateTime", match.getMatches_startDateTime ());
                editor.putString ("getMatches_endDateTime", match.getMatches_endDateTime ());
                editor.putString ("getSeries_name", match.getSeries_name ());
                editor.putString ("getMatches_name", match.getMatches_name ());
                editor.putString ("getMatches_endDateTime", match.getMatches_endDateTime ());
                editor.putString ("getVenue_name", match.getVenue_name ());
                editor.putString ("getScores_homeScore", match.getScores_homeScore ());
                editor.putString ("getScores_awayScore", match.getScores_awayScore ());
                editor.putString ("getHomeTeam_name", match.getHomeTeam_name ());
                editor.putString ("getAwayTeam_name", match.getAwayTeam_name ());
                editor.putString ("getHomeTeam_logoUrl", match.getHomeTeam_logoUrl ());
                editor.putString ("getAwayTeam_logoUrl", match.getAwayTeam_logoUrl ());
                // These six keys always get the fixed text N/A here, whatever the match holds.
                editor.putString ("getToss", "N/A");
                editor.putString ("getUmpire", "N/A");
                editor.putString ("getThirdUmpire", "N/A");
                editor.putString ("getRefree", "N/A");
                editor.putString ("getHighTotal", "N/A");
                editor.putString ("getLowTotal", "N/A");
                editor.commit ();

                // setClass names MatchDetail directly inside this app, so the intent needs no
                // action string.
                intent.setClass (mContext, MatchDetail.class);
                intent.addFlags (Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // NEW_TASK joins the FLAG_ACTIVITY_CLEAR_TOP added above and allows starting from
                // a non-Activity context.
                intent.addFlags (Intent.FLAG_ACTIVITY_NEW_TASK);
                SharedPreferences session_pref;
                session_pref = mContext.getSharedPreferences("For_OddsInfo", Context.MODE_PRIVATE);
                // Clearing "For_OddsInfo" on every row tap removes any odds values stored earlier
                // before the detail screen opens, and commit() finishes the clear before the start
                // call.
                session_pref.edit().clear().commit();
                mContext.startActivity (intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        // The count follows the list, so a caller that changes the list outside the three methods
        // above must notify the adapter itself.
        return matchList.size();
    }

}
