/*
 * Builds one pager page per ModelMatchList entry. Each page is inflated from rv_matches1 and
 * filled with the match name and series, team short names, scores, overs and status, plus two team
 * logos that Picasso loads. instantiateItem returns the inflated view itself as the page key, and
 * destroyItem removes that same view, so adding and removing pages stay paired. A tap commits the
 * match fields to For_MatchInfo and then clears For_OddsInfo before MatchDetail starts, so only
 * the match store holds data at that point.
 */
package com.qs.hr.infoexchange.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.qs.hr.infoexchange.Homepage.MatchDetail;
import com.qs.hr.infoexchange.Model.ModelMatchList;
import com.qs.hr.infoexchange.R;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Pager of match cards built from matchList. Tapping a card writes that match into the
 * For_MatchInfo preferences and opens MatchDetail.
 */
public class Latestmatches extends PagerAdapter {


    private LayoutInflater layoutInflater;
    private Context mContext;
    /**
     * Held by reference. The position that instantiateItem receives indexes straight into this
     * list, so the list must still hold that many entries when the page is built.
     */
    private List<ModelMatchList> matchList;


    public Latestmatches(Context mContext, List<ModelMatchList> matchList) {
        this.mContext = mContext;
        this.matchList = matchList;
    }


    @Override
    public int getCount() {
        // One page for each match in matchList.
        return matchList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view as its key, so a view belongs to a key only when
        // both are the same object.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        layoutInflater = (LayoutInflater) mContext.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with attachToRoot false. The view is added to the container once, after the try
        // block, whether or not filling it succeeded.
        View view =  LayoutInflater.from(mContext).inflate(R.layout.rv_matches1, container, false);


        final TextView tvResult=  view.findViewById(R.id.tvResult);
        final TextView tv1score=  view.findViewById(R.id.tvteam1);
        final TextView tv2score=  view.findViewById(R.id.tvteam2);
        final TextView score1=  view.findViewById(R.id.tv1score);
        final TextView overs1=  view.findViewById(R.id.tv1overs);
        final TextView score2=  view.findViewById(R.id.tv2score);
        final TextView overs2=  view.findViewById(R.id.tv2overs);
        final TextView tvstatus=  view.findViewById(R.id.tvstatus);

        final TextView tvstatus2=  view.findViewById(R.id.tvstatus2);

        final ImageView ivteam1 =  view.findViewById(R.id.ivteam1);
        final ImageView ivteam2 =  view.findViewById(R.id.ivteam2);


        // Any exception thrown while filling the page is caught and dropped. For example, a null
        // status throws at the first equals. The page is still added, showing only the fields set
        // before the failure and with no click listener.
        try {
            final ModelMatchList match = matchList.get(position);

            // Only COMPLETED (green) and LIVE (red) change the colour of tvstatus2, and the
            // comparison is case-sensitive. Any other status keeps the colour from the layout.
            if(match.getMatches_status().equals("COMPLETED")){
                tvstatus2.setTextColor(mContext.getResources().getColor(R.color.green));
            }
            if(match.getMatches_status().equals("LIVE")){
                tvstatus2.setTextColor(mContext.getResources().getColor(R.color.red));
            }

            // The match name and series short name are joined with " || ". For example, Final and
            // T20 give "Final || T20".
            tvResult.setText(match.getMatches_name()+" || "+ match.getSeries_shortName());
            tv1score.setText(match.getHomeTeam_shortName());
            tv2score.setText(match.getAwayTeam_shortName());
            score1.setText(match.getScores_homeScore());
            score2.setText(match.getScores_awayScore());
            overs1.setText(match.getScores_homeOvers());
            overs2.setText(match.getScores_awayOvers());
            tvstatus2.setText(match.getMatches_status());
            tvstatus.setText(match.getMatches_currentMatchState());




            // Each logo is resized to 50 by 50 pixels and center-cropped. Picasso loads it
            // asynchronously into the image view.
            Picasso.with(mContext)
                    .load(match.getHomeTeam_logoUrl())
                    .resize(50, 50)
                    .centerCrop()
                    .into(ivteam1);

            Picasso.with(mContext)
                    .load(match.getAwayTeam_logoUrl())
                    .resize(50, 50)
                    .centerCrop()
                    .into(ivteam2);

            // match and position are final captures, so each page's listener opens the match it was
            // built for.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.i("position", "This page was clicked: " + position);

                    Intent i1 = new Intent();

                    // commit writes synchronously, so every key is stored before MatchDetail is
                    // started below.
                    SharedPreferences.Editor editor1 = mContext.getSharedPreferences("For_MatchInfo", Context.MODE_PRIVATE).edit();
                    // This path stores page 1 in For_MatchInfo. LiveMatchAdapter stores page 0 in
                    // For_OddsInfo instead.
                    editor1.putString("page", "1");
                    editor1.putString("getSeries_name",match.getSeries_name());
                    editor1.putString("getMatches_name",match.getMatches_name());
                    editor1.putString("getMatches_endDateTime",match.getMatches_endDateTime());
                    editor1.putString("getVenue_name",match.getVenue_name());
                    editor1.putString("getScores_homeScore",match.getScores_homeScore());
                    editor1.putString("getScores_awayScore",match.getScores_awayScore());
                    editor1.putString("getHomeTeam_name",match.getHomeTeam_name());
                    editor1.putString("getAwayTeam_name",match.getAwayTeam_name());
                    editor1.putString("getHomeTeam_logoUrl",match.getHomeTeam_logoUrl());
                    editor1.putString("getAwayTeam_logoUrl",match.getAwayTeam_logoUrl());
                    // These six keys always get the fixed text N/A, not values from the match.
                    editor1.putString("getToss","N/A");
                    editor1.putString("getUmpire","N/A");
                    editor1.putString("getThirdUmpire","N/A");
                    editor1.putString("getRefree","N/A");
                    editor1.putString("getHighTotal","N/A");
                    editor1.putString("getLowTotal","N/A");
                    editor1.commit();

                    i1.setClass(mContext, MatchDetail.class);
                    // CLEAR_TOP removes the activities above an existing MatchDetail in the task.
                    // NEW_TASK lets startActivity run when mContext is not an Activity.
                    i1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    SharedPreferences.Editor editorss = mContext.getSharedPreferences("For_OddsInfo", Context.MODE_PRIVATE).edit();
                    // Clearing the odds store after the match store is committed leaves only
                    // For_MatchInfo filled. LiveMatchAdapter does the reverse.
                    editorss.clear().commit();
                    mContext.startActivity(i1);
                }
            });

        }
        catch (Exception e){

        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object){
        // object is the view that instantiateItem returned, so removing it undoes the addView made
        // there.
        container.removeView((View) object);

    }

}
