/*
 * Fragment that shows the details of one match and runs ads. onCreateView reads the team names
 * from the "For_OddsInfo" preferences. When the home name is empty, it fills every field and both
 * logos from "For_MatchInfo"; otherwise it shows only the two team names and hides the logos. A
 * banner ad loads once, and a Handler tick every three seconds shows the interstitial when one is
 * loaded, or a no-network toast when offline. The tick runs from onResume to onPause, and it also
 * stops when the fragment has no activity.
 */
package com.qs.hr.infoexchange.Homepage;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.qs.hr.infoexchange.R;
import com.qs.hr.infoexchange.Tab.Helper.NetworkHelper;
import com.squareup.picasso.Picasso;

public class MatchInfo extends Fragment {

    /**
     * Takes no arguments; the fragment gets its data from shared preferences when its view is
     * built.
     */
    public static MatchInfo newInstance() {
        MatchInfo fragment = new MatchInfo();
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private static final int CODE_GET_REQUEST = 1024;
    private static final int CODE_POST_REQUEST = 1025;
    TextView tvteam1, tvteam2, tvseriesname, tvmatchname, tvdatetime, tvvenue, tvtossteam, tvumpires,
            tvthirdumpire, tvrefree, tv1stinscore, tv2ndinscore, tvhighestotal, tvlowesttotal, tv1playersname, tv2playersname;
    ImageView ivteam1, ivteam2;
    int user;
    String page, match_id, hometeam, awayteam;
    String bid;
    String getSeries_name;
    String getMatches_name;
    String getMatches_endDateTime;
    String getVenue_name;
    String getScores_homeScore;
    String getScores_awayScore;
    String getHomeTeam_name;
    String getAwayTeam_name;
    String getHomeTeam_logoUrl;
    String getAwayTeam_logoUrl;
    String getToss;
    String getUmpire;
    String getThirdUmpire;
    String getRefree;
    String getHighTotal;
    String getLowTotal;
    String getSeries_id;
    String getMatch_id;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup viewGroup, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.match_info, viewGroup, false);
        super.onCreate(savedInstanceState);
        // The handler is created here, before onResume, because onResume needs it to remove and
        // re-post the tick.
        mHandler = new Handler();
         MobileAds.initialize(getActivity(), "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");

        mAdView = (AdView) v.findViewById(R.id.adViewInfo);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //Interstitial Ads
        mInterstitialAd = new InterstitialAd(getActivity());
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        // The first interstitial starts loading now so it may be ready by the first tick three
        // seconds later.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        // onResume runs after this and replaces this posting, which leaves one chain of ticks.
        mHandler.postDelayed(m_Runnable, 3000);


        ivteam1 = (ImageView) v.findViewById(R.id.ivteam1);
        ivteam2 = (ImageView) v.findViewById(R.id.ivteam2);
        tvteam1 = (TextView) v.findViewById(R.id.tvteam1);
        tvteam2 = (TextView) v.findViewById(R.id.tvteam2);
        tvseriesname = (TextView) v.findViewById(R.id.tvseriesname);
        tvmatchname = (TextView) v.findViewById(R.id.tvmatchname);
        tvdatetime = (TextView) v.findViewById(R.id.tvdatetime);
        tvvenue = (TextView) v.findViewById(R.id.tvvenue);
        tvtossteam = (TextView) v.findViewById(R.id.tvtossteam);
        tvumpires = (TextView) v.findViewById(R.id.tvumpires);
        tvthirdumpire = (TextView) v.findViewById(R.id.tvthirdumpire);
        tvrefree = (TextView) v.findViewById(R.id.tvrefree);
        tv1stinscore = (TextView) v.findViewById(R.id.tv1stinscore);
        tv2ndinscore = (TextView) v.findViewById(R.id.tv2ndinscore);
        tvhighestotal = (TextView) v.findViewById(R.id.tvhighestotal);
        tvlowesttotal = (TextView) v.findViewById(R.id.tvlowesttotal);
        tv1playersname = (TextView) v.findViewById(R.id.tv1playersname);
        tv2playersname = (TextView) v.findViewById(R.id.tv2playersname);


        // Every read from both preference files defaults to "", so an absent key gives empty text
        // rather than null.
        SharedPreferences oddsSettings = getActivity().getSharedPreferences("For_OddsInfo", Context.MODE_PRIVATE);
        page = oddsSettings.getString("page", "");
        match_id = oddsSettings.getString("eventid", "");
        hometeam = oddsSettings.getString("home_name", "");
        awayteam = oddsSettings.getString("away_name", "");

        SharedPreferences settings = getActivity().getSharedPreferences("For_MatchInfo", Context.MODE_PRIVATE);
        // This overwrites the value read from For_OddsInfo, so page ends up holding the
        // For_MatchInfo value.
        page = settings.getString("page", "");
        // For example, home_name "" fills all sixteen text fields and both logos from
        // For_MatchInfo. A non-empty name sets only the four name fields, and the other fields
        // keep their layout text.
        if (hometeam == null || hometeam.equals("")) {
            getSeries_name = settings.getString("getSeries_name", "");
            getMatches_name = settings.getString("getMatches_name", "");
            getMatches_endDateTime = settings.getString("getMatches_endDateTime", "");
            getVenue_name = settings.getString("getVenue_name", "");
            getScores_homeScore = settings.getString("getScores_homeScore", "");
            getScores_awayScore = settings.getString("getScores_awayScore", "");
            getHomeTeam_name = settings.getString("getHomeTeam_name", "");
            getAwayTeam_name = settings.getString("getAwayTeam_name", "");
            getHomeTeam_logoUrl = settings.getString("getHomeTeam_logoUrl", "");
            getAwayTeam_logoUrl = settings.getString("getAwayTeam_logoUrl", "");
            getToss = settings.getString("getToss", "");
            getUmpire = settings.getString("getUmpire", "");
            getThirdUmpire = settings.getString("getThirdUmpire", "");
            getRefree = settings.getString("getRefree", "");
            getHighTotal = settings.getString("getHighTotal", "");
            getLowTotal = settings.getString("getLowTotal", "");
            getSeries_id = settings.getString("getSeries_id", "");
            // The value comes from the key "getMatches_id", not "getMatch_id".
            getMatch_id = settings.getString("getMatches_id", "");

            tvteam1.setText(getHomeTeam_name);
            tvteam2.setText(getAwayTeam_name);
            tvseriesname.setText(getSeries_name);
            tvmatchname.setText(getMatches_name);
            tvdatetime.setText(getMatches_endDateTime);
            tvvenue.setText(getVenue_name);
            tvtossteam.setText(getToss);
            tvumpires.setText(getUmpire);
            tvthirdumpire.setText(getThirdUmpire);
            tvrefree.setText(getRefree);
            tv1stinscore.setText(getScores_homeScore);
            tv2ndinscore.setText(getScores_awayScore);
            tvhighestotal.setText(getHighTotal);
            tvlowesttotal.setText(getLowTotal);
            // The two player-list headings reuse the team names.
            tv1playersname.setText(getHomeTeam_name);
            tv2playersname.setText(getAwayTeam_name);
            // Each logo is scaled to cover 50 by 50 pixels and cropped at the centre. Both loads
            // finish asynchronously, after the view has been returned.
            Picasso.with(getActivity())
                    .load(getHomeTeam_logoUrl)//image URL
                    .resize(50, 50)
                    .centerCrop()
                    .into(ivteam1);

            Picasso.with(getActivity())
                    .load(getAwayTeam_logoUrl)//image URL
                    .resize(50, 50)
                    .centerCrop()
                    .into(ivteam2);
        } else {
            tv1playersname.setText(hometeam);
            tv2playersname.setText(awayteam);
            tvteam1.setText(hometeam);
            tvteam2.setText(awayteam);
            // No logo URL is read in this branch, so both image views are hidden.
            ivteam1.setVisibility(View.INVISIBLE);
            ivteam2.setVisibility(View.INVISIBLE);
        }

        return v;
    }

    private InterstitialAd mInterstitialAd;
    Handler mHandler;
    private AdView mAdView;

    private final Runnable m_Runnable = new Runnable() {
        public void run() {
            // Without an activity the tick returns without posting again, which ends the chain
            // until onResume starts a new one.
            if (getActivity() != null) {
                if (NetworkHelper.isNetworkConnected(getActivity())) {
                    //Interstitial
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                        // A shown ad is used up, so the next tick needs a fresh one.
                        mInterstitialAd.loadAd(new AdRequest.Builder().build());
                    } else {
                        Log.d("TAG", "The interstitial wasn't loaded yet.");
                    }
                } else {
                    // While offline, this toast repeats every three seconds until the connection
                    // returns or the fragment pauses.
                    NetworkHelper.noNetworkToast(getActivity());
                }

                // Posting again keeps the tick going while the fragment has an activity; onPause
                // removes it.
                mHandler.postDelayed(m_Runnable, 3000);

            }

        }

    };

    @Override
    public void onResume() {
        super.onResume();
        // One chain of ticks runs while the screen is shown; onPause stops it.
        mHandler.removeCallbacks(m_Runnable);
        mHandler.postDelayed(m_Runnable, 3000);
    }

    @Override
    public void onPause() {
        super.onPause();
        mHandler.removeCallbacks(m_Runnable);
    }
}
