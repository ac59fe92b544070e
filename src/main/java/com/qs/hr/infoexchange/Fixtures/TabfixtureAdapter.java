/*
 * Supplies the fixtures pager with pages whose count and titles come from the title array; with
 * one title, the pager only asks for position 0, a new AllFixtures.
 */
package com.qs.hr.infoexchange.Fixtures;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

public class TabfixtureAdapter extends FragmentStatePagerAdapter {

    private String[] title = {"All"};

    public TabfixtureAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int i) {
        switch (i){
            case 0:return new AllFixtures();
            // Reached only for positions above 0, which happens if titles are added.
            default: return TabfixturesFragment.getInstance(i);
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
