package com.qs.hr.infoexchange.adapter;

import android.view.View;
import android.widget.TextView;

import com.qs.hr.infoexchange.R;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

/**
 * Group row of the expandable scoreboard: shows the group's title; a tap expands or collapses it.
 */
public class OSViewHolder extends GroupViewHolder {
    private TextView tvGroupName;

    public OSViewHolder(View itemView) {
        super(itemView);
        tvGroupName = (TextView) itemView.findViewById(R.id.tvGroupName);
    }

    public void setGroupName(ExpandableGroup group) {
        tvGroupName.setText(group.getTitle());
    }
}
