/*
 * A fragment that shows cricket fixtures fetched over HTTP, either as a list of matches or as a
 * list of series, and swaps between the two with a pair of buttons. onCreateView binds the views
 * and wires the buttons, then loads the match list once. setPagerIndicator and getSeriesData each
 * queue a Volley GET, parse the JSON reply on the main thread into ModelMatchList or
 * ModelSeriesList objects, and hand the rebuilt list to a new adapter on rvmatches or rvseries.
 * Both requests depend on the RecyclerViews already being bound, so they can only run after
 * onCreateView has set them.
 */
package com.qs.hr.infoexchange.Fixtures;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.qs.hr.infoexchange.Tab.Helper.VolleyUtils;
import com.qs.hr.infoexchange.Model.ModelMatchList;
import com.qs.hr.infoexchange.Model.ModelSeriesList;
import com.qs.hr.infoexchange.R;
import com.qs.hr.infoexchange.adapter.SerieswiseFixturesAdapter;
import com.qs.hr.infoexchange.adapter.SerieswiseMatchesAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds all parsing state in instance fields; each response handler writes into the same scratch
 * fields and lists, so the last response to arrive decides what each RecyclerView shows.
 */
public class AllFixtures extends Fragment {

    /**
     * Scratch fields for one match, overwritten on every pass of the match loop and read straight
     * back into the ModelMatchList constructor; they hold no meaning between passes.
     */
    String matches_id,
            matches_statisticsProvider,
            matches_name,

    matches_status,
            matches_currentMatchState,
            matches_isMultiDay,
            matches_matchSummaryText,
            matches_isLive,
            matches_currentInningId,
            matches_isMatchDrawn,
            matches_isMatchAbandoned,
            matches_winningTeamId,
            matches_startDateTime,
            matches_endDateTime,
            matches_localStartDate,
            matches_localStartTime,
            matches_isWomensMatch,
            matches_isGamedayEnabled,
            matches_removeMatch;
    int user;
    String bid;
    /**
     * The two buttons with listeners also act as tab markers, with the active one given the darker
     * colour; btnteamwise is only ever recoloured to the light shade.
     */
    Button btndatewise,btnserieswise,btnteamwise;
    RelativeLayout rldatewise,rlserieswise,rlteamwise;
    SerieswiseMatchesAdapter sAdapter;
    SerieswiseFixturesAdapter serieswiseFixturesAdapter;
    /**
     * Backing list for rvmatches; cleared and refilled in place by each match response, then
     * wrapped in a fresh SerieswiseMatchesAdapter.
     */
    ArrayList<ModelMatchList> fixtureslist= new ArrayList<>();
    /**
     * Backing list for rvseries, refilled the same way by each series response.
     */
    ArrayList<ModelSeriesList> serieslist= new ArrayList<>();

    /**
     * Series, venue, team and score scratch fields below follow the same per-match overwrite
     * pattern as the match fields.
     */
    String   series_id,
            series_name,
            series_shortName,
            series_shieldImageUrl;

    String   venue_name,
            venue_location,
            venue_image,
            venue_latitude,
            venue_longitude,
            venue_antisocialPhoneNumber;

    String   homeTeam_isBatting,
            homeTeam_id,
            homeTeam_name,
            homeTeam_shortName,
            homeTeam_logoUrl,
            homeTeam_backgroundImageUrl,
            homeTeam_teamColour;

    String   awayTeam_isBatting,
            awayTeam_id,
            awayTeam_name,
            awayTeam_shortName,
            awayTeam_logoUrl,
            awayTeam_backgroundImageUrl,
            awayTeam_teamColour;

    String   scores_homeScore,
            scores_homeOvers,
            scores_awayScore,
            scores_awayOvers;

    /**
     * Scratch fields for one series entry, reused on each pass of the series loop.
     */
    String ModelSeriesList_id,
    ModelSeriesList_name,
    ModelSeriesList_statisticsProvider,
    ModelSeriesList_shieldImageUrl,
    ModelSeriesList_status,
    ModelSeriesList_startDateTime,
    ModelSeriesList_endDateTime;

    private static final int CODE_GET_REQUEST = 1024;
    private static final int CODE_POST_REQUEST = 1025;
    /**
     * rvmatches shows the match list and rvseries the series list; the button listeners keep
     * exactly one of them visible.
     */
    RecyclerView rvmatches,rvseries;

    /**
     * Factory with no arguments, so the fragment carries no Bundle state.
     */
    public static AllFixtures newInstance() {
        return new AllFixtures();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container, which the fragment system expects because
        // it adds the returned view itself.
        View v = inflater.inflate(R.layout.all_fixtures, container, false);
        super.onCreate(savedInstanceState);

        btndatewise=(Button)v.findViewById(R.id.btndatewise);
        btnserieswise=(Button)v.findViewById(R.id.btnserieswise);
        btnteamwise=(Button)v.findViewById(R.id.btnteamwise);
        rvmatches=(RecyclerView)v.findViewById(R.id.rvmatches);
        rvseries=(RecyclerView)v.findViewById(R.id.rvseries);

        // Shows the match list, hides the series list and fetches the matches again on every tap,
        // so each tap issues a new network request.
        btndatewise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rvseries.setVisibility(View.GONE);
                rvmatches.setVisibility(View.VISIBLE);
                // The request completes later, so the list may briefly show the previous matches
                // until the reply replaces the adapter.
                setPagerIndicator();
                btndatewise.setBackgroundColor(getResources().getColor(R.color.whiteblurdark));
                btnserieswise.setBackgroundColor(getResources().getColor(R.color.whiteblur));
                btnteamwise.setBackgroundColor(getResources().getColor(R.color.whiteblur));
            }
        });
        // Shows the series list and issues a fresh series request on every tap; nothing is cached
        // between taps.
        btnserieswise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rvmatches.setVisibility(View.GONE);
                rvseries.setVisibility(View.VISIBLE);
                getSeriesData();
                btndatewise.setBackgroundColor(getResources().getColor(R.color.whiteblur));
                btnserieswise.setBackgroundColor(getResources().getColor(R.color.whiteblurdark));
                btnteamwise.setBackgroundColor(getResources().getColor(R.color.whiteblur));
            }
        });

        // Initial load: the match list is visible by default, so it is fetched as soon as the
        // views are bound.
        setPagerIndicator();


        return v;
    }


    /**
     * Fetches the match list and rebuilds rvmatches from it; despite the name, nothing here
     * touches a pager. Results arrive asynchronously through the listener on the main thread.
     */
    private void setPagerIndicator() {

        // Instantiate the RequestQueue.
        RequestQueue queue = VolleyUtils.getRequestQueue(getActivity());

        // Fixed GET endpoint for matches; no query parameters are sent, so the server decides
        // which matches come back.
        String url ="https://dev132-cricket-live-scores-v1.p.mashape.com/matches.php";

        // Request a JSON object response from the provided URL.
        JsonObjectRequest stringRequest = new JsonObjectRequest(Request.Method.GET, url, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d("Response",response.toString());
                        // length() counts top-level keys, so an empty object {} skips parsing and
                        // leaves the previous list and adapter as they were.
                        if (response.length()>0) {

                            // Clearing before the loop keeps list indices aligned with array
                            // indices, which the add(i, ...) below relies on.
                            if (!fixtureslist.isEmpty()) {
                                fixtureslist.clear();
                            }
                            try {
                                Log.d("Response Object", response.getString("matchList"));

                                 // getJSONObject and getJSONArray throw JSONException when the key
                                 // is missing or of the wrong type, which jumps straight to the
                                 // catch and stops the loop.
                                 JSONObject jsonObject1 = response.getJSONObject("matchList");
                                        JSONArray mainjs_array = jsonObject1.getJSONArray("matches");
                                        // Every match field read with getString is required; a
                                        // single missing key in any match throws and ends the loop
                                        // there, keeping the matches parsed so far.
                                        for (int i = 0; i < mainjs_array.length(); i++) {
                                            JSONObject js = mainjs_array.getJSONObject(i);
                                            Log.d("Response Object 1", js.toString());
                                            Log.d("Response Object 2", js.getString("series"));

                                            // getString converts non-string JSON values to text,
                                            // so booleans and numbers such as isLive or id are
                                            // stored as strings like "true" or "42".
                                            matches_id=  js.getString("id");
                                            matches_statisticsProvider=  js.getString("statisticsProvider");
                                            matches_name=  js.getString("name");
                                            matches_status=  js.getString("status");
                                            matches_currentMatchState=  js.getString("currentMatchState");
                                            matches_isMultiDay=  js.getString("isMultiDay");
                                            matches_matchSummaryText=  js.getString("matchSummaryText");
                                            matches_isLive=  js.getString("isLive");
                                            matches_currentInningId=  js.getString("currentInningId");
                                            matches_isMatchDrawn=  js.getString("isMatchDrawn");
                                            matches_isMatchAbandoned=  js.getString("isMatchAbandoned");
                                            // winningTeamId is the one optional match field:
                                            // optString yields an empty string when it is absent,
                                            // for example for a match still in progress.
                                            matches_winningTeamId=  js.optString("winningTeamId");
                                            matches_startDateTime=  js.getString("startDateTime");
                                            matches_endDateTime=  js.getString("endDateTime");
                                            matches_localStartDate=  js.getString("localStartDate");
                                            matches_localStartTime=  js.getString("localStartTime");
                                            matches_isWomensMatch=  js.getString("isWomensMatch");
                                            matches_isGamedayEnabled=  js.getString("isGamedayEnabled");
                                            matches_removeMatch=  js.getString("removeMatch");

                                            // Series of the match
                                            JSONObject js2 = js.getJSONObject("series");
                                            // Series fields come from the nested "series" object
                                            // of the same match and must all be present.
                                            series_id=  js2.getString("id");
                                            series_name=  js2.getString("name");
                                            series_shortName=  js2.getString("shortName");
                                            series_shieldImageUrl=  js2.getString("shieldImageUrl");

                                            Log.d("Response Object 3", js2.toString());

                                            // Venue of the match
                                            JSONObject js3 = js.getJSONObject("venue");
                                            venue_name=  js3.getString("name");
                                            venue_location=  js3.getString("location");
                                            // Venue image is not read from the reply; every match
                                            // gets the literal "na".
                                            venue_image="na";
                                            venue_latitude=  js3.getString("latitude");
                                            venue_longitude=  js3.getString("longitude");
                                            venue_antisocialPhoneNumber=  js3.getString("antisocialPhoneNumber");

                                            // Home team
                                            JSONObject js4 = js.getJSONObject("homeTeam");
                                            homeTeam_isBatting=  js4.getString("isBatting");
                                            homeTeam_id=  js4.getString("id");
                                            homeTeam_name=  js4.getString("name");
                                            homeTeam_shortName=  js4.getString("shortName");
                                            homeTeam_logoUrl=  js4.getString("logoUrl");
                                            // Home background image is always an empty string,
                                            // while the away team's value is read from the reply
                                            // below, so only the away side carries one.
                                            homeTeam_backgroundImageUrl="";
                                            homeTeam_teamColour=  js4.getString("teamColour");

                                            Log.d("Response Object 4", js4.toString());

                                            // Away team
                                            JSONObject js5 = js.getJSONObject("awayTeam");

                                            awayTeam_isBatting=  js5.getString("isBatting");
                                            awayTeam_id=  js5.getString("id");
                                            awayTeam_name=  js5.getString("name");
                                            awayTeam_shortName=  js5.getString("shortName");
                                            awayTeam_logoUrl=  js5.getString("logoUrl");
                                            awayTeam_backgroundImageUrl=  js5.getString("backgroundImageUrl");
                                            awayTeam_teamColour=  js5.getString("teamColour");

                                            Log.d("Response Object 5", js5.toString());
                                            // Scores; a match with none yet gets empty ones
                                            JSONObject js6 = js.optJSONObject("scores");
                                            // Replacing a missing or non-object "scores" with an
                                            // empty object lets the four optString calls return
                                            // empty strings instead of throwing, so unstarted
                                            // matches still parse.
                                            if (js6 == null) js6 = new JSONObject();
                                            scores_homeScore=  js6.optString("homeScore");
                                            scores_homeOvers=  js6.optString("homeOvers");
                                            scores_awayScore=  js6.optString("awayScore");
                                            scores_awayOvers=  js6.optString("awayOvers");



                                            // Logs every field of the current match in constructor
                                            // order, separated by newlines.
                                            Log.d("Response Object 7", matches_id+"\n"+matches_statisticsProvider+"\n"+matches_name+"\n"+matches_status+"\n"+matches_currentMatchState+
                                                    "\n"+matches_isMultiDay+"\n"+matches_matchSummaryText+"\n"+matches_isLive+"\n"+matches_currentInningId+"\n"+matches_isMatchDrawn+
                                                    "\n"+matches_isMatchAbandoned+"\n"+matches_winningTeamId+"\n"+matches_startDateTime+"\n"+matches_endDateTime+"\n"+matches_localStartDate+
                                                    "\n"+matches_localStartTime+ "\n"+matches_isWomensMatch+"\n"+matches_isGamedayEnabled+"\n"+matches_removeMatch+
                                                    "\n"+series_id+"\n"+series_name+"\n"+series_shortName+"\n"+series_shieldImageUrl+
                                                    "\n"+  venue_name+"\n"+  venue_location+"\n"+  venue_image+"\n"+  venue_latitude+"\n"+  venue_longitude+"\n"+  venue_antisocialPhoneNumber+
                                                    "\n"+  homeTeam_isBatting+"\n"+  homeTeam_id+"\n"+  homeTeam_name+"\n"+  homeTeam_shortName+"\n"+ homeTeam_logoUrl+"\n"+  homeTeam_backgroundImageUrl+"\n"+  homeTeam_teamColour+
                                                    "\n"+  awayTeam_isBatting+"\n"+  awayTeam_id+"\n"+  awayTeam_name+"\n"+  awayTeam_shortName+"\n"+ awayTeam_logoUrl+"\n"+  awayTeam_backgroundImageUrl+"\n"+  awayTeam_teamColour+
                                                    "\n"+scores_homeScore+"\n"+scores_homeOvers+"\n"+scores_awayScore+"\n"+scores_awayOvers);

                                            // Argument order must match the ModelMatchList
                                            // constructor exactly, since all 47 values are Strings
                                            // and a swap would compile but misplace data.
                                            ModelMatchList fList =new ModelMatchList(matches_id, matches_statisticsProvider, matches_name, matches_status, matches_currentMatchState, matches_isMultiDay, matches_matchSummaryText, matches_isLive, matches_currentInningId,
                                                matches_isMatchDrawn, matches_isMatchAbandoned, matches_winningTeamId, matches_startDateTime, matches_endDateTime, matches_localStartDate, matches_localStartTime, matches_isWomensMatch,
                                                matches_isGamedayEnabled, matches_removeMatch, series_id, series_name, series_shortName, series_shieldImageUrl, venue_name, venue_location, venue_image, venue_latitude,
                                                venue_longitude, venue_antisocialPhoneNumber, homeTeam_isBatting, homeTeam_id, homeTeam_name, homeTeam_shortName, homeTeam_logoUrl, homeTeam_backgroundImageUrl,
                                                homeTeam_teamColour, awayTeam_isBatting, awayTeam_id, awayTeam_name, awayTeam_shortName, awayTeam_logoUrl, awayTeam_backgroundImageUrl, awayTeam_teamColour, scores_homeScore, scores_homeOvers, scores_awayScore, scores_awayOvers);

                                            // Because the list was emptied first, i always equals
                                            // the current size, so this appends: at i = 0 the list
                                            // is empty, at i = 1 it holds one item, and so on.
                                            fixtureslist.add(i, fList);

                                        }

                            } catch (JSONException e) {
                                // After a parse failure the code still falls through to the
                                // adapter setup below, so the list shows whatever matches were
                                // added before the failure, possibly none.
                                e.printStackTrace();

                            }
                            // A new adapter and layout manager are created on each response rather
                            // than updating the existing adapter, so scroll position resets each
                            // time.
                            sAdapter= new SerieswiseMatchesAdapter(getActivity(),fixtureslist);
                            LinearLayoutManager layoutManager= new LinearLayoutManager(getActivity());
                            //To make it Vertical
                            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                            rvmatches.setLayoutManager(layoutManager);
                            rvmatches.setItemAnimator(new DefaultItemAnimator());
                            // Setting a new adapter makes the RecyclerView lay out from scratch,
                            // so no notifyDataSetChanged call is needed here.
                            rvmatches.setAdapter(sAdapter);
                            Log.e("Home Request: ", "Home request filled");
                        }
                    }
                }, new Response.ErrorListener() {
          @Override
          public void onErrorResponse(VolleyError error) {
              // Network or HTTP failures are only logged; the list keeps its previous contents and
              // no message is shown.
              Log.d("ERROR", "error => " + error.toString());
          }
      }

        ) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("X-Mashape-Key", "YOUR_MASHAPE_KEY");
                params.put("Accept", "application/json");

                return params;
            }
        };
        // Add the request to the RequestQueue.
        queue.add(stringRequest);

    }


    /**
     * Fetches the series list and rebuilds rvseries from it, following the same clear, parse,
     * rebuild steps as the match request.
     */
    private void getSeriesData() {

        // Instantiate the RequestQueue.
        RequestQueue queue = VolleyUtils.getRequestQueue(getActivity());

        String url ="https://dev132-cricket-live-scores-v1.p.mashape.com/series.php";

        // Request a JSON object response from the provided URL.
        JsonObjectRequest stringRequest = new JsonObjectRequest(Request.Method.GET, url, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d("Response",response.toString());
                        // An empty top-level object leaves serieslist and rvseries unchanged, as
                        // with the match reply.
                        if (response.length()>0) {
                            if (!serieslist.isEmpty()) {
                                serieslist.clear();
                            }
                            try {
                                Log.d("Response Object", response.getString("seriesList"));

                                // The reply must hold a "seriesList" object containing a "series"
                                // array, or JSONException ends parsing before any series is added.
                                JSONObject jsonObject1 = response.getJSONObject("seriesList");



                                JSONArray series = jsonObject1.getJSONArray("series");

                                for (int i = 0; i < series.length(); i++) {

                                    JSONObject js = series.getJSONObject(i);

                                    // All seven series fields are required; a missing key in any
                                    // entry stops the loop at that entry.
                                    ModelSeriesList_id=js.getString("id");
                                    ModelSeriesList_name=js.getString("name");
                                    ModelSeriesList_statisticsProvider=js.getString("statisticsProvider");
                                    ModelSeriesList_shieldImageUrl=js.getString("shieldImageUrl");
                                    ModelSeriesList_status=js.getString("status");
                                    ModelSeriesList_startDateTime=js.getString("startDateTime");
                                    ModelSeriesList_endDateTime=js.getString("endDateTime");



                                    ModelSeriesList sList =new ModelSeriesList( ModelSeriesList_id, ModelSeriesList_name
                                            , ModelSeriesList_statisticsProvider, ModelSeriesList_shieldImageUrl, ModelSeriesList_status, ModelSeriesList_startDateTime, ModelSeriesList_endDateTime);

                                    // The list was cleared before the loop, so index i equals the
                                    // current size and this appends in reply order.
                                    serieslist.add(i, sList);
                                }
                            } catch (JSONException e) {
                                // As with matches, a failure still leads to the adapter setup
                                // below, showing only the series parsed before it.
                                e.printStackTrace();

                            }
                            // A new adapter is built over the same serieslist object on each
                            // response.
                            serieswiseFixturesAdapter= new SerieswiseFixturesAdapter(getActivity(),serieslist);
                            LinearLayoutManager layoutManager= new LinearLayoutManager(getActivity());
                            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                            rvseries.setLayoutManager(layoutManager);
                            rvseries.setItemAnimator(new DefaultItemAnimator());
                            rvseries.setAdapter(serieswiseFixturesAdapter);
                            // The adapter was just set, so this call only repeats the full refresh
                            // that setAdapter already triggers.
                            serieswiseFixturesAdapter.notifyDataSetChanged();
                            Log.e("Home Request: ", "Home request filled");
                        }
                    }
                }, new Response.ErrorListener() {
          @Override
          public void onErrorResponse(VolleyError error) {
              Log.d("ERROR", "error => " + error.toString());
          }
      }

        ) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("X-Mashape-Key", "YOUR_MASHAPE_KEY");
                params.put("Accept", "application/json");
                return params;
            }
        };
        // Add the request to the RequestQueue.
        queue.add(stringRequest);

    }

}
