/*
 * Supplies ViewPager pages, one per entry in matchList. instantiateItem inflates the same row
 * layout the list adapter uses, fills it with names, overs, status and logos, and attaches a click
 * handler. It then adds the page to the container and returns the view itself as the page key.
 * isViewFromObject and destroyItem both rely on that key being the view. A click stores the match
 * fields in the "For_MatchInfo" preferences, clears "For_OddsInfo" and starts MatchDetail.
 */
package com.qs.hr.infoexchange.Tab.Adapters;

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

public class Latestmatches1 extends PagerAdapter {
    private Context mContext;
    /**
     * The list is read by position and kept by reference, so its size at each getCount call sets
     * the page count.
     */
    private List<ModelMatchList> matchList;
    private LayoutInflater layoutInflater;

    public Latestmatches1(Context mContext, List<ModelMatchList> matchList) {
        this.mContext = mContext;
        this.matchList = matchList;
    }

    @Override
    public int getCount() {
        // One page for each match in matchList.
        return matchList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // The comparison is by identity, which works because instantiateItem returns the inflated
        // view as its key.
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

         layoutInflater = (LayoutInflater) mContext.getApplicationContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = LayoutInflater.from(mContext)
                .inflate(R.layout.adapter_matches_list2, container, false);
        // Views are looked up on every instantiation; pages are not recycled here.
        TextView  tvResult = (TextView) itemView.findViewById(R.id.tvResult);
        TextView tvteam1 = (TextView) itemView.findViewById(R.id.tvteam1);
        TextView tvteam2 = (TextView) itemView.findViewById(R.id.tvteam2);
        TextView tvwinstatus = (TextView) itemView.findViewById(R.id.tvwinstatus);
        TextView tv1overs = (TextView) itemView.findViewById(R.id.tv1overs);
        TextView tv2overs = (TextView) itemView.findViewById(R.id.tv2overs);
       TextView tvstatus = (TextView) itemView.findViewById(R.id.tvstatus);
        TextView tvstatus2 = (TextView) itemView.findViewById(R.id.tvstatus2);
        TextView tvpointtable = (TextView) itemView.findViewById(R.id.tvpointtable);
        TextView tvschedule = (TextView) itemView.findViewById(R.id.tvschedule);
        ImageView ivteam1 = (ImageView) itemView.findViewById(R.id.ivteam1);
        ImageView ivteam2 = (ImageView) itemView.findViewById(R.id.ivteam2);

        try {

            final ModelMatchList match = matchList.get(position);

            // Only COMPLETED and LIVE change the colour; any other status keeps the colour from
            // the layout.
            if (match.getMatches_status().equals("COMPLETED")) {
                tvstatus2.setTextColor(mContext.getResources().getColor(R.color.green));
            }

            if (match.getMatches_status().equals("LIVE")) {
                tvstatus2.setTextColor(mContext.getResources().getColor(R.color.red));
            }
            // For example, a match "Final" in series "XYZ" reads "Final || XYZ".
            tvResult.setText(match.getMatches_name()+" || "+match.getSeries_shortName());
            tvteam1.setText(match.getHomeTeam_shortName());
            tvteam2.setText(match.getAwayTeam_shortName());
            // Overs go into their own fields here, unlike the list adapter, which joins them into
            // the team text.
            tv1overs.setText(match.getScores_homeOvers());
            tv2overs.setText(match.getScores_awayOvers());
            tvstatus2.setText(match.getMatches_status());
            tvstatus.setText(match.getMatches_currentMatchState());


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

            // The whole page is clickable; position is only logged, while the captured match
            // supplies the data.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.i("position","This page was clicked: " + position);
                    Intent intent = new Intent();

                    SharedPreferences pref = mContext.getSharedPreferences("For_MatchInfo", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = pref.edit();
                    // This writes fewer keys than the list adapter does, so keys such as the
                    // series and match ids keep whatever value an earlier write left in the file.
                    editor.putString("page", "1");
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
                    editor.putString("getToss", "N/A");
                    editor.putString("getUmpire", "N/A");
                    editor.putString("getThirdUmpire", "N/A");
                    editor.putString("getRefree", "N/A");
                    editor.putString("getHighTotal","N/A");
                    editor.putString("getLowTotal","N/A");

                    // commit is synchronous, so the values are stored before MatchDetail is
                    // started.
                    editor.commit();
                    intent.setClass(mContext, MatchDetail.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    // The odds preferences are emptied before the detail screen opens, the same as
                    // in the list adapter.
                    mContext.getSharedPreferences("For_OddsInfo", Context.MODE_PRIVATE).edit().clear().commit();
                    mContext.startActivity(intent);
                }
            });

        }catch (Exception e){

        }
        // Any exception thrown while filling the page is caught above, so the page is still added,
        // showing whatever was set before the failure.
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is the view returned by instantiateItem, so removing it undoes exactly that
        // addView.
        container.removeView((View) object);
    }
}
