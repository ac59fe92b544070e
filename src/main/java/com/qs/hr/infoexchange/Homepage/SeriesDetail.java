/*
 * Shows one series as three swipeable pages under a tab strip: Matches, Squads and Points Table.
 * Each page is built by getItem when the pager needs it, and the back icon closes the screen.
 */
package com.qs.hr.infoexchange.Homepage;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.qs.hr.infoexchange.R;

/**
 * One series in three tabs. Each tab reads the series from the "For_MatchDetails" preferences.
 */
public class SeriesDetail extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        ViewPager pager = (ViewPager) findViewById(R.id.pager);

        pager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            // The array drives both getCount and getPageTitle, so its order must match the cases
            // in getItem; for example, position 1 gives Squads and the title "Squads".
            private final String[] title = {"Matches", "Squads", "Points Table"};

            @Override
            public Fragment getItem(int i) {
                switch (i) {
                    case 0:
                        return Matches.newInstance();
                    case 1:
                        return Squads.newInstance();
                    // Only positions 0 to 2 are asked for, since getCount is 3, so default serves
                    // position 2.
                    default:
                        return PointTable.newInstance();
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
        });
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(pager);

        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
