/*
 * Shows the events saved in the local SQLite table daily_odds and keeps their odds current. On
 * start and then every five seconds, GetSQLiteUserRecords1 sends one Volley request per stored
 * event_id. Each response writes the first odds entry back into that event's row, and
 * GetSQLiteUserRecords rebuilds the on-screen list from the table through LiveOddsAdapter1. The
 * shared field cursor must already hold an open query before either reader runs, because each
 * reader closes it first. The adapter's close icon deletes a row after a yes/no dialog, and the
 * Handler loop runs between onResume and onPause.
 */
package com.qs.hr.infoexchange.Homepage;

import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.qs.hr.infoexchange.Model.NewLiveOdds;
import com.qs.hr.infoexchange.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DashboardActivity extends AppCompatActivity {
    ImageView ivAdd;
    /**
     * The event id is appended right after the closing "event_id=", so each request asks about one
     * event.
     */
    private static final String Odds_URL = "https://api.betsapi.com/v2/event/odds?token=YOUR_BETSAPI_TOKEN&event_id=";

    SQLiteDatabase SQLITEDATABASE;
    /**
     * Scratch fields reused by every row read and every response; after a pass they hold only the
     * last values handled.
     */
    String DeleteQuery, GetSQliteQuery, SQLiteQuery, SmatchName1, SmatchName2, sss, shome_od, saway_od, date_time;
    String event_id;
    String sid;
    int daily_id;
    String sport_id;
    String sadd_time;
    Cursor cursor, cursorCheckDataIsEmptyOrNot;
    Boolean CheckEditTextEmpty;

    private RecyclerView rlDashBoard;
    RecyclerView.LayoutManager mLayoutmanager;
    LiveOddsAdapter1 lAdapter;

    private RequestQueue requestQueue;
    /**
     * Returns the most recently created dashboard, or null once that instance has been destroyed;
     * onCreate sets it and onDestroy clears it.
     */
    public static synchronized DashboardActivity getInstance() {
        return mInstance;
    }
    private static DashboardActivity mInstance;
    /**
     * Builds the queue on first use and returns that same queue afterwards, so all requests of
     * this activity share it.
     */
    public RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }

        return requestQueue;
    }
    /**
     * The tag lets cancelAllRequests drop every pending request that was added with the same tag.
     */
    public <T> void addToRequestQueue(Request<T> req, String tag) {
        req.setTag(tag);
        getRequestQueue().add(req);
    }
    public void cancelAllRequests(String tag) {
        getRequestQueue().cancelAll(tag);
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        mInstance = this;

        DBCreate();
        ivAdd = (ImageView)findViewById(R.id.ivViewDashboard);
        rlDashBoard = (RecyclerView)findViewById(R.id.rlDashBoard);
        ivAdd.setVisibility(View.INVISIBLE);
        GetSQliteQuery = "SELECT * FROM daily_odds;";
        SQLITEDATABASE = openOrCreateDatabase("odds.db", Context.MODE_PRIVATE, null);
        // This cursor exists so the readers below have an open query to close before they run
        // their own.
        cursor = SQLITEDATABASE.rawQuery(GetSQliteQuery, null);

        // The refresh requests only get queued here; responses are delivered after onCreate
        // returns. So the list built on the next line shows the table as it stood, and new odds
        // appear on a later rebuild.
        GetSQLiteUserRecords1();
        GetSQLiteUserRecords();


        // The adapter keeps a reference to the very list that the readers clear and refill.
        lAdapter = new LiveOddsAdapter1(DashboardActivity.this, newLiveOdds);
        LinearLayoutManager manager = new LinearLayoutManager(DashboardActivity.this, LinearLayoutManager.VERTICAL, false);
        rlDashBoard.setLayoutManager(manager);
        rlDashBoard.setItemAnimator(new DefaultItemAnimator());
        rlDashBoard.setAdapter(lAdapter);

        mHandler = new Handler();
        // onResume runs after onCreate and removes this posting before adding its own, so only one
        // five-second loop is left.
        mHandler.postDelayed(m_Runnable, 5000);


    }
    /**
     * Opens or creates odds.db in app-private storage. The UNIQUE event_id column allows at most
     * one row per event, and both the UPDATE in getRates and the deletes key on it.
     */
    public void DBCreate() {
        SQLITEDATABASE = openOrCreateDatabase("odds.db", Context.MODE_PRIVATE, null);
        SQLITEDATABASE.execSQL("CREATE TABLE IF NOT EXISTS daily_odds(daily_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, event_id text UNIQUE , match1 text,match2 text,ss text,odd1 text,odd2 text, date_time text);");
    }
    ArrayList<NewLiveOdds> newLiveOdds = new ArrayList<>();
    public void GetSQLiteUserRecords() {
        newLiveOdds.clear();
        GetSQliteQuery = "SELECT * FROM daily_odds;";
        // The cursor of the previous query is done with.
        cursor.close();
        cursor = SQLITEDATABASE.rawQuery(GetSQliteQuery, null);
        if (cursor != null) {
            // Column indexes follow the CREATE TABLE order: 1 event_id, 2 match1, 3 match2, 4 ss,
            // 5 odd1, 6 odd2, 7 date_time. Index 0, daily_id, is not read.
            while (cursor.moveToNext()) {
                event_id = cursor.getString(1).toString();
                SmatchName1 = cursor.getString(2).toString();
                SmatchName2 = cursor.getString(3).toString();
                sss = cursor.getString(4).toString();
                shome_od = cursor.getString(5).toString();
                saway_od = cursor.getString(6).toString();
                date_time = cursor.getString(7).toString();

                Log.d("Response 0", event_id + "\t" + SmatchName1 + "\t" + SmatchName2 + "\t" + sss +
                        "\t" + shome_od + "\t" + saway_od + "\t" + date_time);

                // Inserting at index 0 reverses the read order: rows read as A, B, C are shown as
                // C, B, A.
                newLiveOdds.add(0, new NewLiveOdds(event_id, SmatchName1, SmatchName2, sss, shome_od, saway_od, date_time));

            }
            // A new adapter and layout manager are set on every rebuild, so the view rebinds all
            // rows from the fresh list.
            lAdapter = new LiveOddsAdapter1(DashboardActivity.this, newLiveOdds);
            LinearLayoutManager manager = new LinearLayoutManager(DashboardActivity.this, LinearLayoutManager.VERTICAL, false);
            rlDashBoard.setLayoutManager(manager);
            rlDashBoard.setItemAnimator(new DefaultItemAnimator());
            rlDashBoard.setAdapter(lAdapter);
            lAdapter.notifyDataSetChanged();

        }
    }

    public void GetSQLiteUserRecords1() {
        // Clearing here is repeated by GetSQLiteUserRecords at the end, which empties the list
        // again before refilling it.
        newLiveOdds.clear();
        GetSQliteQuery = "SELECT * FROM daily_odds;";
        // The cursor of the previous query is done with.
        cursor.close();
        cursor = SQLITEDATABASE.rawQuery(GetSQliteQuery, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                event_id = cursor.getString(1).toString();
                // Each call only queues a request, so this loop finishes before any response is
                // handled.
                getRates(event_id);
            }
            GetSQLiteUserRecords();
        }
    }

    public void DeleteSQLiteUserRecords(String sid) {
        // Deletes by event_id, which matches at most one row because that column is UNIQUE.
        DeleteQuery = "DELETE FROM daily_odds where event_id = ?";
        SQLITEDATABASE.execSQL(DeleteQuery, new Object[]{sid});
        cursor = SQLITEDATABASE.rawQuery(GetSQliteQuery, null);

    }


    /**
     * event_id is final so the listener below can use it as the UPDATE key when the response
     * arrives later.
     */
    public void getRates(final String event_id) {
        RequestQueue queue = getRequestQueue();
        Log.d("Response", Odds_URL + event_id);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, Odds_URL + event_id, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d("Response", response.toString());
                        // An empty JSON object skips all parsing and writes nothing.
                        if (response.length() > 0) {
                            try {
                                Log.d("Response Object", response.getString("results"));
                                JSONArray arr_match_id = null;

                                // A missing key anywhere on this path throws JSONException, which
                                // is caught below, so the row keeps its old values.
                                arr_match_id = response.getJSONObject("results").getJSONObject("odds").getJSONArray("3_1");


                                // Only the first entry of the array is used, and an empty array
                                // leaves the row unchanged.
                                if (arr_match_id.length() > 0) {
                                    JSONObject arr_obj = arr_match_id.getJSONObject(0);
                                    sid = event_id;
                                    String shome_od = arr_obj.getString("home_od");
                                    String saway_od = arr_obj.getString("away_od");
                                    sss = arr_obj.getString("ss");
                                    String sadd_time = arr_obj.getString("add_time");

                                    // home_od goes to odd1, away_od to odd2 and add_time to
                                    // date_time. If the row was deleted while the request was
                                    // pending, no row matches and nothing changes.
                                    SQLiteQuery = "UPDATE daily_odds SET ss=?,odd1=?,odd2=?,date_time=? where event_id =?";
                                    SQLITEDATABASE.execSQL(SQLiteQuery, new Object[]{sss, shome_od, saway_od, sadd_time, sid});
                                    Log.e("Response 1", arr_obj.toString());


                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            Log.e("Home Request: ", "Home request filled");
                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // A failed request is only logged; the next five-second cycle asks for
                        // that event again.
                        Log.d("ERROR", "error => " + error.toString());

                    }
                }
        );

        queue.add(jsonObjectRequest);
    }

    /**
     * Binds each NewLiveOdds to a dashboard_list row and lets the user delete that event's row
     * from the table.
     */
    public class LiveOddsAdapter1 extends RecyclerView.Adapter<LiveOddsAdapter1.MyViewHolder> {

        /**
         * Both constructions in this activity pass newLiveOdds itself, so when the readers clear
         * and refill that list, this adapter's data changes too.
         */
        private List<NewLiveOdds> oddsList;
        Context context;

        public LiveOddsAdapter1(Context context, List<NewLiveOdds> oddsList) {
            this.oddsList = oddsList;
            this.context = context;
        }

        @Override
        public LiveOddsAdapter1.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.dashboard_list, parent, false);

            return new LiveOddsAdapter1.MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {

            final NewLiveOdds odds = oddsList.get(position);
            // The row shows ss as the session score, odd1 and odd2 in the two odds cells and
            // date_time in the date cell.
            holder.tvStatusname.setText("Session Score : " + odds.getSss());
            holder.tvTobackHome.setText(odds.getShome_od());
            holder.tvTolayHome.setText(odds.getSaway_od());
            holder.tvteam1.setText(odds.getMatchName1());
            holder.tvteam2.setText(odds.getMatchName2());
            holder.tvDatetime.setText(odds.getSadd_time());
            holder.ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new AlertDialog.Builder(DashboardActivity.this)
                            .setTitle("Are you sure?")
                            .setPositiveButton("yes", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // This removes the row whose event_id equals odds.getSid()
                                    // from the table. The on-screen list changes only when it is
                                    // next rebuilt from the table.
                                    LiveOddsAdapter1.this.DeleteSQLiteUserRecords(odds.getSid());
                                }
                            }).setNegativeButton("no", null).show();
                }
            });

        }

        @Override
        public int getItemCount() {
            return oddsList.size();
        }

        /**
         * Deletes the event's row and re-runs the select. The adapter's list is left as it is
         * until the next rebuild.
         */
        public void DeleteSQLiteUserRecords(String sid) {
            DeleteQuery = "DELETE FROM daily_odds where event_id = ?";
            SQLITEDATABASE.execSQL(DeleteQuery, new Object[]{sid});
            cursor = SQLITEDATABASE.rawQuery(GetSQliteQuery, null);
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            ImageView ivClose;
            TextView tvteam1,tvteam2, tvStatusname, tvTobackHome, tvTolayHome, tvMatchName, tvDatetime;

            public MyViewHolder(View view) {
                super(view);
               ivClose = (ImageView)view.findViewById(R.id.ivClose);
                tvteam1 = (TextView) view.findViewById(R.id.tvteam1);
                tvteam2 = (TextView) view.findViewById(R.id.tvteam2);
                tvDatetime = (TextView) view.findViewById(R.id.tvDatetime);
                tvStatusname = (TextView) view.findViewById(R.id.tvStatusname);
                tvTobackHome = (TextView) view.findViewById(R.id.tvTobackHome);
                tvTolayHome = (TextView) view.findViewById(R.id.tvTolayHome);
            }
        }
    }


    Handler mHandler;
    private final Runnable m_Runnable = new Runnable() {
        public void run() {
            // refresh the odds of all saved events every 5 seconds
            GetSQLiteUserRecords1();
            // Posting again at the end keeps the loop going until onPause calls removeCallbacks.
            mHandler.postDelayed(m_Runnable, 5000);
        }

    };

    @Override
    protected void onResume() {
        super.onResume();
        // One refresh cycle runs while the dashboard is shown; onPause stops it.
        mHandler.removeCallbacks(m_Runnable);
        mHandler.postDelayed(m_Runnable, 5000);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mHandler.removeCallbacks(m_Runnable);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // onCreate sets cursor before anything else can replace it, so it is non-null here.
        cursor.close();
        // The check stops an older instance being destroyed from clearing the reference to a newer
        // dashboard.
        if (mInstance == this) {
            mInstance = null;
        }
    }
}
