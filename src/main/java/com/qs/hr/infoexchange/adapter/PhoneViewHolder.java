/*
 * Binds one batsman's scorecard line from a ScoreBoardmodel into a child row of an expandable
 * list. The constructor looks up the row's views once. onBind then copies the name, how-out text,
 * balls, runs, sixes, fours and strike rate into them each time the row is reused for another
 * batsman.
 */
package com.qs.hr.infoexchange.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import com.qs.hr.infoexchange.Model.ScoreBoardmodel;
import com.qs.hr.infoexchange.R;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;

public class PhoneViewHolder extends ChildViewHolder {

    Context context;
    private TextView tvBatsman,tvoutby;
    private TextView tvB,tvR,tv4s,tv6s,tvSR;
    private TableLayout tblChildRow;

    public PhoneViewHolder(View itemView) {
        super(itemView);
        tblChildRow = (TableLayout) itemView.findViewById(R.id.tblChildRow);
        tvBatsman = (TextView) itemView.findViewById(R.id.tvBatsman);
        tvoutby = (TextView) itemView.findViewById(R.id.tvoutby);
        tvB = (TextView) itemView.findViewById(R.id.tvB);
        tvR = (TextView) itemView.findViewById(R.id.tvR);
        tv6s = (TextView) itemView.findViewById(R.id.tv6s);
        tv4s = (TextView) itemView.findViewById(R.id.tv4s);
        tvSR = (TextView) itemView.findViewById(R.id.tvSR);

    }

    /**
     * The group argument is not read here. Each value is passed to setText as the model returns
     * it, with no formatting or fallback, so the text shown is whatever the getters return.
     */
    public void onBind(ScoreBoardmodel batsman, ExpandableGroup group) {
        tvBatsman.setText(batsman.getName());
        tvoutby.setText(batsman.getHowOut());
        tvB.setText(batsman.getB());
        tvR.setText(batsman.getRuns());
        tv6s.setText(batsman.getSix());
        tv4s.setText(batsman.getFour());
        tvSR.setText(batsman.getSR());

    }


}
