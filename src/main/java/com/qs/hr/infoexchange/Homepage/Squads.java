/*
 * Shows the teams of a series and, after a team is tapped, that team's players. onCreateView reads
 * the series id from the "For_MatchDetails" preferences, binds two RecyclerViews and a label,
 * starts getSquadData and installs a touch listener on the team list. A tap looks up the team at
 * that position in squadlist, sets the label and calls getPlayers with the team's id, which fills
 * the second list as a two-column grid. Both requests send the same headers, empty their list on
 * each non-empty response, rebuild it from the JSON and set a new adapter. Team rows and player
 * rows both reuse ModelSeriesList, with the slots they do not use set to "na".
 */
package com.qs.hr.infoexchange.Homepage;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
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
import com.qs.hr.infoexchange.Model.ModelSeriesList;
import com.qs.hr.infoexchange.R;
import com.qs.hr.infoexchange.RecyclerItemClickListener;
import com.qs.hr.infoexchange.adapter.SquadAdapter;
import com.qs.hr.infoexchange.adapter.playerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Squads extends Fragment {

    /**
     * Scratch fields shared by both response listeners; getPlayers overwrites team_shortname,
     * team_logo and the other slots with "na", so they only ever hold the values of the last row
     * parsed.
     */
    String team_id,team_name,team_shortname,team_logo,team_bgimg,teamna,teaman,Sseries_id,Sseries_name,bid,player_id,player_name;
    RecyclerView rvsquad,rvplayer;
    int user;
    /**
     * Also used by the tap handler, which depends on its indexes matching the adapter positions of
     * rvsquad.
     */
    ArrayList<ModelSeriesList> squadlist = new ArrayList<ModelSeriesList>();
    ArrayList<ModelSeriesList> playerlist = new ArrayList<ModelSeriesList>();
    SquadAdapter sAdapter;
    playerAdapter pAdapter;
    private static final int CODE_GET_REQUEST = 0x400;
    private static final int CODE_POST_REQUEST = 0x401;
    /**
     * The series id is appended directly; for example, series id 100 gives
     * "...seriesteams.php?seriesid=100".
     */
    private static final String Squad_URL = "https://dev132-cricket-live-scores-v1.p.mashape.com/seriesteams.php?seriesid=";
    /**
     * The team id taken from the tapped row is appended to this base URL.
     */
    private static final String Player_URL = "https://dev132-cricket-live-scores-v1.p.mashape.com/playersbyteam.php?teamid=";
    TextView tvpl;

public static Squads newInstance(){
    Squads fragment = new Squads();
    return fragment;
}

@Override
public void onCreate(Bundle saveInstanceState) {
    super.onCreate(saveInstanceState);

}

@Nullable
@Override
public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.squads, container, false);
    super.onCreate(savedInstanceState);
    // Missing keys yield empty strings, so an absent series id still sends a request ending in
    // "seriesid=".
    SharedPreferences sp = getActivity().getSharedPreferences("For_MatchDetails", Context.MODE_PRIVATE);
    Sseries_id = sp.getString("getSeries_id","");
    Sseries_name = sp.getString("getSeries_name","");
    rvsquad = (RecyclerView) rootView.findViewById(R.id.rvsquad);
    rvplayer = (RecyclerView) rootView.findViewById(R.id.rvplayer);
    tvpl = (TextView) rootView.findViewById(R.id.tvpl);
    getSquadData(Sseries_id);

    // Set up right after the request is started, but rows can only be tapped once a response has
    // filled squadlist, so the lookup by position has data to read.
    rvsquad.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            // position indexes squadlist, which is the same list object handed to SquadAdapter, so
            // the row tapped and the model read match.
            String tid_name = squadlist.get(position).getModelSeriesList_name();
            tvpl.setText("Player List of "+tid_name);
            String team_id = squadlist.get(position).getModelSeriesList_id();
            getPlayers(team_id);
        }
    }));
    return rootView;
}
    /**
     * Fetches the teams of a series, refills squadlist and then attaches a new vertical list
     * adapter to rvsquad.
     */
    private void getSquadData (String series_id){

        String URL = Squad_URL + series_id;

        RequestQueue requestQueue = VolleyUtils.getRequestQueue(getActivity());

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, URL, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.d("Response", response.toString());
                if (response.length()>0){
                    // The list is emptied before parsing, so a second response replaces the
                    // earlier teams instead of adding to them.
                    if (!squadlist.isEmpty()){
                        squadlist.clear();
                    }
                    try {
                        // Expects
                        // {"seriesTeams":{"teams":[{"id","name","shortName","logoUrl"},...]}}; a
                        // missing key throws and ends the loop.
                        JSONArray jarray_series = response.getJSONObject("seriesTeams").getJSONArray("teams");
                        for (int i=0 ;i<jarray_series.length();i++){
                            JSONObject jarray1 = jarray_series.getJSONObject(i);
                            team_id = jarray1.getString("id");
                            team_name = jarray1.getString("name");
                            team_shortname = jarray1.getString("shortName");
                            team_logo = jarray1.getString("logoUrl");
                            team_bgimg = "na";
                            teamna = "na";
                            teaman = "na";

                                // The list is empty before the loop and i starts at 0, so
                                // inserting at index i adds rows in response order.
                                squadlist.add(i,new ModelSeriesList(team_id, team_name,team_shortname, team_logo,team_bgimg,teamna,teaman));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // This runs after the catch block, so if parsing fails partway, the teams read
                    // before the failure are still shown.
                    sAdapter=new SquadAdapter(getActivity(),squadlist);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                    rvsquad.setLayoutManager(layoutManager);
                    rvsquad.setItemAnimator(new DefaultItemAnimator());
                    rvsquad.setAdapter(sAdapter);
                    Log.e("Home Request: ", "Home request filled");


                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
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

    /**
     * Same flow as getSquadData, but for the players of one team, shown in rvplayer.
     */
    private void getPlayers(String tid_id) {
        String URL;
        URL = Player_URL + tid_id ;

        RequestQueue requestQueue = VolleyUtils.getRequestQueue(getActivity());

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, URL, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.d("Response", response.toString());
                if (response.length()>0){
                    // Emptied first so that a tap on another team replaces the earlier player list
                    // instead of adding to it.
                    if (!playerlist.isEmpty()){
                        playerlist.clear();
                    }
                    try {
                        // Expects {"teamPlayers":{"players":[{"playerId","fullName"},...]}}.
                        JSONArray jarray_series = response.getJSONObject("teamPlayers").getJSONArray("players");
                        for (int i=0 ;i<jarray_series.length();i++){
                            JSONObject jarray1 = jarray_series.getJSONObject(i);
                            player_id = jarray1.getString("playerId");
                            player_name = jarray1.getString("fullName");

                            team_shortname = "na";
                            team_logo = "na";
                            team_bgimg = "na";
                            teamna = "na";
                            teaman = "na";
                            // The player id and full name go into the model's id and name slots,
                            // and the team-only slots are set to "na".
                            playerlist.add(i,new ModelSeriesList(player_id, player_name,team_shortname, team_logo,team_bgimg,teamna,teaman));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // A new adapter is built on each response from the same playerlist object, so
                    // any rows parsed before an exception still appear.
                    pAdapter=new playerAdapter(getActivity(),playerlist);
                    // Two columns; for example, seven players fill four rows, with the last row
                    // holding one player.
                    GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
                    rvplayer.setLayoutManager(layoutManager);
                    rvplayer.setItemAnimator(new DefaultItemAnimator());
                    rvplayer.setAdapter(pAdapter);
                    Log.e("Home Request: ", "Home request filled");


                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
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
