/*
 * Lists BetsLiveHome events in RecyclerView rows inflated from adapter_matches_list. Every row
 * shows the league, the two team names and a fixed orange Upcoming status, whatever the event's
 * time status. When our_event_id is not the text null, it is split, and its first two parts are
 * shown under the home and away names. Tapping the row commits the event to For_OddsInfo with page
 * 0, clears For_MatchInfo and starts MatchDetail. Tapping the schedule text starts SeriesDetail.
 */
package com.qs.hr.infoexchange.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qs.hr.infoexchange.Homepage.MatchDetail;
import com.qs.hr.infoexchange.Homepage.SeriesDetail;
import com.qs.hr.infoexchange.Model.BetsLiveHome;
import com.qs.hr.infoexchange.R;

import java.util.List;

public class LiveMatchAdapter extends RecyclerView.Adapter<LiveMatchAdapter.MyViewHolder> {
    Context context;

    private List<BetsLiveHome> eventList;
/**
 * Shared by all holders. Each MyViewHolder constructor overwrites it, so it holds the rlMain of
 * the row inflated most recently.
 */
RelativeLayout rlMain;
    public LiveMatchAdapter(Context context,List<BetsLiveHome> eventList) {
        this.eventList = eventList;
        this.context=context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_matches_list, parent, false);


        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        final BetsLiveHome event = eventList.get(position);

        holder.tvResult.setText(event.getLeague_name());
        String our_event_id =event.getOur_event_id();
        // The status text and colour are fixed here and never read from the event.
        holder.tvstatus.setText("Upcoming");
        holder.tvstatus.setTextColor(context.getResources().getColor(R.color.orange));

        Log.e("response contextT1",""+position);

        // This compares with the four-letter string null, not a null reference. A null
        // our_event_id would throw a NullPointerException at this call.
        if(our_event_id.equals("null")){
            holder.tvteam1.setText(event.getHome_name());
            holder.tvteam2.setText(event.getAway_name());
        }
        else {

            String ss[];
            // Splits on each hyphen or comma. For example, 2-1 gives 2 and 1. An id with no
            // separator yields a single part, and ss[1] then throws
            // ArrayIndexOutOfBoundsException.
            ss = our_event_id.split("-|,");
            String s = ss[0];
            String s1 = ss[1];


            holder.tvteam1.setText(event.getHome_name() + "\n" + s);

            holder.tvteam2.setText(event.getAway_name() + "\n" + s1);
        }


        // The listener is replaced on every bind, so a recycled row opens the event it shows now.
        holder.itemView.findViewById(R.id.rlMain).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(context, MatchDetail.class);

                SharedPreferences.Editor editor = context.getSharedPreferences("For_OddsInfo", Context.MODE_PRIVATE).edit();

                editor.putString("page","0");
                editor.putString("eventid",event.getId());
                editor.putString("home_name",event.getHome_name());
                editor.putString("away_name",event.getAway_name());
                editor.putString("status",event.getTime_status());
                // commit is synchronous, so the odds keys are stored before MatchDetail starts.
                editor.commit();
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                SharedPreferences.Editor editorss = context.getSharedPreferences("For_MatchInfo", Context.MODE_PRIVATE).edit();
                // Clearing the match store leaves only For_OddsInfo filled, the reverse of
                // Latestmatches.
                editorss.clear().commit();
                context.startActivity(intent);


            }
        });

        holder.tvschedule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, SeriesDetail.class);
                context.startActivity(intent);

            }
        });

        holder.tvpointtable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });





    }

    @Override
    public int getItemCount() {
        return eventList.size();
    }

    /**
     * Looks up each row's text views once, when the row is inflated. Binding then only looks up
     * rlMain again to attach its listener.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView  tvResult, tvteam1, tvteam2,tvstatus,tvschedule,tvpointtable;

        public MyViewHolder(View view) {
            super(view);

            rlMain=view.findViewById(R.id.rlMain);

            tvResult = view.findViewById(R.id.tvResult);
            tvschedule = view.findViewById(R.id.tvschedule);
            tvpointtable = view.findViewById(R.id.tvpointtable);

            tvteam1 = view.findViewById(R.id.tvteam1);
            tvteam2 = view.findViewById(R.id.tvteam2);


            tvstatus = view.findViewById(R.id.tvstatus);


        }

    }




}
