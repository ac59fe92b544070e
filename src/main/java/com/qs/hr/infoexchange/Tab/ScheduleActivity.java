/*
 * Shows the matches of one stored series as a vertical list, with a banner ad and a repeating
 * interstitial. onCreate reads the series id and name from shared preferences, sets the title and,
 * when online, starts an asynchronous JSON request and sets an adapter over a still-empty list.
 * The response callback clears matchlist1 and turns each match whose status is COMPLETED, LIVE,
 * INPROGRESS or UPCOMING into a ModelMatchList. It then binds a new adapter over the same list.
 * Parsing uses the many activity fields as scratch state that is overwritten for each match. A
 * Handler runnable shows interstitials every three seconds between onResume and onPause.
 */
package com.qs.hr.infoexchange.Tab;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.qs.hr.infoexchange.Model.ModelMatchList;
import com.qs.hr.infoexchange.R;
import com.qs.hr.infoexchange.Tab.Adapters.ScheduleMatchAdapter;
import com.qs.hr.infoexchange.Tab.Helper.NetworkHelper;
import com.qs.hr.infoexchange.Tab.Helper.VolleyResponseListener;
import com.qs.hr.infoexchange.Tab.Helper.VolleyUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ScheduleActivity extends AppCompatActivity {

    /**
     * Set in onCreate. onDestroy clears it only if it still points to this activity, so a newer
     * instance's reference survives the destruction of an older one.
     */
    private static ScheduleActivity mInstance;
    /**
     * Created lazily by getRequestQueue on first use, then reused.
     */
    private RequestQueue requestQueue;

    RecyclerView rvseries;
    TextView tvLabelName;
    ImageView ivBack;

    /**
     * Series id and name read from the "For_SeriesInfo" preferences, each defaulting to empty when
     * its key is absent.
     */
    String ser_id, ser_name;

    /**
     * Scratch values for one match: the parse loop overwrites them for each accepted match and
     * then passes them all to the ModelMatchList constructor, so after the loop they hold the last
     * accepted match.
     */
    String matches_id;
    String matches_statisticsProvider;
    String matches_name;
    String matches_status;
    String matches_currentMatchState;
    String matches_isMultiDay;
    String matches_matchSummaryText;
    String matches_isLive;
    String matches_currentInningId;
    String matches_isMatchDrawn;
    String matches_isMatchAbandoned;
    String matches_winningTeamId;
    String matches_startDateTime;
    String matches_endDateTime;
    String matches_localStartDate;
    String matches_localStartTime;
    String matches_isWomensMatch;
    String matches_isGamedayEnabled;
    String matches_removeMatch;

    String series_id;
    String series_name;
    String series_shortName;
    String series_shieldImageUrl;

    String venue_name;
    String venue_location;
    String venue_image;
    String venue_latitude;
    String venue_longitude;
    String venue_antisocialPhoneNumber;

    String homeTeam_isBatting;
    String homeTeam_id;
    String homeTeam_name;
    String homeTeam_shortName;
    String homeTeam_logoUrl;
    String homeTeam_backgroundImageUrl;
    String homeTeam_teamColour;

    String awayTeam_isBatting;
    String awayTeam_id;
    String awayTeam_name;
    String awayTeam_shortName;
    String awayTeam_logoUrl;
    String awayTeam_backgroundImageUrl;
    String awayTeam_teamColour;

    String scores_homeScore;
    String scores_homeOvers;
    String scores_awayScore;
    String scores_awayOvers;

    /**
     * getLive appends the series id directly, so id 1234 gives a URL ending in seriesid=1234, and
     * an empty id leaves the parameter empty.
     */
    private static final String Match_URL = "https://dev132-cricket-live-scores-v1.p.rapidapi.com/matchseries.php?seriesid=";

    ScheduleMatchAdapter smAdapter;
    /**
     * Backs both adapters built in this class; getLive clears and refills this same list rather
     * than making a new one.
     */
    ArrayList<ModelMatchList> matchlist1 = new ArrayList<>();

    /**
     * Android creates activities through this no-argument constructor.
     */
    public ScheduleActivity() {
    }

    /**
     * Builds the object with plain new, outside the activity lifecycle, so onCreate does not run
     * for it and mInstance is not set.
     */
    public static ScheduleActivity newInstance() {
        ScheduleActivity fragment = new ScheduleActivity();
        return fragment;
    }

    /**
     * Returns the most recently created activity, or null before the first onCreate or after that
     * activity is destroyed.
     */
    public static synchronized ScheduleActivity getInstance() {
        return mInstance;
    }

    /**
     * Makes one Volley queue bound to this activity's context on the first call and returns the
     * same queue afterwards.
     */
    public RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        return requestQueue;
    }

    /**
     * Tags the request so that cancelAllRequests with the same tag can cancel it, then queues it,
     * creating the queue if needed.
     */
    public void addToRequestQueue(Request request, String tag) {
        request.setTag(tag);
        getRequestQueue().add(request);
    }

    /**
     * Cancels every request in this queue whose tag equals the given one.
     */
    public void cancelAllRequests(String tag) {
        getRequestQueue().cancelAll(tag);
    }

    /**
    *GOOGLE ADD
    **/
    private AdView mAdView;
    /**
     * Created in onCreate before the first postDelayed; m_Runnable, onResume and onPause all need
     * it to be non-null.
     */
    Handler mHandler;
    /**
     * Loaded first in onCreate and reloaded by m_Runnable after each show.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Each pass shows the interstitial only when the device is online and the ad has loaded;
     * otherwise it logs or toasts. It then reschedules itself, so it repeats every 3000 ms from
     * onResume to onPause.
     */
    private final Runnable m_Runnable = new Runnable() {
        public void run() {
            // Checked on every tick, so while offline the no-network toast comes back every 3000
            // ms until the screen pauses.
            if (NetworkHelper.isNetworkConnected(ScheduleActivity.this)) {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    // A shown ad is used up, so the next tick needs a fresh one.
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                }
            } else {
                NetworkHelper.noNetworkToast(ScheduleActivity.this);
            }
            mHandler.postDelayed(m_Runnable, 3000);
        }

    };

    /**
     * Only forwards to the default behaviour, which finishes this activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schedule);

        //Google Add Start
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        // The banner gets its own request, separate from the interstitial's.
        mAdView = (AdView) findViewById(R.id.adViewSchedule);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        // Loading starts here so that an ad can be ready by the first tick, 3000 ms later.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        mInstance = this;
        mHandler = new Handler();
        // onResume runs after onCreate, removes this first tick and posts a new one, so only one
        // chain of ticks is active.
        mHandler.postDelayed(m_Runnable, 3000);
        /** Code End*/

        //Get Series Info
        SharedPreferences settings = getSharedPreferences("For_SeriesInfo", MODE_PRIVATE);
        ser_id = settings.getString("getSeries_id", "");
        ser_name = settings.getString("getSeries_name", "");

        rvseries = (RecyclerView) findViewById(R.id.rvseries);
        tvLabelName = (TextView) findViewById(R.id.tvLabelName);
        // The title shows the stored series name, not a name from the response.
        tvLabelName.setText(ser_name);

        ivBack = (ImageView) findViewById(R.id.ivBack);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ScheduleActivity.this.onBackPressed();
                finish();
            }
        });

        // StrictMode.ThreadPolicy exists from API 9, and this check passes from API 10 up;
        // permitAll lifts every thread check, including network access on the main thread.
        if (Build.VERSION.SDK_INT > 9) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }

        // When offline, only the toast is shown: no request is made and no adapter is set, and
        // nothing else in this class calls getLive, so the list stays empty for this screen.
        if (NetworkHelper.isNetworkConnected(this)) {
            // The request is asynchronous, so the adapter below first sees an empty list, and the
            // callback later replaces it.
            getLive(ser_id);

            smAdapter = new ScheduleMatchAdapter(this, matchlist1);
            LinearLayoutManager llManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            rvseries.setLayoutManager(llManager);
            rvseries.setItemAnimator(new DefaultItemAnimator());
            rvseries.setAdapter(smAdapter);
            smAdapter.notifyDataSetChanged();
        } else {
            NetworkHelper.noNetworkToast(this);
        }
    }

    /**
     * Requests the match list for the given series id and, in the callback, rebuilds matchlist1
     * and the RecyclerView adapter from the response.
     */
    private void getLive(String imgURL) {
        VolleyUtils.makeJsonObjectRequest(this, Match_URL + imgURL, new VolleyResponseListener() {
            @Override
            public void onError(String message) {
            }

            @Override
            public void onResponse(JSONObject response) {
                // A null response is only logged; an object with no keys leaves the list and the
                // adapter as they were.
                if (null != response) {
                    Log.d("Response", response.toString());
                    if (response.length() > 0) {
                        // Clearing first makes a repeated response replace the rows instead of
                        // adding duplicates.
                        if (!matchlist1.isEmpty()) {
                            matchlist1.clear();
                        }
                        // A missing key or a value of the wrong type throws JSONException and ends
                        // the loop at that match. Rows built before it stay, later matches are
                        // dropped, and the adapter is still rebuilt below.
                        try {
                            Log.d("Response Schedule", response.getString("matchList"));
                            // getString returns the nested object's JSON text, which is only
                            // logged; getJSONObject gives the parsed object that the loop reads.
                            JSONObject jsonObj_MatchList = response.getJSONObject("matchList");

                            JSONArray jsonArray_matches = jsonObj_MatchList.getJSONArray("matches");
                            for (int i = 0; i < jsonArray_matches.length(); i++) {
                                JSONObject jsonObj_matches = jsonArray_matches.getJSONObject(i);
                                Log.d("Response Schedule 1", jsonObj_matches.toString());
                                Log.d("Response Schedule 2", jsonObj_matches.getString("series"));

                                // The status is compared exactly and case-sensitively, so
                                // "Completed" would fall through to the else branch and be
                                // skipped.
                                if (jsonObj_matches.getString("status").equals("COMPLETED") || jsonObj_matches.getString("status").equals("LIVE") || jsonObj_matches.getString("status").equals("INPROGRESS")) {

                                    matches_id = jsonObj_matches.getString("id");
                                    matches_statisticsProvider = jsonObj_matches.getString("statisticsProvider");
                                    matches_name = jsonObj_matches.getString("name");
                                    matches_status = jsonObj_matches.getString("status");
                                    matches_currentMatchState = jsonObj_matches.getString("currentMatchState");
                                    matches_isMultiDay = jsonObj_matches.getString("isMultiDay");
                                    matches_matchSummaryText = jsonObj_matches.getString("matchSummaryText");
                                    matches_isLive = jsonObj_matches.getString("isLive");
                                    matches_currentInningId = jsonObj_matches.getString("currentInningId");
                                    matches_isMatchDrawn = jsonObj_matches.getString("isMatchDrawn");
                                    matches_isMatchAbandoned = jsonObj_matches.getString("isMatchAbandoned");
                                    // Not read from the response: the winning team id and the
                                    // local start date and time are empty for every match.
                                    matches_winningTeamId = "";
                                    matches_startDateTime = jsonObj_matches.getString("startDateTime");
                                    matches_endDateTime = jsonObj_matches.getString("endDateTime");
                                    matches_localStartDate = "";
                                    matches_localStartTime = "";
                                    matches_isWomensMatch = jsonObj_matches.getString("isWomensMatch");
                                    matches_isGamedayEnabled = jsonObj_matches.getString("isGamedayEnabled");
                                    matches_removeMatch = jsonObj_matches.getString("removeMatch");

                                    JSONObject jsonObj_series = jsonObj_matches.getJSONObject("series");
                                    series_id = jsonObj_series.getString("id");
                                    series_name = jsonObj_series.getString("name");
                                    series_shortName = jsonObj_series.getString("shortName");
                                    series_shieldImageUrl = jsonObj_series.getString("shieldImageUrl");
                                    Log.d("Response Schedule 3", jsonObj_series.toString());

                                    JSONObject jsonObj_venue = jsonObj_matches.getJSONObject("venue");
                                    venue_name = jsonObj_venue.getString("name");
                                    venue_location = jsonObj_venue.getString("location");
                                    // A fixed "na" for every match, not a value from the response.
                                    venue_image = "na";
                                    venue_latitude = jsonObj_venue.getString("latitude");
                                    venue_longitude = jsonObj_venue.getString("longitude");
                                    venue_antisocialPhoneNumber = jsonObj_venue.getString("antisocialPhoneNumber");

                                    JSONObject jsonObj_homeTeam = jsonObj_matches.getJSONObject("homeTeam");
                                    homeTeam_isBatting = jsonObj_homeTeam.getString("isBatting");
                                    homeTeam_id = jsonObj_homeTeam.getString("id");
                                    homeTeam_name = jsonObj_homeTeam.getString("name");
                                    homeTeam_shortName = jsonObj_homeTeam.getString("shortName");
                                    homeTeam_logoUrl = jsonObj_homeTeam.getString("logoUrl");
                                    // No background image is read for either team; it is set
                                    // empty.
                                    homeTeam_backgroundImageUrl = "";
                                    homeTeam_teamColour = jsonObj_homeTeam.getString("teamColour");
                                    Log.d("Response Schedule 4", jsonObj_homeTeam.toString());

                                    JSONObject jsonObj_awayTeam = jsonObj_matches.getJSONObject("awayTeam");
                                    awayTeam_isBatting = jsonObj_awayTeam.getString("isBatting");
                                    awayTeam_id = jsonObj_awayTeam.getString("id");
                                    awayTeam_name = jsonObj_awayTeam.getString("name");
                                    awayTeam_shortName = jsonObj_awayTeam.getString("shortName");
                                    awayTeam_logoUrl = jsonObj_awayTeam.getString("logoUrl");
                                    awayTeam_backgroundImageUrl = "";
                                    awayTeam_teamColour = jsonObj_awayTeam.getString("teamColour");
                                    Log.d("Response Schedule 5", jsonObj_awayTeam.toString());

                                    // Only this branch reads scores, so a match here without a
                                    // scores object throws and stops the whole parse.
                                    JSONObject jsonObj_scores = jsonObj_matches.getJSONObject("scores");
                                    scores_homeScore = jsonObj_scores.getString("homeScore");
                                    scores_homeOvers = jsonObj_scores.getString("homeOvers");
                                    scores_awayScore = jsonObj_scores.getString("awayScore");
                                    scores_awayOvers = jsonObj_scores.getString("awayOvers");
                                    Log.d("Response Schedule 6", jsonObj_scores.toString());
                                } else if (jsonObj_matches.getString("status").equals("UPCOMING")) {
                                    Log.d("Response Schedule 7", "UPCOMING");
                                    matches_id = jsonObj_matches.getString("id");
                                    matches_statisticsProvider = jsonObj_matches.getString("statisticsProvider");
                                    matches_name = jsonObj_matches.getString("name");
                                    matches_status = jsonObj_matches.getString("status");
                                    matches_currentMatchState = jsonObj_matches.getString("currentMatchState");
                                    matches_isMultiDay = jsonObj_matches.getString("isMultiDay");
                                    matches_matchSummaryText = jsonObj_matches.getString("matchSummaryText");
                                    matches_isLive = jsonObj_matches.getString("isLive");
                                    matches_currentInningId = jsonObj_matches.getString("currentInningId");
                                    matches_isMatchDrawn = jsonObj_matches.getString("isMatchDrawn");
                                    matches_isMatchAbandoned = jsonObj_matches.getString("isMatchAbandoned");
                                    matches_winningTeamId = "";
                                    matches_startDateTime = jsonObj_matches.getString("startDateTime");
                                    matches_endDateTime = jsonObj_matches.getString("endDateTime");
                                    matches_localStartDate = "";
                                    matches_localStartTime = "";
                                    matches_isWomensMatch = jsonObj_matches.getString("isWomensMatch");
                                    matches_isGamedayEnabled = jsonObj_matches.getString("isGamedayEnabled");
                                    matches_removeMatch = jsonObj_matches.getString("removeMatch");

                                    JSONObject jsonObj_series = jsonObj_matches.getJSONObject("series");
                                    series_id = jsonObj_series.getString("id");
                                    series_name = jsonObj_series.getString("name");
                                    series_shortName = jsonObj_series.getString("shortName");
                                    series_shieldImageUrl = jsonObj_series.getString("shieldImageUrl");
                                    Log.d("Response Schedule 8", jsonObj_series.toString());

                                    JSONObject jsonObj_venue = jsonObj_matches.getJSONObject("venue");
                                    venue_name = jsonObj_venue.getString("name");
                                    venue_location = jsonObj_venue.getString("location");
                                    venue_image = "na";
                                    venue_latitude = jsonObj_venue.getString("latitude");
                                    venue_longitude = jsonObj_venue.getString("longitude");
                                    venue_antisocialPhoneNumber = jsonObj_venue.getString("antisocialPhoneNumber");

                                    JSONObject jsonObj_homeTeam = jsonObj_matches.getJSONObject("homeTeam");
                                    homeTeam_isBatting = jsonObj_homeTeam.getString("isBatting");
                                    homeTeam_id = jsonObj_homeTeam.getString("id");
                                    homeTeam_name = jsonObj_homeTeam.getString("name");
                                    homeTeam_shortName = jsonObj_homeTeam.getString("shortName");
                                    homeTeam_logoUrl = jsonObj_homeTeam.getString("logoUrl");
                                    homeTeam_backgroundImageUrl = "";
                                    homeTeam_teamColour = jsonObj_homeTeam.getString("teamColour");
                                    Log.d("Response Schedule 9", jsonObj_homeTeam.toString());

                                    JSONObject jsonObj_awayTeam = jsonObj_matches.getJSONObject("awayTeam");
                                    awayTeam_isBatting = jsonObj_awayTeam.getString("isBatting");
                                    awayTeam_id = jsonObj_awayTeam.getString("id");
                                    awayTeam_name = jsonObj_awayTeam.getString("name");
                                    awayTeam_shortName = jsonObj_awayTeam.getString("shortName");
                                    awayTeam_logoUrl = jsonObj_awayTeam.getString("logoUrl");
                                    awayTeam_backgroundImageUrl = "";
                                    awayTeam_teamColour = jsonObj_awayTeam.getString("teamColour");
                                    Log.d("Response Schedule 10", jsonObj_awayTeam.toString());

                                    // Upcoming matches have no scores yet
                                    scores_homeScore = "0";
                                    scores_homeOvers = "0";
                                    scores_awayScore = "0";
                                    scores_awayOvers = "0";
                                } else {
                                    // A match in any other state, such as an abandoned one, gets
                                    // no row.
                                    continue;
                                }

                                // The 47 arguments are positional strings in the order match,
                                // series, venue, home team, away team, scores; swapping two of
                                // them still compiles, so the order must match the constructor.
                                ModelMatchList objAnn = new ModelMatchList(matches_id, matches_statisticsProvider, matches_name, matches_status, matches_currentMatchState, matches_isMultiDay, matches_matchSummaryText, matches_isLive, matches_currentInningId, matches_isMatchDrawn, matches_isMatchAbandoned, matches_winningTeamId, matches_startDateTime, matches_endDateTime, matches_localStartDate, matches_localStartTime, matches_isWomensMatch, matches_isGamedayEnabled, matches_removeMatch, series_id, series_name, series_shortName, series_shieldImageUrl, venue_name, venue_location, venue_image, venue_latitude, venue_longitude, venue_antisocialPhoneNumber, homeTeam_isBatting, homeTeam_id, homeTeam_name, homeTeam_shortName, homeTeam_logoUrl, homeTeam_backgroundImageUrl, homeTeam_teamColour, awayTeam_isBatting, awayTeam_id, awayTeam_name, awayTeam_shortName, awayTeam_logoUrl, awayTeam_backgroundImageUrl, awayTeam_teamColour, scores_homeScore, scores_homeOvers, scores_awayScore, scores_awayOvers);
                                // Appended, so the rows keep the order of the response.
                                matchlist1.add(objAnn);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // A new adapter over the same list replaces the one set in onCreate, so
                        // the view shows the rows parsed above, including any kept before a
                        // JSONException.
                        smAdapter = new ScheduleMatchAdapter(ScheduleActivity.this, matchlist1);
                        LinearLayoutManager llManager = new LinearLayoutManager(ScheduleActivity.this, LinearLayoutManager.VERTICAL, false);
                        rvseries.setLayoutManager(llManager);
                        rvseries.setItemAnimator(new DefaultItemAnimator());
                        rvseries.setAdapter(smAdapter);
                        smAdapter.notifyDataSetChanged();
                    }
                } else {
                    // String.valueOf keeps this from throwing on a null response; it logs the text
                    // "null".
                    Log.e("Response ", String.valueOf(response));
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // One chain of ticks runs while the screen is shown; onPause stops it.
        mHandler.removeCallbacks(m_Runnable);
        // Posting after the removal leaves exactly one pending tick, even if a tick was still
        // queued from onCreate.
        mHandler.postDelayed(m_Runnable, 3000);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the chain, so no interstitial is shown while the screen is hidden; onResume starts
        // it again.
        mHandler.removeCallbacks(m_Runnable);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A newer ScheduleActivity stays registered if this older one is destroyed after the newer
        // one was created.
        if (mInstance == this) {
            mInstance = null;
        }
    }
}
