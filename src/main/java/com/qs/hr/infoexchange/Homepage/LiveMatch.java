/*
 * Shows one cricket match's details and a two-team scorecard, with a banner ad and an interstitial
 * ad offered on a timer. onCreate reads the match and odds values saved by earlier screens from
 * two SharedPreferences files into string fields. onCreateView binds those values to the views and
 * colors the status text. When online, it also calls getsquad and attaches a RecyclerAdapter over
 * ScoreBoardList. getsquad requests the scorecard JSON, splits the innings into two row lists, one
 * per team, which the ScoreBoardList entries wrap, and then notifies the adapter. A Handler-driven
 * runnable offers the interstitial every few seconds while the fragment has an activity; onResume
 * restarts it and onPause stops it.
 */
package com.qs.hr.infoexchange.Homepage;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.qs.hr.infoexchange.Model.BetsLiveHome;
import com.qs.hr.infoexchange.Model.ModelMatchList;
import com.qs.hr.infoexchange.Model.ScoreBoardmodel;
import com.qs.hr.infoexchange.R;
import com.qs.hr.infoexchange.Tab.Helper.NetworkHelper;
import com.qs.hr.infoexchange.Tab.Helper.VolleyResponseListener;
import com.qs.hr.infoexchange.Tab.Helper.VolleyUtils;
import com.qs.hr.infoexchange.adapter.ExpandableListAdapter;
import com.qs.hr.infoexchange.adapter.MobileOS;
import com.qs.hr.infoexchange.adapter.RecyclerAdapter;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment takes no arguments; everything it shows is read from the For_MatchInfo and
 * For_OddsInfo preference files, so those must be written before the fragment is created.
 */
public class LiveMatch extends Fragment {

    ImageView ivAddcircle, ivRemovecircle, ivBack, ivteam1, ivteam2;
    TextView tvteam1, tvteam2, tvinteam1, tvinteam2, tvLabelName, tvstatus, tvwinstatus, tvBowlername, tvStrik1, tvStrik2, tvBall,tvSTART1,tvSTART2,tvEND1,tvEND2,tvSTART3,tvEND3;
    ExpandableListAdapter listAdapter;
    ExpandableListView lvExpScoreboard;
    /**
     * Filled only by prepareListData, mapping each header string to its child rows; the expandable
     * list listeners look rows up here by the header at a group position.
     */
    HashMap<String, List<String>> listDataChild;
    List<String> listDataHeader;
    /**
     * listDataHeader1 and listDataHeader2 hold the innings names gathered for the first team
     * (innings 0 and 2) and the second team (innings 1 and 3); getsquad replaces both lists on
     * each call.
     */
    List<String> listDataHeader1;
    List<String> listDataHeader2;
    int user;
    RecyclerView rvScoreboard;
    private RecyclerAdapter scoreboardAdapter;
    private ArrayList<MobileOS> mobileOSes;
    /**
     * The scoreboard adapter's data: each getsquad call appends one "Team 1" and one "Team 2"
     * entry.
     */
    private ArrayList<MobileOS> ScoreBoardList;
    LinearLayout llOdds;
    TableLayout tblStatusLive;

    /**
     * Loaded from For_MatchInfo in onCreate; each is "" when its key is absent, which leaves the
     * status checks in onCreateView matching nothing and the labels blank.
     */
    String getSeries_shortName, getMatches_status, getMatches_matchSummaryText,
            getScores_homeOvers, getScores_awayOvers,
            getMatches_startDateTime, getMatches_endDateTime, getMatch_id,
            getSeries_id, getSeries_name, getMatches_name, getScores_homeScore, getScores_awayScore,
            getHomeTeam_name, getHomeTeam_logoUrl, getAwayTeam_name, getAwayTeam_logoUrl, getVenue_name, getToss, getUmpire, getThirdUmpire, getRefree,
            getHighTotal, getLowTotal;
    private static final String Odds_URL = "https://api.betsapi.com/v2/event/odds/summary?token=YOUR_BETSAPI_TOKEN&event_id=";
    /**
     * Static, so every LiveMatch instance shares them; getsquad's response callback writes them
     * while parsing innings.
     */
    static String Team1Name,Team2Name;

    /**
     * Loaded from For_OddsInfo in onCreate, with "" for any absent key.
     */
    String Eid, home_name, away_name, status;

    /**
     * Points at the most recently created instance; onDestroy clears it only if it still points at
     * the instance being destroyed.
     */
    private static LiveMatch mInstance;

    ArrayList<BetsLiveHome> oddslist = new ArrayList<>();
    ArrayList<ModelMatchList> scorelist = new ArrayList<>();
    String hometeam, awayteam, sss, page, sid, match_id, pricet1, pricet2, shome_od, saway_od, sadd_time;
    boolean tt = false;

    /*Google Add Mob*/
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;
    /**
     * Created in onCreate, which runs on the main thread, so the handler posts to the main looper
     * and the runnable may touch views and ads.
     */
    Handler mHandler;

    /**
     * One tick: if the device is online and the interstitial has finished loading, show it and
     * start loading the next; otherwise log or toast. Everything sits behind the getActivity()
     * check because a posted tick can fire after the fragment has been detached.
     */
    private final Runnable m_Runnable = new Runnable() {
        @Override
        public void run() {
            if (getActivity() != null) {
                if (NetworkHelper.isNetworkConnected(getActivity())) {
                    // isLoaded stays false while the request from onCreateView or the previous
                    // tick is still pending, so those ticks only log and wait for the next one.
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                        // A shown ad is used up, so the next tick needs a fresh one.
                        mInterstitialAd.loadAd(new AdRequest.Builder().build());
                    } else {
                        Log.d("TAG", "The interstitial wasn't loaded yet.");
                    }
                } else {
                    // Offline ticks toast every 3 s but still reach the repost below, so the ad is
                    // tried again once the network returns.
                    NetworkHelper.noNetworkToast(getActivity());
                }
                // The runnable reposts itself every 3000 ms while the fragment has an activity;
                // once getActivity() returns null the repost is skipped and the chain ends. Every
                // postDelayed of m_Runnable made from outside starts a separate chain, until
                // onResume leaves one and onPause ends it.
                mHandler.postDelayed(m_Runnable, 3000);
            }
        }
    };

    /**
     * Returns a bare fragment with no arguments bundle; all state comes from SharedPreferences in
     * onCreate.
     */
    public static LiveMatch newInstance() {
        LiveMatch fragment = new LiveMatch();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Odds context: the keys eventid, home_name, away_name and status, each defaulting to "".
        SharedPreferences preferences = getActivity().getSharedPreferences("For_OddsInfo", Context.MODE_PRIVATE);
        Eid = preferences.getString("eventid", "");
        home_name = preferences.getString("home_name", "");
        away_name = preferences.getString("away_name", "");
        status = preferences.getString("status", "");
        // Match context saved by the match list screen; onCreateView reads these fields, so this
        // must run first, which the fragment lifecycle guarantees.
        SharedPreferences sharedpreferences = getActivity().getSharedPreferences("For_MatchInfo", Context.MODE_PRIVATE);
        getSeries_shortName = sharedpreferences.getString("getSeries_shortName", "");
        getMatches_status = sharedpreferences.getString("getMatches_status", "");
        getMatches_matchSummaryText = sharedpreferences.getString("getMatches_matchSummaryText", "");
        getScores_homeOvers = sharedpreferences.getString("getScores_homeOvers", "");
        getScores_awayOvers = sharedpreferences.getString("getScores_awayOvers", "");
        getMatches_startDateTime = sharedpreferences.getString("getMatches_startDateTime", "");
        getMatches_endDateTime = sharedpreferences.getString("getMatches_endDateTime", "");
        // The key is "getMatches_id" though the field is getMatch_id; getsquad puts this value
        // into the scorecard URL as matchid.
        getMatch_id = sharedpreferences.getString("getMatches_id", "");
        getSeries_id = sharedpreferences.getString("getSeries_id", "");
        getSeries_name = sharedpreferences.getString("getSeries_name", "");
        getMatches_name = sharedpreferences.getString("getMatches_name", "");
        getMatches_endDateTime = sharedpreferences.getString("getMatches_endDateTime", "");
        getVenue_name = sharedpreferences.getString("getVenue_name", "");
        getScores_homeScore = sharedpreferences.getString("getScores_homeScore", "");
        getScores_awayScore = sharedpreferences.getString("getScores_awayScore", "");
        getHomeTeam_name = sharedpreferences.getString("getHomeTeam_name", "");
        getAwayTeam_name = sharedpreferences.getString("getAwayTeam_name", "");
        getHomeTeam_logoUrl = sharedpreferences.getString("getHomeTeam_logoUrl", "");
        getAwayTeam_logoUrl = sharedpreferences.getString("getAwayTeam_logoUrl", "");
        getToss = sharedpreferences.getString("getToss", "");
        getUmpire = sharedpreferences.getString("getUmpire", "");
        getThirdUmpire = sharedpreferences.getString("getThirdUmpire", "");
        getRefree = sharedpreferences.getString("getRefree", "");
        getHighTotal = sharedpreferences.getString("getHighTotal", "");
        getLowTotal = sharedpreferences.getString("getLowTotal", "");
        // Registers this instance as the current one; onDestroy undoes it only for the same
        // instance.
        mInstance = this;
        // The handler must exist before onCreateView posts m_Runnable and before onResume reposts
        // it.
        mHandler = new Handler();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager adds the returned view to
        // the container itself.
        View view = inflater.inflate(R.layout.live_match, container,
                false);
        super.onCreate(savedInstanceState);

        // The Mobile Ads SDK is initialized with the app id before any banner or interstitial
        // request is built.
        MobileAds.initialize(getActivity(), "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");

        // Look up the AdView as a resource and load a request.
        mAdView = (AdView) view.findViewById(R.id.adViewLive);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner loads once per view creation; it is not refreshed by the runnable.
        mAdView.loadAd(adRequest);

        // Create the InterstitialAd and set the adUnitId.
        mInterstitialAd = new InterstitialAd(getActivity());
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        // First interstitial request; the runnable shows it once isLoaded reports true and then
        // requests the next one.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // Starts a tick chain three seconds after the view is built, alongside the one onResume
        // posts.
        mHandler.postDelayed(m_Runnable, 3000);

        // Recreated with each view, so a rebuilt view starts with an empty scoreboard before
        // getsquad appends the two team entries.
        mobileOSes = new ArrayList<MobileOS>();
        ScoreBoardList = new ArrayList<MobileOS>();
        tvteam1 = (TextView) view.findViewById(R.id.tvteam1);
        tvteam2 = (TextView) view.findViewById(R.id.tvteam2);
        tvinteam1 = (TextView) view.findViewById(R.id.tvinteam1);
        tvinteam2 = (TextView) view.findViewById(R.id.tvinteam2);
        tvLabelName = (TextView) view.findViewById(R.id.tvLabelName);
        tvstatus = (TextView) view.findViewById(R.id.tvstatus);
        tvwinstatus = (TextView) view.findViewById(R.id.tvwinstatus);
        tvBowlername = (TextView) view.findViewById(R.id.tvBowlername);
        tvStrik1 = (TextView) view.findViewById(R.id.tvStrik1);
        tvStrik2 = (TextView) view.findViewById(R.id.tvStrik2);
        tvBall = (TextView) view.findViewById(R.id.tvBall);
        rvScoreboard = (RecyclerView) view.findViewById(R.id.rvScoreboard);
        tvSTART1 = (TextView) view.findViewById(R.id.tvSTART1);
        tvSTART2 = (TextView) view.findViewById(R.id.tvSTART2);
        tvEND1 = (TextView) view.findViewById(R.id.tvEND1);
        tvEND2 = (TextView) view.findViewById(R.id.tvEND2);
        tvSTART3 = (TextView) view.findViewById(R.id.tvSTART3);
        tvEND3 = (TextView) view.findViewById(R.id.tvEND3);
        ivAddcircle = (ImageView) view.findViewById(R.id.ivAddcircle);
        ivRemovecircle = (ImageView) view.findViewById(R.id.ivRemovecircle);
        ivBack = (ImageView) view.findViewById(R.id.ivBack);
        ivteam1 = (ImageView) view.findViewById(R.id.ivteam1);
        ivteam2 = (ImageView) view.findViewById(R.id.ivteam2);
        llOdds = (LinearLayout) view.findViewById(R.id.llOdds);
        tblStatusLive = (TableLayout) view.findViewById(R.id.tblStatusLive);
        lvExpScoreboard = (ExpandableListView) view.findViewById(R.id.lvExpScoreboard);

        tvLabelName.setText(getSeries_shortName);
        // Score on the first line and overs below; for example, homeScore "120/3" and homeOvers
        // "20" give "120/3\n Ovr (20)".
        tvteam1.setText(getScores_homeScore + "\n Ovr" + " (" + getScores_homeOvers + ")");
        tvteam2.setText(getScores_awayScore + "\n Ovr" + " (" + getScores_awayOvers + ")");
        tvstatus.setText(getMatches_status);
        tvwinstatus.setText(getMatches_matchSummaryText);

        // The comparisons are exact and case-sensitive; any other value, including "", keeps the
        // table at its layout visibility and the status at its default color.
        if (getMatches_status.equals("LIVE") || getMatches_status.equals("INPROGRESS")) {
            tblStatusLive.setVisibility(View.VISIBLE);
            tvstatus.setTextColor(getActivity().getResources().getColor(R.color.red));
        }
        if (getMatches_status.equals("UPCOMING")) {
            tvstatus.setTextColor(getActivity().getResources().getColor(R.color.orange));
        }
        if (getMatches_status.equals("COMPLETED")) {
            tvstatus.setTextColor(getActivity().getResources().getColor(R.color.green));
        }

        // The two icons toggle each other so exactly one is visible: add shows the odds panel and
        // swaps in the remove icon, and remove hides the panel with GONE so it frees its space.
        ivAddcircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                llOdds.setVisibility(View.VISIBLE);
                ivRemovecircle.setVisibility(View.VISIBLE);
                ivAddcircle.setVisibility(View.INVISIBLE);
            }
        });
        ivRemovecircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                llOdds.setVisibility(View.GONE);
                ivRemovecircle.setVisibility(View.INVISIBLE);
                ivAddcircle.setVisibility(View.VISIBLE);
            }
        });
        // Picasso fetches each logo off the main thread and scales it to 50×50, cropping from the
        // center to fill the square.
        Picasso.with(getActivity()).load(getHomeTeam_logoUrl)
                .resize(50, 50).centerCrop().into(ivteam1);
        Picasso.with(getActivity()).load(getAwayTeam_logoUrl)
                .resize(50, 50).centerCrop().into(ivteam2);

        // When offline, neither the request nor the adapter is set up, so rvScoreboard has no
        // adapter until the view is created again.
        if (NetworkHelper.isNetworkConnected(getActivity())) {
            getsquad();
            // getsquad has already appended its two team entries to ScoreBoardList, so the adapter
            // starts with both teams and their rows fill in as the response is parsed.
            scoreboardAdapter = new RecyclerAdapter(getActivity(), ScoreBoardList);
            LinearLayoutManager recycler = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            rvScoreboard.setLayoutManager(recycler);
            rvScoreboard.setItemAnimator(new DefaultItemAnimator());
            rvScoreboard.setAdapter(scoreboardAdapter);
            scoreboardAdapter.notifyDataSetChanged();
        } else {
            NetworkHelper.noNetworkToast(getActivity());
        }
        mHandler.postDelayed(m_Runnable, 10000);

        // ListView on child click listener
        lvExpScoreboard.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

            @Override
            public boolean onChildClick(ExpandableListView parent, View v,
                                        int groupPosition, int childPosition, long id) {
                // Shows "group header : child text", looking up the child list through the header
                // string at groupPosition.
                Toast.makeText(
                        getActivity(),
                        listDataHeader.get(groupPosition)
                                + " : "
                                + listDataChild.get(
                                listDataHeader.get(groupPosition)).get(
                                childPosition), Toast.LENGTH_SHORT)
                        .show();
                // Returning false leaves the click unconsumed, so the list's own handling still
                // runs.
                return false;
            }
        });

        // ListView Group click listener
        lvExpScoreboard.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            @Override
            public boolean onGroupClick(ExpandableListView parent, View v,
                                        int groupPosition, long id) {
                // false lets ExpandableListView expand or collapse the group as usual; the expand
                // and collapse listeners then fire.
                return false;
            }
        });

        // ListView Group expand listener
        lvExpScoreboard.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {

            @Override
            public void onGroupExpand(int groupPosition) {
                // Toasts the header of the expanded group, read from listDataHeader by position.
                Toast.makeText(getActivity(),
                        listDataHeader.get(groupPosition) + " Expanded",
                        Toast.LENGTH_SHORT).show();
            }
        });

        // ListView Group collapse listener
        lvExpScoreboard.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {

            @Override
            public void onGroupCollapse(int groupPosition) {
                // Toasts the header of the collapsed group in the same way.
                Toast.makeText(getActivity(),
                        listDataHeader.get(groupPosition) + " Collapsed",
                        Toast.LENGTH_SHORT).show();

            }
        });
        return view;
    }

    /*
     * Preparing the list data
     */
    private void prepareListData() {
        // Builds three headers and a map from each header string to its child list; because the
        // map is keyed by header text, the headers must be distinct or a later put would replace
        // an earlier list.
        listDataHeader = new ArrayList<String>();
        listDataChild = new HashMap<String, List<String>>();

        // Adding header data
        listDataHeader.add("Top 250");
        listDataHeader.add("Now Showing");
        listDataHeader.add("Coming Soon..");

        // Adding child data
        List<String> top250 = new ArrayList<String>();
        top250.add("The Shawshank Redemption");
        top250.add("The Godfather");
        top250.add("The Godfather: Part II");
        top250.add("Pulp Fiction");
        top250.add("The Good, the Bad and the Ugly");
        top250.add("The Dark Knight");
        top250.add("12 Angry Men");

        List<String> nowShowing = new ArrayList<String>();
        nowShowing.add("The Conjuring");
        nowShowing.add("Despicable Me 2");
        nowShowing.add("Turbo");
        nowShowing.add("Grown Ups 2");
        nowShowing.add("Red 2");
        nowShowing.add("The Wolverine");

        List<String> comingSoon = new ArrayList<String>();
        comingSoon.add("2 Guns");
        comingSoon.add("The Smurfs 2");
        comingSoon.add("The Spectacular Now");
        comingSoon.add("The Canyons");
        comingSoon.add("Europa Report");

        // Keys are taken from listDataHeader itself, so each map key matches its header string
        // exactly.
        listDataChild.put(listDataHeader.get(0), top250); // Header, Child data
        listDataChild.put(listDataHeader.get(1), nowShowing);
        listDataChild.put(listDataHeader.get(2), comingSoon);
    }

    /**
     * Builds the scorecard URL from the saved match and series ids and registers a callback that
     * parses each innings into rows. Innings 0 and 2 go to mod (team 1), and innings 1 and 3 go to
     * mod2 (team 2). Every innings adds a header, a blank, one row per batsman, Extras, Total, a
     * blank, a bowling header, a blank and one row per bowler; for example, 11 batsmen and 5
     * bowlers give 2 + 11 + 2 + 3 + 5 = 23 rows.
     */
    private void getsquad() {
        listDataHeader1 = new ArrayList<String>();
        listDataHeader2 = new ArrayList<String>();
        // mod and mod2 are shared between the response callback, which fills them, and the two
        // ScoreBoardList entries added at the end of this method.
        List<ScoreBoardmodel> mod = new ArrayList<>();
        List<ScoreBoardmodel> mod2 = new ArrayList<>();

        // Both ids come from For_MatchInfo; if either was absent, its query value is empty.
        String URL = "https://dev132-cricket-live-scores-v1.p.rapidapi.com/scorecards.php?matchid="+getMatch_id+"&seriesid="+getSeries_id;
        Log.e("Response url", URL);
        VolleyUtils.makeJsonObjectRequest(getActivity(), URL, new VolleyResponseListener() {
            @Override
            public void onError(String message) {

            }

            @Override
            public void onResponse(JSONObject response) {
                if (response != null) {
                    Log.d("Response", response.toString());

                    // Clears mobileOSes before each parse; the scoreboard itself reads
                    // ScoreBoardList.
                    if (!mobileOSes.isEmpty()) {
                        mobileOSes.clear();
                    }
                    // An empty JSON object skips parsing, but the adapter is still notified below.
                    if (response.length() > 0) {
                        try {
                            Log.d("Response Object", response.getString("fullScorecard"));
                            JSONObject jsonobject = response.getJSONObject("fullScorecard");
                            // jsonArray and jsonArray_team are read from the same "innings" key,
                            // so both index the same innings.
                            JSONArray jsonArray = jsonobject.getJSONArray("innings");
                            /*Team Details*/
                            JSONArray jsonArray_team = jsonobject.getJSONArray("innings");

                            if (jsonArray.length() > 0) {
                                // The first innings becomes team 1's first block, and its name
                                // becomes Team1Name.
                                JSONObject jsonObject = jsonArray.getJSONObject(0);
                                Team1Name = jsonObject.getString("name");

                                JSONArray batsmenarray = jsonObject.getJSONArray("batsmen");
                                // Column header row followed by a blank spacer row; batsman rows
                                // below fill the columns in the order name, runs, balls, fours,
                                // sixes, strike rate, how out.
                                mod.add(new ScoreBoardmodel("Batting", "R", "B", "4s", "6s", "SR",""));
                                mod.add(new ScoreBoardmodel("", "", "", "", "", "",""));
                                for (int i = 0; i < batsmenarray.length(); i++) {
                                    JSONObject batsmenjson = batsmenarray.getJSONObject(i);
                                    // The id is read but not kept. org.json's getString throws
                                    // JSONException when a key is missing, so every key read here
                                    // must be present or parsing stops at the catch below.
                                    batsmenjson.getString("id");
                                    String name = batsmenjson.getString("name");
                                    Log.d("Response batsmen", name);
                                    String run = batsmenjson.getString("runs");
                                    String ball = batsmenjson.getString("balls");
                                    String strikeRate = batsmenjson.getString("strikeRate");
                                    String four = batsmenjson.getString("fours");
                                    String six = batsmenjson.getString("sixes");
                                    String howOut = batsmenjson.getString("howOut");
                                    mod.add(new ScoreBoardmodel(name, run, ball, four, six, strikeRate,howOut));

                                }
                                // Extras row; for example, extra "9", bye "1", wide "4", legBye
                                // "2" and noBall "2" give "9", "b 1", "w 4", "lb 2", "nb2".
                                mod.add(new ScoreBoardmodel("Extras ", jsonObject.getString("extra"), "b " + jsonObject.getString("bye"), "w " + jsonObject.getString("wide"), "lb " + jsonObject.getString("legBye"), "nb" + jsonObject.getString("noBall"),""));
                                // Total row; for example, run "245", wicket "6" and over "50" give
                                // "245-6" and "(50)", followed by the run rate and the literal
                                // label "CRR" in the next column.
                                mod.add(new ScoreBoardmodel("Total ", jsonObject.getString("run") + "-" + jsonObject.getString("wicket"),"(" + jsonObject.getString("over")+")", jsonObject.getString("runRate"), "CRR", " ",""));
                                JSONArray bowlerarray = jsonObject.getJSONArray("bowlers");
                                Log.d("bowlerarray", String.valueOf(bowlerarray));
                                mod.add(new ScoreBoardmodel("", "", "", "", "", "",""));
                                mod.add(new ScoreBoardmodel("Bowling", "O", "M", "W", "R", "Eco",""));
                                mod.add(new ScoreBoardmodel("", "", "", "", "", "",""));
                                // Bowler columns follow the "Bowling" header: overs, maidens,
                                // wickets, runs conceded, economy; wides and noBalls are read but
                                // not shown.
                                for (int i = 0; i < bowlerarray.length(); i++) {
                                    JSONObject bowlerjson = bowlerarray.getJSONObject(i);
                                    bowlerjson.getString("id");
                                    String name = bowlerjson.getString("name");
                                    String runsConceded = bowlerjson.getString("runsConceded");
                                    String maidens = bowlerjson.getString("maidens");
                                    String wickets = bowlerjson.getString("wickets");
                                    String overs = bowlerjson.getString("overs");
                                    bowlerjson.getString("wides");
                                    bowlerjson.getString("noBalls");
                                    String economy = bowlerjson.getString("economy");
                                    Log.d("bowler_name", name);
                                    mod.add(new ScoreBoardmodel(name, overs, maidens, wickets, runsConceded, economy,""));

                                }
                                // The innings name is added after its rows, so listDataHeader1
                                // only holds innings whose whole block parsed.
                                listDataHeader1.add(Team1Name);
                            }
                            if (jsonArray_team.length() > 0) {
                                // Index 1 is the second innings; if the array holds only one,
                                // getJSONObject throws JSONException, and the catch keeps team 1's
                                // rows and name as parsed.
                                JSONObject jsonObject = jsonArray_team.getJSONObject(1);
                                Team2Name = jsonObject.getString("name");

                                JSONArray batsmenarray = jsonObject.getJSONArray("batsmen");
                                // Same row layout as team 1's block, appended to mod2.
                                mod2.add(new ScoreBoardmodel("Batting", "R", "B", "4s", "6s", "SR",""));
                                mod2.add(new ScoreBoardmodel("", "", "", "", "", "",""));
                                for (int i = 0; i < batsmenarray.length(); i++) {
                                    JSONObject batsmenjson = batsmenarray.getJSONObject(i);
                                    batsmenjson.getString("id");
                                    String name = batsmenjson.getString("name");
                                    Log.d("Response batsmen", name);
                                    String run = batsmenjson.getString("runs");
                                    String ball = batsmenjson.getString("balls");
                                    String strikeRate = batsmenjson.getString("strikeRate");
                                    String four = batsmenjson.getString("fours");
                                    String six = batsmenjson.getString("sixes");
                                    String howOut = batsmenjson.getString("howOut");
                                    mod2.add(new ScoreBoardmodel(name, run, ball, four, six, strikeRate,howOut));

                                }
                                mod2.add(new ScoreBoardmodel("Extras ", jsonObject.getString("extra"), "b " + jsonObject.getString("bye"), "w " + jsonObject.getString("wide"), "lb " + jsonObject.getString("legBye"), "nb" + jsonObject.getString("noBall"),""));
                                mod2.add(new ScoreBoardmodel("Total ", jsonObject.getString("run") + "-" + jsonObject.getString("wicket"), "(" + jsonObject.getString("over") +")", jsonObject.getString("runRate"), "CRR", " ",""));
                                JSONArray bowlerarray = jsonObject.getJSONArray("bowlers");
                                Log.d("bowlerarray", String.valueOf(bowlerarray));
                                mod2.add(new ScoreBoardmodel("", "", "", "", "", "",""));
                                mod2.add(new ScoreBoardmodel("Bowling", "O", "M", "W", "R", "Eco",""));
                                mod2.add(new ScoreBoardmodel("", "", "", "", "", "",""));
                                for (int i = 0; i < bowlerarray.length(); i++) {
                                    JSONObject bowlerjson = bowlerarray.getJSONObject(i);
                                    bowlerjson.getString("id");
                                    String name = bowlerjson.getString("name");
                                    String runsConceded = bowlerjson.getString("runsConceded");
                                    String maidens = bowlerjson.getString("maidens");
                                    String wickets = bowlerjson.getString("wickets");
                                    String overs = bowlerjson.getString("overs");
                                    bowlerjson.getString("wides");
                                    bowlerjson.getString("noBalls");
                                    String economy = bowlerjson.getString("economy");
                                    Log.d("bowler_name", name);
                                    mod2.add(new ScoreBoardmodel(name, overs, maidens, wickets, runsConceded, economy,""));
                                }
                                // Team 2's first name entry, later read back by the check before
                                // the catch.
                                listDataHeader2.add(Team2Name);
                                if (jsonArray.length() > 0) {
                                    // Index 2 is the third innings and goes into mod, after team
                                    // 1's first block; with only two innings this throws, the
                                    // catch ends parsing, and the name restore below is skipped.
                                    JSONObject jsonObject1 = jsonArray.getJSONObject(2);
                                    // Overwrites Team1Name with the third innings' name; the check
                                    // before the catch sets it back from listDataHeader1.
                                    Team1Name = jsonObject1.getString("name");

                                    JSONArray batsmenarray1 = jsonObject1.getJSONArray("batsmen");
                                    // A second header and spacer start team 1's next block in the
                                    // same list, so one team shows both of its innings in order.
                                    mod.add(new ScoreBoardmodel("Batting", "R", "B", "4s", "6s", "SR",""));
                                    mod.add(new ScoreBoardmodel("", "", "", "", "", "",""));
                                    for (int i = 0; i < batsmenarray1.length(); i++) {
                                        JSONObject batsmenjson = batsmenarray1.getJSONObject(i);
                                        batsmenjson.getString("id");
                                        String name = batsmenjson.getString("name");
                                        Log.d("Response batsmen", name);
                                        String run = batsmenjson.getString("runs");
                                        String ball = batsmenjson.getString("balls");
                                        String strikeRate = batsmenjson.getString("strikeRate");
                                        String four = batsmenjson.getString("fours");
                                        String six = batsmenjson.getString("sixes");
                                        String howOut = batsmenjson.getString("howOut");
                                        mod.add(new ScoreBoardmodel(name, run, ball, four, six, strikeRate,howOut));

                                    }
                                    mod.add(new ScoreBoardmodel("Extras ", jsonObject1.getString("extra"), "b " + jsonObject1.getString("bye"), "w " + jsonObject1.getString("wide"), "lb " + jsonObject1.getString("legBye"), "nb" + jsonObject1.getString("noBall"),""));
                                    mod.add(new ScoreBoardmodel("Total ", jsonObject1.getString("run") + "-" + jsonObject1.getString("wicket"), "(" + jsonObject1.getString("over")+")", jsonObject1.getString("runRate"), "CRR", " ",""));
                                    JSONArray bowlerarray1 = jsonObject1.getJSONArray("bowlers");
                                    Log.d("bowlerarray", String.valueOf(bowlerarray1));
                                    mod.add(new ScoreBoardmodel("", "", "", "", "", "",""));
                                    mod.add(new ScoreBoardmodel("Bowling", "O", "M", "W", "R", "Eco",""));
                                    mod.add(new ScoreBoardmodel("", "", "", "", "", "",""));
                                    for (int i = 0; i < bowlerarray1.length(); i++) {
                                        JSONObject bowlerjson = bowlerarray1.getJSONObject(i);
                                        bowlerjson.getString("id");
                                        String name = bowlerjson.getString("name");
                                        String runsConceded = bowlerjson.getString("runsConceded");
                                        String maidens = bowlerjson.getString("maidens");
                                        String wickets = bowlerjson.getString("wickets");
                                        String overs = bowlerjson.getString("overs");
                                        bowlerjson.getString("wides");
                                        bowlerjson.getString("noBalls");
                                        String economy = bowlerjson.getString("economy");
                                        Log.d("bowler_name", name);
                                        mod.add(new ScoreBoardmodel(name, overs, maidens, wickets, runsConceded, economy,""));

                                    }
                                    // listDataHeader1 now holds two names, in innings order.
                                    listDataHeader1.add(Team1Name);



                                }
                                if (jsonArray_team.length() > 0) {
                                    // Index 3 is the fourth innings and goes into mod2; if there
                                    // is no fourth innings, the catch ends parsing with three
                                    // innings already in place.
                                    JSONObject jsonObject1 = jsonArray_team.getJSONObject(3);
                                    // Overwritten like Team1Name above and restored from
                                    // listDataHeader2 afterwards.
                                    Team2Name = jsonObject1.getString("name");

                                    JSONArray batsmenarray1 = jsonObject1.getJSONArray("batsmen");
                                    mod2.add(new ScoreBoardmodel("Batting", "R", "B", "4s", "6s", "SR",""));
                                    mod2.add(new ScoreBoardmodel("", "", "", "", "", "",""));
                                    for (int i = 0; i < batsmenarray1.length(); i++) {
                                        JSONObject batsmenjson = batsmenarray1.getJSONObject(i);
                                        batsmenjson.getString("id");
                                        String name = batsmenjson.getString("name");
                                        Log.d("Response batsmen", name);
                                        String run = batsmenjson.getString("runs");
                                        String ball = batsmenjson.getString("balls");
                                        String strikeRate = batsmenjson.getString("strikeRate");
                                        String four = batsmenjson.getString("fours");
                                        String six = batsmenjson.getString("sixes");
                                        String howOut = batsmenjson.getString("howOut");
                                        mod2.add(new ScoreBoardmodel(name, run, ball, four, six, strikeRate,howOut));

                                    }
                                    mod2.add(new ScoreBoardmodel("Extras ", jsonObject1.getString("extra"), "b " + jsonObject1.getString("bye"), "w " + jsonObject1.getString("wide"), "lb " + jsonObject1.getString("legBye"), "nb" + jsonObject1.getString("noBall"),""));
                                    mod2.add(new ScoreBoardmodel("Total ", jsonObject1.getString("run") + "-" + jsonObject1.getString("wicket"), "(" + jsonObject1.getString("over")+")", jsonObject1.getString("runRate"), "CRR", " ",""));
                                    JSONArray bowlerarray1 = jsonObject1.getJSONArray("bowlers");
                                    Log.d("bowlerarray", String.valueOf(bowlerarray1));
                                    mod2.add(new ScoreBoardmodel("", "", "", "", "", "",""));
                                    mod2.add(new ScoreBoardmodel("Bowling", "O", "M", "W", "R", "Eco",""));
                                    mod2.add(new ScoreBoardmodel("", "", "", "", "", "",""));
                                    for (int i = 0; i < bowlerarray1.length(); i++) {
                                        JSONObject bowlerjson = bowlerarray1.getJSONObject(i);
                                        bowlerjson.getString("id");
                                        String name = bowlerjson.getString("name");
                                        String runsConceded = bowlerjson.getString("runsConceded");
                                        String maidens = bowlerjson.getString("maidens");
                                        String wickets = bowlerjson.getString("wickets");
                                        String overs = bowlerjson.getString("overs");
                                        bowlerjson.getString("wides");
                                        bowlerjson.getString("noBalls");
                                        String economy = bowlerjson.getString("economy");
                                        Log.d("bowler_name", name);
                                        mod2.add(new ScoreBoardmodel(name, overs, maidens, wickets, runsConceded, economy,""));
                                    }
                                    // With all four innings parsed, each header list holds two
                                    // names.
                                    listDataHeader2.add(Team2Name);

                                }

                            }
                            // Team1Name and Team2Name are static, so every LiveMatch instance
                            // shares them; each innings block overwrote them, and this restores
                            // the names from the first innings in each list. Reached only when
                            // nothing above threw; a match with no innings yet has no names.
                            if (!listDataHeader2.isEmpty()) {
                                Team1Name = listDataHeader1.get(0);
                                Team2Name = listDataHeader2.get(0);
                                Log.e("Response title 1", listDataHeader1.get(0));
                                Log.e("Response title 2", listDataHeader2.get(0));
                            }
                        } catch (JSONException e) {
                            // Only logs; rows already added stay in mod and mod2 and are shown
                            // after the notify below.
                            e.printStackTrace();
                        }
                    }
                    // The rows went into lists the adapter already holds; an expanded team shows them now.
                    scoreboardAdapter.notifyDataSetChanged();
                } else {
                    // A null response leaves the lists as they were and skips the notify.
                    Log.e("Response ", String.valueOf(response));
                }
            }
        });

        // Added by getsquad itself rather than inside the callback, so both entries exist whether
        // or not a response arrives; they wrap the same mod and mod2 lists the callback fills, and
        // each call appends two more.
        ScoreBoardList.add(new MobileOS("Team 1", mod));
        ScoreBoardList.add(new MobileOS("Team 2", mod2));
    }

    @Override
    public void onResume() {
        super.onResume();
        // One chain of ticks runs while the screen is shown; onPause stops it.
        mHandler.removeCallbacks(m_Runnable);
        // After the removal above, this leaves a single pending tick three seconds out, and that
        // tick reposts itself from then on.
        mHandler.postDelayed(m_Runnable, 3000);
    }

    @Override
    public void onPause() {
        super.onPause();
        // removeCallbacks drops every pending post of m_Runnable, including those from
        // onCreateView, so no tick runs while the fragment is paused.
        mHandler.removeCallbacks(m_Runnable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check keeps an older instance's destruction from clearing the reference that a newer
        // instance set in its onCreate.
        if (mInstance == this) {
            mInstance = null;
        }
    }
}
