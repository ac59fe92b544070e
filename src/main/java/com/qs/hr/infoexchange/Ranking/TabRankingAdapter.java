/*
 * Supplies the four ranking pages and their tab titles. getCount comes from the title array, so
 * the pager only asks for positions 0 to 3, and the default branch runs only if the array grows
 * past the four cases.
 */
package com.qs.hr.infoexchange.Ranking;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

public class TabRankingAdapter extends FragmentStatePagerAdapter {
    /**
     * Index i labels the page that getItem(i) returns, and the array length sets the page count.
     */
    private String[] title = new String[]{"Batsmen", "Bowler", "AllRounder", "Teams"};


    public TabRankingAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int i) {
        switch (i) {
            case 0:
                return new BatsmenRanking();
            case 1:
                return new BowlerRanking();
            case 2:
                return new AllRounderRanking();
            case 3:
                return new TeamRanking();
            default:
                return TabRankingFragment.getInstance(i);
        }

    }

    @Override
    public int getCount() {
        return title.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return title[position];
    }
}
