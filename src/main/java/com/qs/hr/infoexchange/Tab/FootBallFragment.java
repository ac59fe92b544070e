/*
 * Shows a soccer tab with a banner ad, a repeating interstitial ad and a RecyclerView of fixtures
 * fetched as JSON from a football API. When a network is up, onCreateView requests the fixtures,
 * hands soccerLives to a SoccerMatchAdapter and installs a load-more listener. Each response
 * clears soccerLives, refills it with one SoccerLive per fixture and notifies the adapter. The
 * parser, the listener and the adapter all work on the same list object, which is changed in place
 * and never reassigned. The interstitial chain starts in onCreate, restarts in onResume and stops
 * in onPause.
 */
package com.qs.hr.infoexchange.Tab;

import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.qs.hr.infoexchange.R;
import com.qs.hr.infoexchange.Tab.Adapters.SoccerMatchAdapter;
import com.qs.hr.infoexchange.Tab.Helper.NetworkHelper;
import com.qs.hr.infoexchange.Tab.Helper.VolleyResponseListener;
import com.qs.hr.infoexchange.Tab.Helper.VolleyUtils;
import com.qs.hr.infoexchange.Tab.Interface.iLoadMore;
import com.qs.hr.infoexchange.Tab.Models.SoccerLive;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FootBallFragment extends Fragment {

    /**
     * Newest created instance; onDestroy clears it only while it still points at this one.
     */
    private static FootBallFragment mInstance;

    private static final String Soccer_Match_URL = "https://api-football-v1.p.rapidapi.com/fixtures/date/2019-02-26";

    private RequestQueue requestQueue;

    private AdView mAdView;

    //Soccer match list
    List<SoccerLive> soccerLives = new ArrayList<SoccerLive>();


    //RecyclerView for Soccer
    private RecyclerView rvSoccerLive;


    Handler mHandler;

    //interstitial ads
    private InterstitialAd mInterstitialAd;

    //Adapter for Soccer
    SoccerMatchAdapter soccerMatchAdapter;

    /**
     * Scratch fields that the parser fills for one fixture at a time before it builds a
     * SoccerLive; between responses they still hold the last parsed fixture's values.
     */
    String fixture_id, event_timestamp, event_date, league_id,
            round, homeTeam_id, awayTeam_id, homeTeam, awayTeam, status, statusShort, goalsHomeTeam,
            goalsAwayTeam, halftime_score, final_score, penalty, elapsed, firstHalfStart, secondHalfStart;


    public static FootBallFragment newInstance() {
        FootBallFragment fragment = new FootBallFragment();
        return fragment;
    }

    public static synchronized FootBallFragment getInstance() {
        return mInstance;
    }

    /**
     * Built on first use from the host activity, so the fragment must be attached; later calls
     * reuse it.
     */
    public RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getActivity());
        }
        return requestQueue;
    }

    public void addToRequestQueue(Request request, String tag) {
        request.setTag(tag);
        getRequestQueue().add(request);
    }

    public void cancelAllRequests(String tag) {
        getRequestQueue().cancelAll(tag);
    }


    private final Runnable m_Runnable = new Runnable() {
        public void run() {

            // With no activity attached the chain stops, because the re-post below is skipped.
            if (getActivity() != null) {
                if (NetworkHelper.isNetworkConnected(getActivity())) {

                    //interstitial
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                        // A shown ad is used up, so the next tick needs a fresh one.
                        mInterstitialAd.loadAd(new AdRequest.Builder().build());
                    } else {
                        Log.d("TAG", "The interstitial wasn't loaded yet.");
                    }

                } else
                    NetworkHelper.noNetworkToast(getActivity());

                // Keeps one tick every 3000 ms until onPause removes it.
                mHandler.postDelayed(m_Runnable, 3000); // for 3 second
            }
        }
    }; // Runnable ends

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mInstance = this;

        //start handler for repeated interstitial ads
        mHandler = new Handler();
        mHandler.postDelayed(m_Runnable, 3000); // for 3 second

        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView( LayoutInflater inflater,  @Nullable ViewGroup container,
                              Bundle savedInstanceState) {


        View view = inflater.inflate(R.layout.fragment_football, container, false);

        super.onCreate(savedInstanceState);

        //fresco
        Fresco.initialize(getActivity());

        MobileAds.initialize(getActivity(), "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");

       //ads
        mAdView = (AdView) view.findViewById(R.id.adView1);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        //interstitial ads
        mInterstitialAd = new InterstitialAd(getActivity());
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        //Soccer RecyclerView
        rvSoccerLive = (RecyclerView) view.findViewById(R.id.rvSoccerLive);

        // The permit-all policy is set on the thread running onCreateView and lifts the checks
        // StrictMode would otherwise apply there.
        if (android.os.Build.VERSION.SDK_INT > 9) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }

        // Without a network the layout manager, adapter and listener are never set, so the
        // RecyclerView stays empty and only a toast appears.
        if (NetworkHelper.isNetworkConnected(getActivity())) {

            //Soccer
            getSoccerLive();
            // An adapter acts as a bridge between UI components and data sources, such as arrays, lists, and databases.
            rvSoccerLive.setLayoutManager(new LinearLayoutManager( getActivity() ));
            rvSoccerLive.setItemAnimator(new DefaultItemAnimator());
            // The adapter receives the same soccerLives object, so changes made by getSoccerLive
            // and the load-more listener appear once a notify call follows.
            soccerMatchAdapter = new SoccerMatchAdapter(rvSoccerLive, getActivity(), soccerLives);
            rvSoccerLive.setAdapter(soccerMatchAdapter);
            soccerMatchAdapter.setLoadMore(new iLoadMore() {
                @Override
                public void onLoadMore() {
                    // Load-more runs only while the list holds at most ten entries, and otherwise
                    // shows a completion toast; for example, ten fixtures pass and eleven go to
                    // the else branch.
                    if (soccerLives.size() <= 10) { // Load 10 items
                        // The null element is the loading placeholder, and notifyItemInserted at
                        // size - 1 adds it as the last row.
                        soccerLives.add(null);
                        soccerMatchAdapter.notifyItemInserted(soccerLives.size() - 1);

                        // Captures the size with the placeholder included, for example 6 when five
                        // fixtures and the null are present.
                        final int[] index = {soccerLives.size()};

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                //Remove loading item
                                soccerLives.remove(null);
                                // remove(null) drops the first null element, and after that
                                // removal the size equals the placeholder's old position; for
                                // example, size 6 with the null at 5 becomes size 5, so position 5
                                // is reported removed.
                                soccerMatchAdapter.notifyItemRemoved(soccerLives.size());

                                // end is ten past index[0], so the loop below runs exactly ten
                                // times.
                                int end = index[0] + 10;  // For 10  items based on tap

                                // Each pass sends a request to the same URL through getSoccerLive,
                                // and every response clears soccerLives and refills it, so the
                                // list holds the latest response's fixtures rather than growing by
                                // ten.
                                for (int i = index[0]; i < end; i++) {
                                    getSoccerLive();
                                }

                                // Redraws the list as it is now, before those requests answer;
                                // each answer notifies the adapter again when it arrives.
                                soccerMatchAdapter.notifyDataSetChanged();
                                soccerMatchAdapter.setLoaded();

                            }
                        }, 5000);  /// 5 second for latency

                    } else {
                        Toast.makeText( getActivity(), "Load Data Completed !", Toast.LENGTH_SHORT).show();
                    }
                }
            });

        } else {
            NetworkHelper.noNetworkToast(getActivity());
        }

        return view;

    }

    /**
     * Sends the whole task to the background, then finishes the host activity; Fragment has no
     * such callback, so this runs only when some caller invokes it.
     */
    public void onBackPressed() {
        getActivity().moveTaskToBack(true);
        getActivity().finish();
    }

    @Override
    public void onDetach() {
        super.onDetach();

        Log.e("DEBUG 1", "onResume of HomeFragment");
    }


    //Fetches the soccer fixtures and fills the list
    private void getSoccerLive() {
        // Requests the fixtures URL through VolleyUtils; the result or error reaches the listener
        // below.
        VolleyUtils.makeJsonObjectRequest( getActivity(), Soccer_Match_URL, new VolleyResponseListener() {
            // Errors are dropped, so the list and the adapter keep their previous contents.
            @Override
            public void onError(String message) {


            }

            @Override
            public void onResponse(JSONObject kwObj) {

                // A null or empty object leaves the list as it was; otherwise the list is cleared
                // first, so each response replaces the earlier fixtures instead of adding to them.
                if (kwObj != null && kwObj.length() > 0) {
                    if (!soccerLives.isEmpty()) {
                        soccerLives.clear();
                    }


                    try {
                        // Used only for the log, but it throws if "api" is missing, which sends
                        // control to the outer catch with the list already cleared.
                        String nameValueOfObject = kwObj.getString("api");
                        Log.d("Response Soccer Object", nameValueOfObject);

                        // Expects fixtures as an object keyed per fixture; getJSONObject throws if
                        // it is missing or not an object, which also lands in the outer catch.
                        JSONObject kwObj3 = kwObj.getJSONObject("api").getJSONObject("fixtures");
                        Log.d("Response Fixture 1", kwObj3.toString());

                        Iterator<String> keys = kwObj3.keys();

                        while (keys.hasNext() ) {
                            String keyValue = keys.next();
                            try {
                                // Only object values are parsed; for any other value the scratch
                                // fields keep the previous fixture's data (null before the first
                                // one), and the add below still runs with them.
                                if (kwObj3.get(keyValue) instanceof JSONObject){
                                    String nameValueOfChildObject = kwObj3.get(keyValue).toString();
                                    // Re-parses the child's text into a separate JSONObject before
                                    // its fields are read.
                                    JSONObject nameValueOfChildObjectWithJSONObject = new JSONObject(nameValueOfChildObject);
                                    Log.d("Response res1",nameValueOfChildObjectWithJSONObject.getString("fixture_id"));
                                    Log.d("Response res2",nameValueOfChildObjectWithJSONObject.getString("event_date"));

                                    // A missing key makes getString throw, so the catch below
                                    // skips this fixture before it is added; fields assigned
                                    // before the throw stay in the scratch fields.
                                    fixture_id = nameValueOfChildObjectWithJSONObject.getString("fixture_id");
                                    event_timestamp = nameValueOfChildObjectWithJSONObject.getString("event_timestamp");
                                    event_date = nameValueOfChildObjectWithJSONObject.getString("event_date");
                                    league_id = nameValueOfChildObjectWithJSONObject.getString("league_id");
                                    round = nameValueOfChildObjectWithJSONObject.getString("round");
                                    homeTeam_id = nameValueOfChildObjectWithJSONObject.getString("homeTeam_id");
                                    awayTeam_id = nameValueOfChildObjectWithJSONObject.getString("awayTeam_id");
                                    homeTeam = nameValueOfChildObjectWithJSONObject.getString("homeTeam");
                                    awayTeam = nameValueOfChildObjectWithJSONObject.getString("awayTeam");
                                    status = nameValueOfChildObjectWithJSONObject.getString("status");
                                    statusShort = nameValueOfChildObjectWithJSONObject.getString("statusShort");
                                    goalsHomeTeam = nameValueOfChildObjectWithJSONObject.getString("goalsHomeTeam");
                                    goalsAwayTeam = nameValueOfChildObjectWithJSONObject.getString("goalsAwayTeam");
                                    halftime_score = nameValueOfChildObjectWithJSONObject.getString("halftime_score");
                                    final_score = nameValueOfChildObjectWithJSONObject.getString("final_score");
                                    penalty = nameValueOfChildObjectWithJSONObject.getString("penalty");
                                    elapsed = nameValueOfChildObjectWithJSONObject.getString("elapsed");
                                    firstHalfStart = nameValueOfChildObjectWithJSONObject.getString("firstHalfStart");
                                    secondHalfStart = nameValueOfChildObjectWithJSONObject.getString("secondHalfStart");

                                }
                            } catch (JSONException j) {
                                // skip fixtures that fail to parse
                                continue;
                            }

                            // Runs for every key whose handling did not throw, including keys
                            // whose values are not objects.
                            soccerLives.add(new SoccerLive( fixture_id,  event_timestamp,  event_date,  league_id, round,  homeTeam_id, awayTeam_id,
                                    homeTeam,  awayTeam,  status,  statusShort,  goalsHomeTeam,  goalsAwayTeam,  halftime_score,  final_score,
                                     penalty,  elapsed,  firstHalfStart,  secondHalfStart));

                        }

                    } catch (JSONException j) {
                        // Reached only when api or api.fixtures cannot be read, so the list is
                        // empty here, and the adapter is still notified below.
                        j.printStackTrace();
                    }

                    // The adapter built in onCreateView, with its load-more listener, shows the
                    // refilled list.
                    soccerMatchAdapter.notifyDataSetChanged();
                }

            }
        });

    }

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
        // Removing the pending callback ends the chain, because a tick that is still queued would
        // otherwise post the next one.
        mHandler.removeCallbacks(m_Runnable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mInstance == this) {
            mInstance = null;
        }
    }
}
