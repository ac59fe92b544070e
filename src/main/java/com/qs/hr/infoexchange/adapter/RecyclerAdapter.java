/*
 * Drives an expandable list whose groups are MobileOS objects holding ScoreBoardmodel batsmen. The
 * library base class flattens groups and their children into list positions and calls these create
 * and bind hooks. Group rows use group_view_holder with OSViewHolder, and child rows use
 * child_view_holder1 with PhoneViewHolder. The activity passed in supplies the layout inflater
 * service.
 */
package com.qs.hr.infoexchange.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qs.hr.infoexchange.Model.ScoreBoardmodel;
import com.qs.hr.infoexchange.R;
import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.ArrayList;

public class RecyclerAdapter extends ExpandableRecyclerViewAdapter<OSViewHolder, PhoneViewHolder> {
    private Activity activity;

    public RecyclerAdapter(Activity activity,ArrayList<MobileOS> groups) {
        super(groups);
        this.activity=activity;
    }

    @Override
    public OSViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent and false gives the view the parent's layout params without
        // attaching it; the RecyclerView attaches the row itself.
        LayoutInflater inflater = (LayoutInflater)activity.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.group_view_holder, parent, false);
        return new OSViewHolder(view);
    }

    @Override
    public PhoneViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater)activity.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.child_view_holder1, parent, false);
        return new PhoneViewHolder(view);
    }

    @Override
    public void onBindChildViewHolder(PhoneViewHolder holder, int flatPosition, ExpandableGroup group, int childIndex) {
        // The cast relies on every group being a MobileOS, which the constructor's list type
        // ensures. childIndex is the position inside that group, not the flat list position.
        final ScoreBoardmodel batsman = ((MobileOS) group).getItems().get(childIndex);
        holder.onBind(batsman,group);
    }

    @Override
    public void onBindGroupViewHolder(OSViewHolder holder, int flatPosition, ExpandableGroup group) {
        holder.setGroupName(group);
    }
}
