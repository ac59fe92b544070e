package com.qs.hr.infoexchange.adapter;

/**
 * Type of LiveMatch's listAdapter field, which nothing assigns: the scorecard is shown by
 * RecyclerAdapter instead.
 */
public class ExpandableListAdapter {
}
