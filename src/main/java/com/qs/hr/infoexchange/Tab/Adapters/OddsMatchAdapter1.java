/*
 * Shows BetsLiveHome events as odds rows and records chosen events in a private SQLite table. Each
 * bind fills league, team names and a status label from the time-status code, and for Live and
 * Finished events calls getRates. Its Volley reply writes the first home and away odds into the
 * holder only while the row's tag still equals that event id. A tap on the add view copies the
 * event into shared fields, and SubmitUserSQLiteDB reads event_id1, match1 and match2 from them to
 * update or insert a daily_odds row and then opens DashboardActivity. DBCreate opens odds.db if
 * needed and makes sure the table exists before a holder is returned.
 */
package com.qs.hr.infoexchange.Tab.Adapters;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.qs.hr.infoexchange.Tab.Helper.VolleyUtils;
import com.qs.hr.infoexchange.Homepage.DashboardActivity;
import com.qs.hr.infoexchange.Model.BetsLiveHome;
import com.qs.hr.infoexchange.R;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Binds odds rows. The fields event_id1, match1, match2, sss and d_time are shared by every row,
 * so they hold whatever the last click or the last odds reply wrote, whichever row it came from;
 * each holder keeps the ss and d_time of its own event.
 */
public class OddsMatchAdapter1 extends RecyclerView.Adapter<OddsMatchAdapter1.MyViewHolder> {

    /**
     * The adapter keeps the caller's list, not a copy; each position indexes straight into it, so
     * a change to that list needs a notify call before it shows.
     */
    private List<BetsLiveHome> eventList;
    Context context;

    /**
     * Binds, clicks and odds replies from any row write these. Stvschedule1 and Stvschedule2 hold
     * the home and away odds of the last reply, and tstatus holds the status of the last bound
     * event.
     */
    String tstatus, Stvschedule1, Stvschedule2, event_id1, match1, match2,sss,d_time;
    String GetSQliteQuery, SQLiteQuery, DeleteQuery;
    /**
     * Opened once, by whichever of DBCreate or SubmitUserSQLiteDB runs first, and reused by both
     * after that.
     */
    SQLiteDatabase SQLITEDATABASE;
    Boolean CheckEditTextEmpty;
    Cursor cursor, cursorCheckDataIsEmptyOrNot;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rlMain;
        TextView tvResult,tvodd1,tvAddToDeshboard,tvodd2,tvteam1, tvteam2,tvstatus;
        /**
         * Besides its views, each holder keeps the score and add time from the last odds reply
         * whose event still matched its tag.
         */
        String sss, d_time;
        TableRow tbrow;
        public MyViewHolder(View itemView) {
            super(itemView);
            rlMain = itemView.findViewById(R.id.rlMain);
            tvResult = itemView.findViewById(R.id.tvResult);

            tvodd1 = itemView.findViewById(R.id.tvodd1);
            tvodd2 = itemView.findViewById(R.id.tvodd2);
            tvAddToDeshboard = itemView.findViewById(R.id.tvAddToDeshboard);
            tvteam1 = itemView.findViewById(R.id.tvteam1);
            tvteam2 = itemView.findViewById(R.id.tvteam2);
            tvstatus = itemView.findViewById(R.id.tvstatus);
            tbrow = itemView.findViewById(R.id.tbrow);
        }
    }

    public OddsMatchAdapter1(Context context, List<BetsLiveHome> eventList) {
        this.eventList = eventList;
        this.context = context;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_matches_list1, parent, false);
        // DBCreate runs for every new holder. The null check opens the database only once, and
        // after the first run CREATE TABLE IF NOT EXISTS changes nothing.
        DBCreate();
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final BetsLiveHome event = eventList.get(position);

        holder.tvResult.setText(event.getLeague_name());
        // A recycled row keeps nothing of the event it showed before; odds replies check the tag.
        holder.itemView.setTag(event.getId());
        holder.tvodd1.setText("");
        holder.tvodd2.setText("");
        holder.tvstatus.setText("");
        // Clearing here makes a row whose odds have not arrived show blanks rather than the odds
        // of an earlier event. An Upcoming row never fetches odds, so it stays blank.
        holder.sss = holder.d_time = null;

        String our_event_id = event.getOur_event_id();
        tstatus = event.getTime_status();
        Log.e("Response ", our_event_id);
        // The literal text "null" marks an event with no extra id, and then only the plain team
        // names are shown.
        if (our_event_id.equals("null")) {
            holder.tvteam1.setText(event.getHome_name());
            holder.tvteam2.setText(event.getAway_name());
        } else {
            // The regex splits on '-', ',' or '/', so "2-1" gives "2" and "1", shown under the
            // home and away names. The id needs at least one such separator for parts[1] to exist.
            String[] parts = our_event_id.split("(-|,)|(-|/)");
            String part1 = parts[0];
            String part2 = parts[1];

            holder.tvteam1.setText(event.getHome_name() + "\n" + part1);
            holder.tvteam2.setText(event.getAway_name() + "\n" + part2);
        }

        // Codes "1", "0" and "3" map to Live, Upcoming and Finished. Any other code leaves
        // tvstatus empty. Odds are fetched only for Live and Finished.
        if (event.getTime_status().equals("1")) {
            holder.tvstatus.setText("Live");
            holder.tvstatus.setAllCaps(true);
            // Starts a network request on every bind. The reply writes into this holder only if it
            // still shows this event when the reply arrives.
            getRates(event.getId(), holder, position);
            holder.tvstatus.setTextColor(context.getResources().getColor(R.color.red));
        }

        if (event.getTime_status().equals("0")) {
            holder.tvstatus.setText("Upcoming");
            holder.tvstatus.setTextColor(context.getResources().getColor(R.color.orange));

        }

        if (event.getTime_status().equals("3")) {
            holder.tvstatus.setText("Finished");
            getRates(event.getId(), holder, position);
            holder.tvstatus.setTextColor(context.getResources().getColor(R.color.green));
        }

        // The click only copies this row into the shared fields and shows them in a toast. The
        // odds are read back from the holder's text views, and ss and d_time from the holder.
        holder.tvAddToDeshboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                event_id1 = event.getId();
                match1 = event.getHome_name();
                match2 = event.getAway_name();
                Toast.makeText(context, "eventid :" + event.getId() +
                        "\nhome_name :" + event.getHome_name() +
                        "\naway_name : " + event.getAway_name() +
                        "\n ss : " + holder.sss +
                        "\n Odds1 :" + holder.tvodd1.getText().toString().trim() +
                        "\n Odds2 : " + holder.tvodd2.getText().toString().trim()+
                        "\nd_time : "+holder.d_time, Toast.LENGTH_SHORT).show();
            }
        });


    }

    @Override
    public int getItemCount() {
        return eventList.size();
    }

    public void DBCreate() {
        // openOrCreateDatabase opens odds.db in the app's private storage and creates the file on
        // first use.
        if (SQLITEDATABASE == null) SQLITEDATABASE = context.openOrCreateDatabase("odds.db", Context.MODE_PRIVATE, null);
        // event_id is UNIQUE, so inserting a second row with the same id makes execSQL throw.
        // SubmitUserSQLiteDB looks for the row first for that reason.
        SQLITEDATABASE.execSQL("CREATE TABLE IF NOT EXISTS daily_odds(daily_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, event_id text UNIQUE , match1 text,match2 text,ss text,odd1 text,odd2 text, date_time text);");
    }

    /**
     * Looks up the row of event_id1: if there is one, it is updated, otherwise a new row is
     * inserted, so the UNIQUE rule on event_id holds.
     */
    public void SubmitUserSQLiteDB() {
        GetSQliteQuery = "SELECT * FROM daily_odds WHERE event_id = ?";

        if (SQLITEDATABASE == null) SQLITEDATABASE = context.openOrCreateDatabase("odds.db", Context.MODE_PRIVATE, null);
        // The id is bound as a query parameter, so whatever text event_id1 holds is compared as a
        // value.
        cursor = SQLITEDATABASE.rawQuery(GetSQliteQuery, new String[]{event_id1});

        // moveToLast returns false on an empty result, which sends control to the insert branch
        // below.
        if (cursor != null && cursor.moveToLast()) {
            // Column 1 is event_id, because SELECT * returns the table's columns in order with
            // daily_id first.
            final String event_id = cursor.getString(1).toString();

            Toast.makeText(context, "event_id1 : " + event_id1, Toast.LENGTH_SHORT).show();

            if (event_id.equals(event_id1)) {
                // The update keeps the row and its daily_id but resets ss, both odds and date_time
                // to '-', so any odds stored for the event are cleared.
                SQLiteQuery = "UPDATE daily_odds SET match1=?,match2=?,ss='-',odd1='-',odd2='-',date_time = '-' where event_id =?";
                SQLITEDATABASE.execSQL(SQLiteQuery, new Object[]{match1, match2, event_id1});
                // Each branch opens DashboardActivity right after its write.
                context.startActivity(new Intent(context, DashboardActivity.class));
                Toast.makeText(context, "Update Successfully.!", Toast.LENGTH_LONG).show();
            } else {
                SQLiteQuery = "INSERT INTO daily_odds (event_id,match1,match2,ss,odd1,odd2,date_time) VALUES(?, ?, ?,'-','-','-','-');";
                SQLITEDATABASE.execSQL(SQLiteQuery, new Object[]{event_id1, match1, match2});
                context.startActivity(new Intent(context, DashboardActivity.class));
                Toast.makeText(context, "Submit Successfully.!", Toast.LENGTH_LONG).show();
            }
            cursor.close();
        } else {
            // The new row takes '-' for score, odds and time; only the event id and team names
            // come from the shared fields.
            SQLiteQuery = "INSERT INTO daily_odds (event_id,match1,match2,ss,odd1,odd2,date_time) VALUES(?, ?, ?,'-','-','-','-');";
            SQLITEDATABASE.execSQL(SQLiteQuery, new Object[]{event_id1, match1, match2});
            context.startActivity(new Intent(context, DashboardActivity.class));
            Toast.makeText(context, "Submit Successfully.!", Toast.LENGTH_LONG).show();
            cursor.close();
        }
    }


    public void getRates(final String event_id, final MyViewHolder holder, final int position) {

        // Every call goes through the app's one Volley queue.
        RequestQueue queue = VolleyUtils.getRequestQueue(context);
        final String url = "https://api.betsapi.com/v2/event/odds?token=YOUR_API_TOKEN&event_id=" + event_id;
        Log.d("Response", url);

        // Volley calls both listeners on the main thread, so the reply can set the holder's text
        // views directly.
        JsonObjectRequest obreq = new JsonObjectRequest(Request.Method.GET, url, null,

                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d("Response", response.toString());

                        // An empty JSON object skips parsing and the log below.
                        if (response.length() > 0) {
                            try {
                                Log.d("Response Object", response.getString("results"));
                                // A missing key or a wrong type along this path throws
                                // JSONException, which is caught below, and the row keeps the
                                // blank odds set at bind.
                                JSONObject object = response.getJSONObject("results").getJSONObject("odds");
                                JSONArray result = object.getJSONArray("3_1");

                                if (result.length() > 0) {
                                    // Only the first entry of the array is used.
                                    JSONObject res_object = result.getJSONObject(0);
                                    Stvschedule1 = res_object.getString("home_od");
                                    Stvschedule2 = res_object.getString("away_od");
                                    sss = res_object.getString("ss");
                                    d_time = res_object.getString("add_time");

                                    Log.e("Response 1  locallll", Stvschedule1);
                                    // The tag set in onBindViewHolder is the event id. If the
                                    // holder was rebound to another event while the request ran,
                                    // the tag differs and this late reply leaves the views alone.
                                    if (event_id.equals(holder.itemView.getTag())) {
                                        holder.tvodd1.setText(Stvschedule1);
                                        holder.tvodd2.setText(Stvschedule2);
                                        holder.sss = sss;
                                        holder.d_time = d_time;
                                    }

                                }


                            } catch (JSONException e) {
                                e.printStackTrace();

                            }
                            Log.e("Home Request: ", "Home request filled");
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A failed request is only logged, and the row keeps the blank odds set at bind.
                Log.d("ERROR", "error => " + error.toString());

            }
        });
        queue.add(obreq);
    }


}
