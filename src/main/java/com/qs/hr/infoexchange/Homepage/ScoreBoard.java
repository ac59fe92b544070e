/*
 * Loads details of one match that an earlier screen saved in the "For_MatchInfo" preferences, then
 * fetches that match's full scorecard from a remote cricket scores endpoint. onCreateView copies
 * the stored strings into fields and then calls getsquad, which builds a GET URL from the match
 * and series ids and adds the request to the queue from VolleyUtils. The response listener walks
 * each innings and reads every batsman and bowler entry as strings, logging their names. Network
 * errors and JSON parse errors are written to the log only, so the inflated layout is left as it
 * is in either case.
 */
package com.qs.hr.infoexchange.Homepage;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.qs.hr.infoexchange.Tab.Helper.VolleyUtils;
import com.qs.hr.infoexchange.Model.ModelMatchList;
import com.qs.hr.infoexchange.R;
import com.qs.hr.infoexchange.adapter.MobileOS;
import com.qs.hr.infoexchange.adapter.Phone;
import com.qs.hr.infoexchange.adapter.RecyclerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ScoreBoard extends Fragment{

    private static final int CODE_GET_REQUEST = 0x400;
    private static final int CODE_POST_REQUEST = 0x401;
    /**
     * Each field holds one value from the preferences, or an empty string when its key is missing;
     * getSeries_id and getMatch_id are the ones used to build the request URL.
     */
    String bid,getSeries_name,getMatches_name,getMatches_endDateTime,getVenue_name,getScores_homeScore,getScores_awayScore,
            getHomeTeam_name,getAwayTeam_name,getHomeTeam_logoUrl,getAwayTeam_logoUrl,getToss,getUmpire,getThirdUmpire,
            getRefree,getHighTotal,getLowTotal,getSeries_id,getMatch_id;

    private RecyclerAdapter adapter;
    private RecyclerView recyclerView;
    private ArrayList<MobileOS> mobileOSes;
    /**
     * Emptied at the start of each non-empty scorecard response, so data from an earlier response
     * does not carry over.
     */
    ArrayList<ModelMatchList> scorelist = new ArrayList<ModelMatchList>();
    int user;

/**
 * Passes no arguments Bundle, because every input this fragment needs is read from shared
 * preferences in onCreateView.
 */
public static ScoreBoard newInstance(){
    ScoreBoard fragment = new ScoreBoard();
    return fragment;
}

@Override
public void onCreate(Bundle saveInstanceState) {
    super.onCreate(saveInstanceState);

}

@Nullable
@Override
public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
    // attachToRoot is false because the fragment manager attaches the returned view to the
    // container itself.
    View rootView = inflater.inflate(R.layout.score_board, container, false);
    super.onCreate(savedInstanceState);
    recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
    // The preferences are read on every view creation, so the fragment picks up whichever match
    // was stored most recently before it was shown.
    SharedPreferences sp = getActivity().getSharedPreferences("For_MatchInfo", Context.MODE_PRIVATE);
    getSeries_name = sp.getString("getSeries_name","");
    getMatches_name = sp.getString("getMatches_name","");
    getMatches_endDateTime = sp.getString("getMatches_endDateTime","");
    getVenue_name = sp.getString("getVenue_name","");
    getScores_homeScore = sp.getString("getScores_homeScore","");
    getScores_awayScore = sp.getString("getScores_awayScore","");
    getHomeTeam_name = sp.getString("getHomeTeam_name","");
    getAwayTeam_name  = sp.getString("getAwayTeam_name","");
    getHomeTeam_logoUrl = sp.getString("getHomeTeam_logoUrl","");
    getAwayTeam_logoUrl = sp.getString("getAwayTeam_logoUrl","");
    getToss = sp.getString("getToss","");
    getUmpire = sp.getString("getUmpire","");
    getThirdUmpire = sp.getString("getThirdUmpire","");
    getRefree = sp.getString("getRefree","");
    getHighTotal = sp.getString("getHighTotal","");
    getLowTotal = sp.getString("getLowTotal","");
    getSeries_id = sp.getString("getSeries_id","");
    // The stored key is "getMatches_id", not "getMatch_id"; this value becomes the matchid query
    // parameter.
    getMatch_id = sp.getString("getMatches_id","");
    mobileOSes = new ArrayList<>();
    // Must come after the ids are loaded, because getsquad reads getMatch_id and getSeries_id at
    // call time; if both keys are missing, the query is sent with empty matchid and seriesid
    // values.
    getsquad();
    return rootView;
}

    private void setData(){

        //Create a list for phone names
        ArrayList<Phone> ip = new ArrayList<>();
        ip.add(new Phone("iPhone 4"));
        ip.add(new Phone("iPhone 4S"));
        ip.add(new Phone("iPhone 5"));
        ip.add(new Phone("iPhone 5S"));
        ip.add(new Phone("iPhone 6"));
        ip.add(new Phone("iPhone 6Plus"));
        ip.add(new Phone("iPhone 6S"));
        ip.add(new Phone("iPhone 6S Plus"));

        //Create a list for phone names
        ArrayList<Phone> nx = new ArrayList<>();
        nx.add(new Phone("Nexus One"));
        nx.add(new Phone("Nexus S"));
        nx.add(new Phone("Nexus 4"));
        nx.add(new Phone("Nexus 5"));
        nx.add(new Phone("Nexus 6"));
        nx.add(new Phone("Nexus 5X"));
        nx.add(new Phone("Nexus 6P"));
        nx.add(new Phone("Nexus 7"));

        //Create a list for phone names
        ArrayList<Phone> wp = new ArrayList<>();
        wp.add(new Phone("Nokia Lumia 800"));
        wp.add(new Phone("Nokia Lumia 710"));
        wp.add(new Phone("Nokia Lumia 900"));
        wp.add(new Phone("Nokia Lumia 610"));
        wp.add(new Phone("Nokia Lumia 510"));
        wp.add(new Phone("Nokia Lumia 820"));
        wp.add(new Phone("Nokia Lumia 920"));
    }

    private void getsquad(){
    // The ids are appended as they are; for example, match id 123 and series id 45 give
    // "...scorecards.php?matchid=123&seriesid=45".
    String url = "https://dev132-cricket-live-scores-v1.p.mashape.com/scorecards.php?matchid="+getMatch_id+"&seriesid="+getSeries_id;

    // getActivity() is non-null here because this runs from onCreateView while the fragment is
    // attached.
    RequestQueue requestQueue = VolleyUtils.getRequestQueue(getActivity());

    JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
        @Override
        public void onResponse(JSONObject response) {
            Log.d("Response", response.toString());
            // A JSON object with zero keys skips all parsing.
            if (response.length()>0){
            if (!scorelist.isEmpty()){
                scorelist.clear();
            }
            JSONArray jarray_batsmen,jarray_bowlers;
            // One try block covers every innings, so a missing key in any batsman or bowler entry
            // stops parsing of all entries after it.
            try {
                Log.d("Response Object", response.getString("fullScorecard"));
            // Expects a response shaped like
            // {"fullScorecard":{"innings":[{"batsmen":[...],"bowlers":[...]}]}}.
            JSONArray jarray_series = response.getJSONObject("fullScorecard").getJSONArray("innings");
                for (int i=0 ;i<jarray_series.length();i++){
                    JSONObject jobject = jarray_series.getJSONObject(i);
                    jarray_batsmen = jobject.getJSONArray("batsmen");
                    Log.d("betsmen", String.valueOf(jarray_batsmen));
                    // Each batsman field is read as a string into a local variable, and only the
                    // name is written to the log.
                    for (int j=0 ;j<jarray_batsmen.length();j++){
                        JSONObject jobject1 = jarray_batsmen.getJSONObject(j);
                        String batsman_id = jobject1.getString("id");
                        String batsman_name = jobject1.getString("name");
                        String batsman_runs = jobject1.getString("runs");
                        String batsman_ball = jobject1.getString("balls");
                        String batsman_strike_rate = jobject1.getString("strikeRate");
                        String batsman_fours = jobject1.getString("fours");
                        String batsman_sixes = jobject1.getString("sixes");
                        String batsman_how_out = jobject1.getString("howOut");
                        Log.d("batsmen_name",batsman_name);
                    }

                    jarray_bowlers = jobject.getJSONArray("bowlers");
                    Log.d("bowlerarray", String.valueOf(jarray_bowlers));
                    // The bowler loop runs after the batsmen loop of the same innings, reading
                    // each bowler's figures as strings.
                    for (int k=0; k<jarray_bowlers.length();k++){
                        JSONObject jobject2 = jarray_bowlers.getJSONObject(k);
                        String bowler_id = jobject2.getString("id");
                        String bowler_name = jobject2.getString("name");
                        String bowler_run_conceded = jobject2.getString("runsConceded");
                        String bowler_maiden = jobject2.getString("maidens");
                        String bowler_wicket = jobject2.getString("wickets");
                        String bowler_overs = jobject2.getString("overs");
                        String bowler_wide = jobject2.getString("wides");
                        String bawler_noBalls = jobject2.getString("noBalls");
                        String bowler_economy = jobject2.getString("economy");
                        Log.d("bowler_name",bowler_name);

                    }
                }
            } catch (JSONException e) {
                // The exception is only printed, so any entries read before it have already been
                // logged and nothing else changes.
                e.printStackTrace();
            }
        }
        }
    }, new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            // Errors such as timeouts or HTTP failures are logged with no retry and no message to
            // the user.
            Log.d("ERROR","error => "+error.toString());
        }
    }) {
        @Override
        public Map<String, String> getHeaders() throws AuthFailureError {
            Map<String, String>  params = new HashMap<String, String>();
            params.put("X-Mashape-Key", "YOUR_MASHAPE_KEY");
            params.put("Accept", "application/json");
            return params;
        }
    };

    requestQueue.add(request);
}

}
