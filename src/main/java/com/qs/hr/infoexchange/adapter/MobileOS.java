/*
 * Groups ScoreBoardmodel items under a title for the expandablerecyclerview library. The
 * constructor passes both values unchanged to ExpandableGroup.
 */
package com.qs.hr.infoexchange.adapter;

import android.annotation.SuppressLint;

import com.qs.hr.infoexchange.Model.ScoreBoardmodel;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

@SuppressLint("ParcelCreator")
public class MobileOS extends ExpandableGroup<ScoreBoardmodel> {
    public MobileOS(String title, List<ScoreBoardmodel> items) {
        super(title, items);
    }





}
