/*
 * Shows the matches of one series in a scrolling list. When its view is created, the fragment
 * reads a series id and name from the "For_MatchDetails" preferences, shows the name, and queues a
 * GET request for that series through a Volley queue. The response listener walks the
 * "matchList.matches" array and copies each match's fields into instance fields. From those fields
 * it builds a ModelMatchList and appends it to matcheslist. After parsing ends, whether it
 * finished or threw, a new SerieswiseMatchesAdapter over that list is attached to the RecyclerView
 * with a vertical linear layout, while request errors are only logged.
 */
package com.qs.hr.infoexchange.Homepage;

import android.content.Context;
import android.content.SharedPreferences;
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
import android.widget.TextView;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.qs.hr.infoexchange.Tab.Helper.VolleyUtils;
import com.qs.hr.infoexchange.Model.ModelMatchList;
import com.qs.hr.infoexchange.R;
import com.qs.hr.infoexchange.adapter.SerieswiseMatchesAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Matches extends Fragment {
    private static final int CODE_GET_REQUEST = 1024;
    private static final int CODE_POST_REQUEST = 1025;

    /**
     * Sseries_id and Sseries_name are filled from shared preferences in onCreateView. The id is
     * appended to the request URL, so an empty id (the default when the key is missing) still
     * sends a request, with an empty seriesid parameter.
     */
    String Sseries_id, Sseries_name, bid;


    int user;

    /**
     * Per-match scratch state: each field in these groups is overwritten on every loop pass and
     * then handed to the ModelMatchList constructor, so between responses they hold whatever the
     * last parsed match left behind.
     */
    String matches_id, matches_statisticsProvider, matches_name, matches_status, matches_currentMatchState, matches_isMultiDay, matches_matchSummaryText,
            matches_isLive, matches_currentInningId, matches_isMatchDrawn, matches_isMatchAbandoned, matches_winningTeamId, matches_startDateTime, matches_endDateTime,
            matches_localStartDate, matches_localStartTime, matches_isWomensMatch, matches_isGamedayEnabled, matches_removeMatch;

    String series_id, series_name, series_shortName, series_shieldImageUrl;

    String venue_name, venue_location, venue_image, venue_latitude, venue_longitude, venue_antisocialPhoneNumber;

    String homeTeam_isBatting, homeTeam_id, homeTeam_name, homeTeam_shortName, homeTeam_logoUrl, homeTeam_backgroundImageUrl, homeTeam_teamColour;
    String awayTeam_isBatting, awayTeam_id, awayTeam_name, awayTeam_shortName, awayTeam_logoUrl, awayTeam_backgroundImageUrl, awayTeam_teamColour;

    String scores_homeScore, scores_homeOvers, scores_awayScore, scores_awayOvers;

    TextView tvseriesname;

    /**
     * Backing list for the adapter. It is cleared and refilled on each non-empty response, and
     * this same instance is passed to every new adapter.
     */
    ArrayList<ModelMatchList> matcheslist = new ArrayList<>();

    RecyclerView rvmatches;
    SerieswiseMatchesAdapter sAdapter;

    /**
     * Takes no arguments; the series to show is not passed in but read later from shared
     * preferences.
     */
    public static Matches newInstance() {
        return new Matches();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.series_matches, container, false);
        super.onCreate(savedInstanceState);

        tvseriesname = (TextView) v.findViewById(R.id.tvseriesname);
        rvmatches = (RecyclerView) v.findViewById(R.id.rvmatches);

        // The preferences must be written before this view is created. Missing keys yield empty
        // strings, so the title is blank and the request carries an empty series id.
        SharedPreferences details = getActivity().getSharedPreferences("For_MatchDetails", Context.MODE_PRIVATE);
        Sseries_id = details.getString("getSeries_id", "");
        Sseries_name = details.getString("getSeries_name", "");

        tvseriesname.setText(Sseries_name);

        // Starts the network request. The list stays empty and no adapter is set until a response
        // arrives.
        setPagerIndicator();


        return v;
    }

    /**
     * Builds and queues the GET request for the current Sseries_id. All parsing and view binding
     * happen later, in the response callback.
     */
    private void setPagerIndicator() {
        String mStatus_CheckUrl = "https://dev132-cricket-live-scores-v1.p.mashape.com/matchseries.php?seriesid=" + Sseries_id;

        RequestQueue requestQueue = VolleyUtils.getRequestQueue(getActivity());
        JsonObjectRequest stringRequest = new JsonObjectRequest(Request.Method.GET, mStatus_CheckUrl, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.d("Response", response.toString());
                // An empty JSON object (no keys) is ignored entirely, leaving the old list and
                // adapter in place. Any other object clears the list before parsing, so repeated
                // responses do not pile up duplicates.
                if (response.length() > 0) {
                    if (!matcheslist.isEmpty()) {
                        matcheslist.clear();
                    }
                    try {
                        // If "matchList" is absent, getString throws JSONException, which skips
                        // the whole loop but still falls through to the adapter setup below with
                        // an empty list.
                        Log.d("Response Object", response.getString("matchList"));
                        JSONObject object0 = response.getJSONObject("matchList");
                        JSONArray jsonArray0 = object0.getJSONArray("matches");

                        // Any getString or getJSONObject failure inside the loop drops the
                        // remaining matches. For example, with three matches where the third lacks
                        // "venue", i = 2 throws, the list keeps two entries and the adapter shows
                        // two rows.
                        for (int i = 0; i < jsonArray0.length(); i++) {

                            JSONObject object1 = jsonArray0.getJSONObject(i);

                            Log.d("Response Object 1", object1.toString());
                            Log.d("Response Object 2", object1.getString("series"));

                            {
                                // On Android, getString coerces non-string JSON values to text, so
                                // flags such as isLive arrive as "true" or "false" strings. A
                                // missing key throws.
                                matches_id = object1.getString("id");
                                matches_statisticsProvider = object1.getString("statisticsProvider");
                                matches_name = object1.getString("name");
                                matches_status = object1.getString("status");
                                matches_currentMatchState = object1.getString("currentMatchState");
                                matches_isMultiDay = object1.getString("isMultiDay");
                                matches_matchSummaryText = object1.getString("matchSummaryText");
                                matches_isLive = object1.getString("isLive");
                                matches_currentInningId = object1.getString("currentInningId");
                                matches_isMatchDrawn = object1.getString("isMatchDrawn");
                                matches_isMatchAbandoned = object1.getString("isMatchAbandoned");
                                // Only winningTeamId uses optString, so a match without that key
                                // yields an empty string instead of throwing and cutting the list
                                // short.
                                matches_winningTeamId = object1.optString("winningTeamId");
                                matches_startDateTime = object1.getString("startDateTime");
                                matches_endDateTime = object1.getString("endDateTime");
                                matches_localStartDate = object1.getString("localStartDate");
                                matches_localStartTime = object1.getString("localStartTime");
                                matches_isWomensMatch = object1.getString("isWomensMatch");
                                matches_isGamedayEnabled = object1.getString("isGamedayEnabled");
                                matches_removeMatch = object1.getString("removeMatch");
                            }

                            {
                                // Nested objects are read with getJSONObject, so a match missing
                                // series, venue, homeTeam or awayTeam throws and ends the loop.
                                JSONObject object2 = object1.getJSONObject("series");
                                series_id = object2.getString("id");
                                series_name = object2.getString("name");
                                series_shortName = object2.getString("shortName");
                                series_shieldImageUrl = object2.getString("shieldImageUrl");

                                Log.d("Response Object 3", object2.toString());

                            }


                            {


                                JSONObject object3 = object1.getJSONObject("venue");
                                venue_name = object3.getString("name");
                                venue_location = object3.getString("location");
                                // venue_image is fixed to "na" rather than read from the response.
                                venue_image = "na";
                                venue_latitude = object3.getString("latitude");
                                venue_longitude = object3.getString("longitude");
                                venue_antisocialPhoneNumber = object3.getString("antisocialPhoneNumber");

                            }

                            {
                                JSONObject object4 = object1.getJSONObject("homeTeam");
                                homeTeam_isBatting = object4.getString("isBatting");
                                homeTeam_id = object4.getString("id");
                                homeTeam_name = object4.getString("name");
                                homeTeam_shortName = object4.getString("shortName");
                                homeTeam_logoUrl = object4.getString("logoUrl");
                                // The home team's background image is fixed to an empty string,
                                // whereas the away team's is read with getString and so must be
                                // present.
                                homeTeam_backgroundImageUrl = "";
                                homeTeam_teamColour = object4.getString("teamColour");

                                Log.d("Response Object 4", object4.toString());

                            }

                            {

                                JSONObject object5 = object1.getJSONObject("awayTeam");
                                awayTeam_isBatting = object5.getString("isBatting");
                                awayTeam_id = object5.getString("id");
                                awayTeam_name = object5.getString("name");
                                awayTeam_shortName = object5.getString("shortName");
                                awayTeam_logoUrl = object5.getString("logoUrl");
                                awayTeam_backgroundImageUrl = object5.getString("backgroundImageUrl");
                                awayTeam_teamColour = object5.getString("teamColour");

                                Log.d("Response Object 5", object5.toString());


                            }

                            {
                                // A match with no scores yet gets empty ones.
                                JSONObject object6 = object1.optJSONObject("scores");
                                if (object6 == null) object6 = new JSONObject();
                                // optString returns an empty string for each missing score key, so
                                // a partial scores object still parses.
                                scores_homeScore = object6.optString("homeScore");
                                scores_homeOvers = object6.optString("homeOvers");
                                scores_awayScore = object6.optString("awayScore");
                                scores_awayOvers = object6.optString("awayOvers");
                            }


                            // Writes every extracted value on its own line to the debug log; this
                            // has no effect on the list.
                            Log.d("Response Object 7", matches_id + "\n"
                                    + matches_statisticsProvider + "\n"
                                    + matches_name + "\n"
                                    + matches_status + "\n"
                                    + matches_currentMatchState + "\n"
                                    + matches_isMultiDay + "\n"
                                    + matches_matchSummaryText + "\n"
                                    + matches_isLive + "\n"
                                    + matches_currentInningId + "\n"
                                    + matches_isMatchDrawn + "\n"
                                    + matches_isMatchAbandoned + "\n"
                                    + matches_winningTeamId + "\n"
                                    + matches_startDateTime + "\n"
                                    + matches_endDateTime + "\n"
                                    + matches_localStartDate + "\n"
                                    + matches_localStartTime + "\n"
                                    + matches_isWomensMatch + "\n"
                                    + matches_isGamedayEnabled + "\n"
                                    + matches_removeMatch + "\n"
                                    + series_id + "\n"
                                    + series_name + "\n"
                                    + series_shortName + "\n"
                                    + series_shieldImageUrl + "\n"
                                    + venue_name + "\n"
                                    + venue_location + "\n"
                                    + venue_image + "\n"
                                    + venue_latitude + "\n"
                                    + venue_longitude + "\n"
                                    + venue_antisocialPhoneNumber + "\n"
                                    + homeTeam_isBatting + "\n"
                                    + homeTeam_id + "\n"
                                    + homeTeam_name + "\n"
                                    + homeTeam_shortName + "\n"
                                    + homeTeam_logoUrl + "\n"
                                    + homeTeam_backgroundImageUrl + "\n"
                                    + homeTeam_teamColour + "\n"
                                    + awayTeam_isBatting + "\n"
                                    + awayTeam_id + "\n"
                                    + awayTeam_name + "\n"
                                    + awayTeam_shortName + "\n"
                                    + awayTeam_logoUrl + "\n"
                                    + awayTeam_backgroundImageUrl + "\n"
                                    + awayTeam_teamColour + "\n"
                                    + scores_homeScore + "\n"
                                    + scores_homeOvers + "\n"
                                    + scores_awayScore + "\n"
                                    + scores_awayOvers);


                            // Because the list was cleared and i starts at 0, index i always
                            // equals the current size, so add(i, …) appends in response order.
                            // Every parameter is a String, so arguments must follow the
                            // ModelMatchList constructor order exactly; a swap would still
                            // compile.
                            matcheslist.add(i, new ModelMatchList(matches_id, matches_statisticsProvider,
                                    matches_name, matches_status,
                                    matches_currentMatchState, matches_isMultiDay,
                                    matches_matchSummaryText, matches_isLive,
                                    matches_currentInningId, matches_isMatchDrawn,
                                    matches_isMatchAbandoned, matches_winningTeamId,
                                    matches_startDateTime, matches_endDateTime,
                                    matches_localStartDate, matches_localStartTime,
                                    matches_isWomensMatch, matches_isGamedayEnabled,
                                    matches_removeMatch, series_id,
                                    series_name, series_shortName,
                                    series_shieldImageUrl, venue_name,
                                    venue_location, venue_image, venue_latitude,
                                    venue_longitude, venue_antisocialPhoneNumber,
                                    homeTeam_isBatting, homeTeam_id,
                                    homeTeam_name, homeTeam_shortName,
                                    homeTeam_logoUrl, homeTeam_backgroundImageUrl,
                                    homeTeam_teamColour, awayTeam_isBatting,
                                    awayTeam_id, awayTeam_name,
                                    awayTeam_shortName, awayTeam_logoUrl,
                                    awayTeam_backgroundImageUrl, awayTeam_teamColour,
                                    scores_homeScore, scores_homeOvers,
                                    scores_awayScore, scores_awayOvers));
                        }

                    } catch (JSONException e) {
                        // The stack trace is the only trace of a malformed payload. Parsing stops,
                        // but execution continues and binds whatever was collected.
                        e.printStackTrace();
                    }

                    // A new adapter and layout manager are created on every response rather than
                    // notifying an existing adapter. This runs after the try block, so it happens
                    // even when parsing failed.
                    sAdapter = new SerieswiseMatchesAdapter(getActivity(), matcheslist);
                    RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                    rvmatches.setLayoutManager(mLayoutManager);
                    rvmatches.setItemAnimator(new DefaultItemAnimator());
                    rvmatches.setAdapter(sAdapter);

                    Log.e("Home Request: ", "Home request filled");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Failures are only logged; the list and any adapter already attached stay
                // unchanged.
                Log.d("ERROR", "error => " + error.toString());
            }

        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("X-Mashape-Key", "YOUR_MASHAPE_KEY");
                params.put("Accept", "application/json");

                return params;
            }

        };

        // Queuing sends the request asynchronously, so setPagerIndicator returns before any
        // response is handled.
        requestQueue.add(stringRequest);
    }
}
