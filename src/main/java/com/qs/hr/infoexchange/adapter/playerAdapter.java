/*
 * Lists players as rv_squads rows, one per ModelSeriesList entry, showing only the name. The
 * holder also looks up the layout's table view, but binding leaves it as inflated.
 */
package com.qs.hr.infoexchange.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import com.qs.hr.infoexchange.Model.ModelSeriesList;
import com.qs.hr.infoexchange.R;

import java.util.List;

public class playerAdapter extends RecyclerView.Adapter<playerAdapter.MyViewHolder> {

    Context context;

    int row_index;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tvplayer;
        TableLayout tl;

        /**
         * Looks up the player name view and the table view once per row, when the holder is
         * created.
         */
        public MyViewHolder(View view) {
            super(view);
            tvplayer = (TextView) view.findViewById(R.id.tvplayer);
            tl = (TableLayout) view.findViewById(R.id.tl);

        }
    }

    private List<ModelSeriesList> playerList;

    public playerAdapter(Context context, List<ModelSeriesList> playerList) {
        this.playerList = playerList;
        this.context = context;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rv_squads, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Player entries reuse the ModelSeriesList model, so the player's name comes from
        // getModelSeriesList_name.
        ModelSeriesList player = playerList.get(position);
        holder.tvplayer.setText(player.getModelSeriesList_name());


    }

    @Override
    public int getItemCount() {
        return playerList.size();
    }


}
