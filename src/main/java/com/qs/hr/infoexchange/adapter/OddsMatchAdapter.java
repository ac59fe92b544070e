/*
 * Shows BetsLiveHome events in rows with the league, teams and a status label. For live and
 * finished events, two odds are fetched from the betsapi odds endpoint with Volley. Each row is
 * tagged with its event id at bind time, so a late odds reply only writes into a row that still
 * shows that event. The add-to-dashboard tap copies the event into adapter fields.
 * SubmitUserSQLiteDB then reads those fields to insert or update daily_odds in odds.db and opens
 * DashboardActivity. onCreateViewHolder calls DBCreate, so the table exists before any row can be
 * tapped.
 */
package com.qs.hr.infoexchange.adapter;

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

public class OddsMatchAdapter extends RecyclerView.Adapter<OddsMatchAdapter.MyViewHolder>  {
    Context context;

/**
 * Fields shared by every row. onClick sets event_id1, match1 and match2 just before
 * SubmitUserSQLiteDB reads them. Each odds reply overwrites Stvschedule1, Stvschedule2, sss and
 * d_time, so these hold the values of the last reply.
 */
String 		 match1, match2, d_time, event_id1,GetSQliteQuery
		,sss,DeleteQuery, SQLiteQuery, tstatus

	,Stvschedule1
            ,Stvschedule2;
    /**
     * Opened on first use by DBCreate or SubmitUserSQLiteDB, then reused for as long as the
     * adapter exists.
     */
    SQLiteDatabase SQLITEDATABASE;
    Boolean CheckEditTextEmpty;
    Cursor cursorCheckDataIsEmptyOrNot;

    private List<BetsLiveHome> eventList;
    Cursor cursor;

    public OddsMatchAdapter(Context context,List<BetsLiveHome> eventList) {
        this.eventList = eventList;
        this.context=context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_matches_list1, parent, false);

        DBCreate();
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        final BetsLiveHome event = eventList.get(position);

        holder.tvResult.setText(event.getLeague_name());
        // A recycled row keeps nothing of the event it showed before; odds replies check the tag.
        holder.itemView.setTag(event.getId());
        // Cleared before the status checks. Upcoming events keep the odds blank, and any time
        // status other than 0, 1 or 3 leaves the status text blank too.
        holder.tvodd1.setText("");
        holder.tvodd2.setText("");
        holder.tvstatus.setText("");
        holder.sss = holder.d_time = null;
        String our_event_id =event.getOur_event_id();

        // Overwritten on every bind, so it holds the status of the row bound last.
        tstatus=event.getTime_status();

        Log.e("Response ",our_event_id);

        if(our_event_id.equals("null")){

            holder.tvteam1.setText(event.getHome_name());
            holder.tvteam2.setText(event.getAway_name());
        }
        else {


            String ss[],s,s1;

            // The pattern matches a hyphen, comma or slash. For example, 3/1 or 3-1 both give 3
            // and 1. Fewer than two parts makes ss[1] throw ArrayIndexOutOfBoundsException.
            ss = our_event_id.split("(-|,)|(-|/)");
             s = ss[0];
             s1 = ss[1];


            holder.tvteam1.setText(event.getHome_name() + "\n" + s);

            holder.tvteam2.setText(event.getAway_name() + "\n" + s1);
        }

        // Only status 1 (Live) and status 3 (Finished) request odds. One request is sent per bind,
        // so a row scrolled back into view fetches its odds again.
        if(event.getTime_status().equals("1")){
            holder.tvstatus.setText("Live");
            holder.tvstatus.setAllCaps(true);
            getRates(event.getId(),holder,position);
            holder.tvstatus.setTextColor(context.getResources().getColor(R.color.red));
        }

        if(event.getTime_status().equals("0")){
            holder.tvstatus.setText("Upcoming");
            holder.tvstatus.setTextColor(context.getResources().getColor(R.color.orange));
        }

        if(event.getTime_status().equals("3")){
            holder.tvstatus.setText("Finished");
            getRates(event.getId(),holder,position);
            holder.tvstatus.setTextColor(context.getResources().getColor(R.color.green));
        }



        holder.tvAddToDeshboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Copied into adapter fields because SubmitUserSQLiteDB takes no arguments.
                event_id1=event.getId();
                match1=event.getHome_name();
                match2=event.getAway_name();


                SubmitUserSQLiteDB();




                // holder.sss and holder.d_time stay null until a matching odds reply arrives, and
                // the toast then prints them as null.
                Toast.makeText(context,"eventid :"+event.getId()+"\nhome_name :"+event.getHome_name()+"\n" +
                        "away_name : "+event.getAway_name()+
                                "\n ss : "+holder.sss+"\n Odds1 :"
                                +holder.tvodd1.getText().toString().trim()+
                               "\n Odds2 : "+ holder.tvodd2.getText().toString().trim()+
                               "\nd_time : "+holder.d_time
               ,Toast.LENGTH_SHORT).show();
            }
        });



    }

    @Override
    public int getItemCount() {
        return eventList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView  tvResult, tvteam1, tvteam2,tvstatus ,tvodd1,tvodd2,tvAddToDeshboard;
        /**
         * Score and odds time from the latest odds reply that matched this row's tag. Both are
         * reset to null on each bind.
         */
        String sss, d_time;
        RelativeLayout rlMain;
TableRow tbrow;
        public MyViewHolder(View view) {
            super(view);
            rlMain=view.findViewById(R.id.rlMain);

            tvResult = view.findViewById(R.id.tvResult);
            tvodd1 = view.findViewById(R.id.tvodd1);
            tvodd2 = view.findViewById(R.id.tvodd2);
            tvAddToDeshboard = view.findViewById(R.id.tvAddToDeshboard);

            tvteam1 = view.findViewById(R.id.tvteam1);

            tvteam2 = view.findViewById(R.id.tvteam2);

            tvstatus = view.findViewById(R.id.tvstatus);
            tbrow = view.findViewById(R.id.tbrow);


        }

    }

    public void DBCreate(){
        if (SQLITEDATABASE == null) SQLITEDATABASE = context.openOrCreateDatabase("odds.db", Context.MODE_PRIVATE, null);

        // event_id is UNIQUE, so a second plain INSERT for the same id would fail, which is why
        // SubmitUserSQLiteDB looks the id up first. IF NOT EXISTS lets every onCreateViewHolder
        // call run this statement again.
        SQLITEDATABASE.execSQL("CREATE TABLE IF NOT EXISTS "+"daily_odds"+"(daily_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, event_id text UNIQUE , match1 text,match2 text,ss text,odd1 text,odd2 text, date_time text);");

    }




    /**
     * If the tapped event is stored already, its row is updated; otherwise the event is
     * inserted with every odds and time column set to -. DashboardActivity is started in every
     * branch.
     */
    public void SubmitUserSQLiteDB() {

        GetSQliteQuery = "SELECT * FROM daily_odds WHERE event_id = ?";
        if (SQLITEDATABASE == null) SQLITEDATABASE = context.openOrCreateDatabase("odds.db", Context.MODE_PRIVATE, null);
        // event_id1 is passed as a bound parameter, not spliced into the SQL text.
        cursor = SQLITEDATABASE.rawQuery(GetSQliteQuery, new String[]{event_id1});

        // The selected event's stored row, if there is one
        if (cursor != null &&  cursor.moveToLast()) {

            // With SELECT *, column 0 is daily_id and column 1 is event_id.
            String event_id=cursor.getString(1).toString();

            Toast.makeText(context,"event_id1 : "+event_id1,Toast.LENGTH_SHORT).show();
            // The query already filters on event_id1, so any row it returns passes this test.
            if (event_id.equals(event_id1)) {

                // Besides writing the names, the update resets ss, both odds and date_time to -,
                // so odds stored earlier for this event are replaced.
                SQLiteQuery = "UPDATE daily_odds SET match1=?,match2=?,ss='"+"-"+"',odd1='"+"-"+"',odd2='" +"-" +"',date_time = '"+"-"+"' where event_id =?";
                SQLITEDATABASE.execSQL(SQLiteQuery, new Object[]{match1, match2, event_id1});
                context.startActivity(new Intent(context, DashboardActivity.class));
                Toast.makeText(context, "Update Successfully.!", Toast.LENGTH_LONG).show();
            } else {

                SQLiteQuery = "INSERT INTO daily_odds (event_id,match1,match2,ss,odd1,odd2,date_time) VALUES(?, ?, ?,'"+"-"+"','"+"-"+"','"+"-"+"','"+"-"+"');";
                SQLITEDATABASE.execSQL(SQLiteQuery, new Object[]{event_id1, match1, match2});
                context.startActivity(new Intent(context, DashboardActivity.class));

                Toast.makeText(context, "Submit Successfully.!", Toast.LENGTH_LONG).show();
            }
            cursor.close();
        } else {
            // No stored row was found for the event, so it is inserted with the same placeholder
            // columns as the insert above.
            SQLiteQuery = "INSERT INTO daily_odds (event_id,match1,match2,ss,odd1,odd2,date_time) VALUES(?, ?, ?,'"+"-"+"','"+"-"+"','"+"-"+"','"+"-"+"');";
            SQLITEDATABASE.execSQL(SQLiteQuery, new Object[]{event_id1, match1, match2});
            context.startActivity(new Intent(context, DashboardActivity.class));

            Toast.makeText(context, "Submit Successfully.!", Toast.LENGTH_LONG).show();
            cursor.close();
        }
    }

    /**
     * Reads results.odds.3_1[0] and shows its home_od and away_od in the row, if it still shows the
     * event; ss and add_time go with them. A missing key raises JSONException, and an empty 3_1
     * array leaves the views as they were.
     */
    public void getRates(final String id,final MyViewHolder holder, int position){

        // Volley delivers both callbacks on the main thread, so they can set the views directly.
        RequestQueue queue = VolleyUtils.getRequestQueue(context);
        Log.d("Response","https://api.betsapi.com/v2/event/odds?event_id="+id);
        // The event id is appended unencoded as the last query parameter.
        JsonObjectRequest request=new JsonObjectRequest(Request.Method.GET, "https://api.betsapi.com/v2/event/odds?token=YOUR_API_TOKEN&event_id="+id,null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.d("Response",response.toString());


                // An empty reply object is skipped without reading any keys.
                if(response.length()>0) {
                    try {
                        Log.d("Response Object",response.getString( "results"));
                        JSONObject obj1=  response.getJSONObject("results");

                        JSONObject obj2 = obj1.getJSONObject("odds");

                        JSONArray array1 = obj2.getJSONArray("3_1");
                        if(array1.length() > 0) {
                            JSONObject object3=array1.getJSONObject(0);

                            Stvschedule1 =object3.getString("home_od");
                            Stvschedule2 =object3.getString("away_od");
                             sss=object3.getString("ss");
                              d_time =object3.getString("add_time");

                            Log.e("Response 1  locallll",Stvschedule1);



                            // Compares the id with the tag set at bind time. A reply that arrives
                            // after the row was rebound to another event leaves its views alone,
                            // but the shared fields above are still overwritten.
                            if (id.equals(holder.itemView.getTag())) {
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
        },new Response.ErrorListener()
        {

            @Override
            public void onErrorResponse(VolleyError error) {
                // Network and HTTP errors are only logged, and the odds views keep the blank text
                // set at bind time.
                Log.d("ERROR","error => "+error.toString());
            }
        }
        );
        queue.add(request);
    }


}
