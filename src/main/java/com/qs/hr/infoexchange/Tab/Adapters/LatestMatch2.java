/*
 * Backs an endless RecyclerView of match rows. The constructor attaches a scroll listener to the
 * given view. When the last visible row comes within five rows of the end, the listener calls the
 * registered iLoadMore once and then stays quiet until setLoaded clears the flag. Rows are bound
 * by their status string. Their click handlers write the match or series fields into shared
 * preferences before starting MatchDetail or ScheduleActivity with an otherwise empty intent.
 */
package com.qs.hr.infoexchange.Tab.Adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.qs.hr.infoexchange.Homepage.MatchDetail;
import com.qs.hr.infoexchange.Model.ModelMatchList;
import com.qs.hr.infoexchange.R;
import com.qs.hr.infoexchange.Tab.Interface.iLoadMore;
import com.qs.hr.infoexchange.Tab.ScheduleActivity;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Endless list. A null entry in matchList stands for the loading row and is counted by
 * getItemCount.
 */
public class LatestMatch2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The activity is used for inflating, for colour resources, for Picasso, for the preference
     * files and for starting the next screen.
     */
    Activity activity;
    /**
     * The list is held by reference and is never changed here. Rows appear only after the owner
     * changes the list and notifies the adapter.
     */
    List<ModelMatchList> matchList;
    //checking load more or not
    boolean isLoading;
    //type of the view
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    /**
     * Both counts are refreshed on every scroll event. visibleThreshold is how many rows from the
     * end a load starts.
     */
    int totalItemCount, lastVisibleItem, visibleThreshold = 5;
    /**
     * Until setLoadMore is called, scrolling requests nothing and isLoading stays false.
     */
    iLoadMore loadMore;

    public LatestMatch2(RecyclerView recyclerView, Activity activity, List<ModelMatchList> matchList) {
        this.matchList = matchList;
        this.activity = activity;

        // The recycler view must already have a LinearLayoutManager when the adapter is built. It
        // is read once here and reused by every scroll callback.
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalItemCount = linearLayoutManager.getItemCount();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                // Example: with 20 items and the last visible row at 15, 20 <= 15 + 5 holds and a
                // load starts. With the last visible row at 14, 20 <= 19 fails and nothing
                // happens.
                if (!isLoading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                    if (loadMore != null) {
                        loadMore.onLoadMore();
                        // The flag is set only after a callback has actually run. It stays set
                        // until setLoaded, so the many scroll events during one load fire no
                        // further requests.
                        isLoading = true;
                    }
                }
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes from whether the list slot is null, so swapping a null for a match
        // (with a notify) turns the loading row into a match row.
        return matchList.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    public void setLoadMore(iLoadMore loadMore) {
        this.loadMore = loadMore;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(activity)
                    .inflate(R.layout.adapter_matches_list2, parent, false);
            return new MyViewHolder(view);
        } else if (viewType == VIEW_TYPE_LOADING) {
            View view = LayoutInflater.from(activity)
                    .inflate(R.layout.item_loading, parent, false);
            return new LoadingSoccerViewHolder(view);
        }
        // getItemViewType yields only the two types above, so this return is not reached from it.
        return null;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof MyViewHolder) {

            // A MyViewHolder is only created for the item type, which means the entry at this
            // position is non-null here.
            final ModelMatchList match = matchList.get(position);
            MyViewHolder myviewholder = (MyViewHolder) holder;
            // Only upcoming rows align and shrink the state; other rows show it as laid out.
            myviewholder.tvwinstatus.setGravity(Gravity.TOP | Gravity.START);
            // The gravity and size are reset on every bind because a recycled holder may still
            // carry the UPCOMING styling from an earlier row.
            myviewholder.tvwinstatus.setTextSize(14);

            // The four checks are separate, case-sensitive, exact matches. A status matching none
            // of them leaves texts, colour and logos as the layout or an earlier bind of this
            // holder left them.
            if (match.getMatches_status().equals("COMPLETED")) {
                myviewholder.tvstatus.setTextColor(activity.getResources().getColor(R.color.green));
                myviewholder.tvResult.setText(match.getMatches_name() + " || " + match.getSeries_shortName());
                // Each team cell has three lines: short name, score and overs. For example:
                // "A\n120/4\n Overs (20.0)".
                myviewholder.tvteam1.setText(match.getHomeTeam_shortName() + "\n" + match.getScores_homeScore() + "\n Overs (" + match.getScores_homeOvers() + ")");
                myviewholder.tvteam2.setText(match.getAwayTeam_shortName() + "\n" + match.getScores_awayScore() + "\n Overs (" + match.getScores_awayOvers() + ")");
                myviewholder.tvstatus.setText(match.getMatches_status());
                myviewholder.tvwinstatus.setText(match.getMatches_currentMatchState());
                Picasso.with(activity)
                        .load(match.getHomeTeam_logoUrl())
                        .resize(50, 50)
                        .centerCrop()
                        .into(myviewholder.ivteam1);
                Picasso.with(activity)
                        .load(match.getAwayTeam_logoUrl())
                        .resize(50, 50)
                        .centerCrop()
                        .into(myviewholder.ivteam2);

            }

            // LIVE is handled like COMPLETED except for the red status colour.
            if (match.getMatches_status().equals("LIVE")) {
                myviewholder.tvstatus.setTextColor(activity.getResources().getColor(R.color.red));
                myviewholder.tvResult.setText(match.getMatches_name() + " || " + match.getSeries_shortName());
                myviewholder.tvteam1.setText(match.getHomeTeam_shortName() + "\n" + match.getScores_homeScore() + "\n Overs (" + match.getScores_homeOvers() + ")");
                myviewholder.tvteam2.setText(match.getAwayTeam_shortName() + "\n" + match.getScores_awayScore() + "\n Overs (" + match.getScores_awayOvers() + ")");
                myviewholder.tvstatus.setText(match.getMatches_status());
                myviewholder.tvwinstatus.setText(match.getMatches_currentMatchState());

                Picasso.with(activity)
                        .load(match.getHomeTeam_logoUrl())
                        .resize(50, 50)
                        .centerCrop()
                        .into(myviewholder.ivteam1);
                Picasso.with(activity)
                        .load(match.getAwayTeam_logoUrl())
                        .resize(50, 50)
                        .centerCrop()
                        .into(myviewholder.ivteam2);

            }

            // INPROGRESS is bound the same way as LIVE, in the same red.
            if (match.getMatches_status().equals("INPROGRESS")) {
                myviewholder.tvstatus.setTextColor(activity.getResources().getColor(R.color.red));
                myviewholder.tvResult.setText(match.getMatches_name() + " || " + match.getSeries_shortName());
                myviewholder.tvteam1.setText(match.getHomeTeam_shortName() + "\n" + match.getScores_homeScore() + "\n Overs (" + match.getScores_homeOvers() + ")");
                myviewholder.tvteam2.setText(match.getAwayTeam_shortName() + "\n" + match.getScores_awayScore() + "\n Overs (" + match.getScores_awayOvers() + ")");
                myviewholder.tvstatus.setText(match.getMatches_status());
                myviewholder.tvwinstatus.setText(match.getMatches_currentMatchState());
                Picasso.with(activity)
                        .load(match.getHomeTeam_logoUrl())
                        .resize(50, 50)
                        .centerCrop()
                        .into(myviewholder.ivteam1);
                Picasso.with(activity)
                        .load(match.getAwayTeam_logoUrl())
                        .resize(50, 50)
                        .centerCrop()
                        .into(myviewholder.ivteam2);
            }
            // Upcoming matches show no scores. The state field holds the local start date and time
            // instead, separated by a tab.
            if (match.getMatches_status().equals("UPCOMING")) {
                myviewholder.tvstatus.setTextColor(activity.getResources().getColor(R.color.orange));
                myviewholder.tvResult.setText(match.getMatches_name() + " || " + match.getSeries_shortName());
                myviewholder.tvteam1.setText(match.getHomeTeam_shortName());
                myviewholder.tvteam2.setText(match.getAwayTeam_shortName());
                myviewholder.tvstatus.setText(match.getMatches_status());
                myviewholder.tvwinstatus.setGravity(Gravity.RIGHT);
                myviewholder.tvwinstatus.setTextSize(11);
                myviewholder.tvwinstatus.setText(match.getMatches_localStartDate() + " \t " + match.getMatches_localStartTime());

                Picasso.with(activity)
                        .load(match.getHomeTeam_logoUrl())
                        .resize(50, 50)
                        .centerCrop()
                        .into(myviewholder.ivteam1);
                Picasso.with(activity)
                        .load(match.getAwayTeam_logoUrl())
                        .resize(50, 50)
                        .centerCrop()
                        .into(myviewholder.ivteam2);
            }

            // Listeners are set again on every bind so that each captures the match now at this
            // position, not the one a recycled holder last showed.
            myviewholder.tvpointtable.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(activity, "POINT TABLE", Toast.LENGTH_SHORT).show();
                }
            });

            myviewholder.tvschedule.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity,
                            ScheduleActivity.class);
                    // The series id and name go to the preferences rather than the intent. commit
                    // writes them synchronously, before the activity is started.
                    SharedPreferences pref = activity.getSharedPreferences("For_SeriesInfo", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putString("getSeries_id", match.getSeries_id());
                    editor.putString("getSeries_name", match.getSeries_name());
                    editor.commit();
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                }
            });

            myviewholder.tvAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(activity, "ADD", Toast.LENGTH_SHORT).show();
                }
            });

            myviewholder.rlMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The intent carries no extras; the detail data is passed only through the
                    // "For_MatchInfo" preferences written below.
                    Intent intent = new Intent();

                    SharedPreferences pref = activity.getSharedPreferences("For_MatchInfo", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putString("page", "1");
                    editor.putString("getSeries_id", match.getSeries_id());
                    editor.putString("getMatches_id", match.getMatches_id());
                    editor.putString("getSeries_shortName", match.getSeries_shortName());
                    editor.putString("getMatches_status", match.getMatches_status());
                    editor.putString("getMatches_matchSummaryText", match.getMatches_matchSummaryText());
                    editor.putString("getScores_homeOvers", match.getScores_homeOvers());
                    editor.putString("getScores_awayOvers", match.getScores_awayOvers());
                    editor.putString("getMatches_startDateTime", match.getMatches_startDateTime());
                    editor.putString("getMatches_endDateTime", match.getMatches_endDateTime());
                    editor.putString("getSeries_name", match.getSeries_name());
                    editor.putString("getMatches_name", match.getMatches_name());
                    editor.putString("getMatches_endDateTime", match.getMatches_endDateTime());
                    editor.putString("getVenue_name", match.getVenue_name());
                    editor.putString("getScores_homeScore", match.getScores_homeScore());
                    editor.putString("getScores_awayScore", match.getScores_awayScore());
                    editor.putString("getHomeTeam_name", match.getHomeTeam_name());
                    editor.putString("getAwayTeam_name", match.getAwayTeam_name());
                    editor.putString("getHomeTeam_logoUrl", match.getHomeTeam_logoUrl());
                    editor.putString("getAwayTeam_logoUrl", match.getAwayTeam_logoUrl());
                    // Fields the model does not provide are stored as the literal "N/A".
                    editor.putString("getToss", "N/A");
                    editor.putString("getUmpire", "N/A");
                    editor.putString("getThirdUmpire", "N/A");
                    editor.putString("getRefree", "N/A");
                    editor.putString("getHighTotal", "N/A");
                    editor.putString("getLowTotal", "N/A");
                    editor.commit();
                    intent.setClass(activity, MatchDetail.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    // The odds file is emptied before the detail screen starts, so no odds entries
                    // from an earlier match remain in it.
                    activity.getSharedPreferences("For_OddsInfo", Context.MODE_PRIVATE).edit().clear().commit();
                    activity.startActivity(intent);

                }
            });

        } else if (holder instanceof LoadingSoccerViewHolder) {
            ((LoadingSoccerViewHolder) holder).progressBar.setIndeterminate(true);
        }

    }

    @Override
    public int getItemCount() {
        // The count includes any null loading entry, so the progress row takes up a position.
        return matchList.size();
    }


    /**
     * This must be called after each load finishes; otherwise the flag stays set and scrolling
     * never asks for more again.
     */
    public void setLoaded() {
        isLoading = false;
    }
}
