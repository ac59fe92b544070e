package com.qs.hr.infoexchange.Ranking;

import android.support.v4.app.Fragment;

/**
 * Blank page for a ranking tab position that has no page of its own.
 */
public class TabRankingFragment extends Fragment {

    public static TabRankingFragment getInstance(int position) {
        return new TabRankingFragment();
    }
}
