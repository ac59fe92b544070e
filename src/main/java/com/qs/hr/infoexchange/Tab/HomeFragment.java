/*
 * Builds the cricket tab: it starts the banner ad, and when online it sets up three lists and
 * sends three GET requests through VolleyUtils, one for matches and two for betting events. Each
 * reply clears the list object its adapter was given, refills it from the JSON and notifies that
 * adapter. The matches list can also ask for more: a null loading row shows for five seconds, is
 * then removed, and the matches are fetched again. Offline it only shows a toast.
 */
package com.qs.hr.infoexchange.Tab;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.qs.hr.infoexchange.Model.BetsLiveHome;
import com.qs.hr.infoexchange.Model.ModelMatchList;
import com.qs.hr.infoexchange.R;
import com.qs.hr.infoexchange.Tab.Adapters.LatestMatch2;
import com.qs.hr.infoexchange.Tab.Helper.NetworkHelper;
import com.qs.hr.infoexchange.Tab.Helper.VolleyResponseListener;
import com.qs.hr.infoexchange.Tab.Helper.VolleyUtils;
import com.qs.hr.infoexchange.Tab.Interface.iLoadMore;
import com.qs.hr.infoexchange.adapter.LiveMatchAdapter;
import com.qs.hr.infoexchange.adapter.OddsMatchAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Cricket tab: the latest matches with a load-more footer, the in-play events with their odds and
 * the upcoming events, above a banner ad.
 */
public class HomeFragment extends Fragment {

    private static final String Match_URL = "https://dev132-cricket-live-scores-v1.p.rapidapi.com/matches.php";
    /**
     * The in-play and upcoming URLs differ only in path and share getEvents, which expects a
     * results array in both replies.
     */
    private static final String InPlay_URL = "https://api.betsapi.com/v1/events/inplay?sport_id=3&token=YOUR_BETSAPI_TOKEN";
    private static final String Upcoming_URL = "https://api.betsapi.com/v1/events/upcoming?sport_id=3&token=YOUR_BETSAPI_TOKEN";

    private AdView mAdView;

    /**
     * LatestMatch2 is handed this same object, so getMatches clears and refills it in place; the
     * field is never reassigned.
     */
    List<ModelMatchList> matchList = new ArrayList<ModelMatchList>();
    /**
     * Like matchList, these two are refilled in place by getEvents after being handed to the odds
     * and upcoming adapters.
     */
    List<BetsLiveHome> inPlayList = new ArrayList<BetsLiveHome>();
    List<BetsLiveHome> upcomingList = new ArrayList<BetsLiveHome>();

    private RecyclerView rvMatches, rvOdds, rvUpcoming;
    /**
     * Made only when online; getMatches notifies it from its reply, so getMatches runs only after
     * it exists.
     */
    LatestMatch2 latestMatchAdapter;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);

        // Fresco is set up before any list adapter exists, and MobileAds before the banner below
        // loads.
        Fresco.initialize(getActivity());
        MobileAds.initialize(getActivity(), "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        mAdView = (AdView) view.findViewById(R.id.adViewHome);
        mAdView.loadAd(new AdRequest.Builder().build());

        rvMatches = (RecyclerView) view.findViewById(R.id.rvMatches);
        rvOdds = (RecyclerView) view.findViewById(R.id.rvOdds);
        rvUpcoming = (RecyclerView) view.findViewById(R.id.rvUpcoming);

        // As on the football tab, the lists are set up and fetched only when online.
        if (NetworkHelper.isNetworkConnected(getActivity())) {
            // LatestMatch2 reads the layout manager in its constructor, so it is set first.
            rvMatches.setLayoutManager(new LinearLayoutManager(getActivity()));
            latestMatchAdapter = new LatestMatch2(rvMatches, getActivity(), matchList);
            rvMatches.setAdapter(latestMatchAdapter);
            latestMatchAdapter.setLoadMore(new iLoadMore() {
                @Override
                public void onLoadMore() {
                    // Only a list of at most ten entries asks for more: with 10 a loading row is
                    // added, and with 11 or more only the toast shows.
                    if (matchList.size() <= 10) {
                        // The null entry is the loading row; it goes before the list is fetched again.
                        matchList.add(null);
                        // Example: 8 matches plus the null give size 9, so row 8 is announced as
                        // inserted.
                        latestMatchAdapter.notifyItemInserted(matchList.size() - 1);
                        // The handler uses the looper of the thread calling onLoadMore, and the
                        // body runs on it five seconds later.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Removing the first null brings the size back to 8, the index the
                                // loading row held, so notifyItemRemoved(8) undoes the earlier
                                // insert.
                                matchList.remove(null);
                                latestMatchAdapter.notifyItemRemoved(matchList.size());
                                // getMatches only queues a request; its reply later replaces the
                                // whole list rather than adding to it.
                                getMatches();
                                latestMatchAdapter.setLoaded();
                            }
                        }, 5000);
                    } else {
                        Toast.makeText(getActivity(), "Load Data Completed !", Toast.LENGTH_SHORT).show();
                    }
                }
            });

            rvOdds.setLayoutManager(new LinearLayoutManager(getActivity()));
            rvOdds.setAdapter(new OddsMatchAdapter(getActivity(), inPlayList));
            rvUpcoming.setLayoutManager(new LinearLayoutManager(getActivity()));
            rvUpcoming.setAdapter(new LiveMatchAdapter(getActivity(), upcomingList));

            // The three requests go out together and may answer in any order, since each reply
            // touches only its own list and adapter.
            getMatches();
            getEvents(InPlay_URL, inPlayList, rvOdds);
            getEvents(Upcoming_URL, upcomingList, rvUpcoming);
        } else {
            // Offline, no adapter is set and nothing is fetched; the lists stay empty until the
            // view is made again.
            NetworkHelper.noNetworkToast(getActivity());
        }
        return view;
    }

    /**
     * Replaces the match list with the matches of the reply; an empty reply leaves it as it was.
     */
    private void getMatches() {
        // A failed request is dropped by the empty onError, so the list and its rows stay as they
        // were.
        VolleyUtils.makeJsonObjectRequest(getActivity(), Match_URL, new VolleyResponseListener() {
            @Override
            public void onError(String message) {
            }

            @Override
            public void onResponse(JSONObject response) {
                if (response != null && response.length() > 0) {
                    // The list is cleared before parsing, so if one match fails to parse, the loop
                    // stops and only the matches read before it remain.
                    matchList.clear();
                    try {
                        JSONArray matches = response.getJSONObject("matchList").getJSONArray("matches");
                        for (int i = 0; i < matches.length(); i++) {
                            matchList.add(toMatch(matches.getJSONObject(i)));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // This sits outside the try, so the rows are redrawn even after a parse
                    // failure.
                    latestMatchAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Reads one match the way AllFixtures does; a match with no scores yet gets "0" for each.
     */
    private static ModelMatchList toMatch(JSONObject m) throws JSONException {
        // Each of these four objects is required: a missing one throws, which stops the loop in
        // getMatches.
        JSONObject series = m.getJSONObject("series");
        JSONObject venue = m.getJSONObject("venue");
        JSONObject home = m.getJSONObject("homeTeam");
        JSONObject away = m.getJSONObject("awayTeam");
        // optJSONObject gives null when scores is absent or not an object, and such a match then
        // gets the zeros below.
        JSONObject scores = m.optJSONObject("scores");
        if (scores == null) {
            scores = new JSONObject().put("homeScore", "0").put("homeOvers", "0").put("awayScore", "0").put("awayOvers", "0");
        }
        // The arguments are positional and must follow ModelMatchList's constructor order;
        // optString lets statisticsProvider and winningTeamId be absent without throwing, while
        // every getString field is required.
        return new ModelMatchList(m.getString("id"), m.optString("statisticsProvider"), m.getString("name"),
                m.getString("status"), m.getString("currentMatchState"), m.getString("isMultiDay"),
                m.getString("matchSummaryText"), m.getString("isLive"), m.getString("currentInningId"),
                m.getString("isMatchDrawn"), m.getString("isMatchAbandoned"), m.optString("winningTeamId"),
                m.getString("startDateTime"), m.getString("endDateTime"), m.getString("localStartDate"),
                m.getString("localStartTime"), m.getString("isWomensMatch"), m.getString("isGamedayEnabled"),
                m.getString("removeMatch"),
                series.getString("id"), series.getString("name"), series.getString("shortName"), series.getString("shieldImageUrl"),
                venue.getString("name"), venue.getString("location"), "na", venue.getString("latitude"),
                venue.getString("longitude"), venue.getString("antisocialPhoneNumber"),
                home.getString("isBatting"), home.getString("id"), home.getString("name"), home.getString("shortName"),
                home.getString("logoUrl"), "", home.getString("teamColour"),
                away.getString("isBatting"), away.getString("id"), away.getString("name"), away.getString("shortName"),
                away.getString("logoUrl"), away.getString("backgroundImageUrl"), away.getString("teamColour"),
                scores.getString("homeScore"), scores.getString("homeOvers"), scores.getString("awayScore"), scores.getString("awayOvers"));
    }

    /**
     * Replaces the events list with the reply's results and redraws the list's rows.
     */
    private void getEvents(String url, final List<BetsLiveHome> events, final RecyclerView list) {
        // As in getMatches, errors are ignored and a null or empty reply changes nothing.
        VolleyUtils.makeJsonObjectRequest(getActivity(), url, new VolleyResponseListener() {
            @Override
            public void onError(String message) {
            }

            @Override
            public void onResponse(JSONObject response) {
                if (response != null && response.length() > 0) {
                    // The list is cleared first, so a parse failure partway through keeps only the
                    // events read before it.
                    events.clear();
                    try {
                        JSONArray results = response.getJSONArray("results");
                        for (int i = 0; i < results.length(); i++) {
                            JSONObject e = results.getJSONObject(i);
                            // Each result needs id, time_status, our_event_id and the name inside
                            // league, home and away; org.json's getString turns a JSON null
                            // our_event_id into the text "null".
                            events.add(new BetsLiveHome(e.getString("id"), e.getString("time_status"),
                                    e.getJSONObject("league").getString("name"), e.getJSONObject("home").getString("name"),
                                    e.getJSONObject("away").getString("name"), e.getString("our_event_id")));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // This is the adapter set on this list before getEvents was called, so it is
                    // never null here.
                    list.getAdapter().notifyDataSetChanged();
                }
            }
        });
    }
}
