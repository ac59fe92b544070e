package com.qs.hr.infoexchange.Fixtures;

import android.support.v4.app.Fragment;

/**
 * Blank page for a fixtures tab position that has no page of its own.
 */
public class TabfixturesFragment extends Fragment {

    public static TabfixturesFragment getInstance(int position) {
        return new TabfixturesFragment();
    }
}
