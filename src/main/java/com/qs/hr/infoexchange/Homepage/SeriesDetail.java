package com.qs.hr.infoexchange.Homepage;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import com.qs.hr.infoexchange.R;

/**
 * One series in three tabs. Each tab reads the series from the "For_MatchDetails" preferences.
 */
public class SeriesDetail extends AppCompatActivity {

    ImageView ivBack;
    TabLayout tabLayout;
    ViewPager pager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        ivBack = (ImageView) findViewById(R.id.ivBack);
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        pager = (ViewPager) findViewById(R.id.pager);

        pager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            private final String[] title = {"Matches", "Squads", "Points Table"};

            @Override
            public Fragment getItem(int i) {
                switch (i) {
                    case 0:
                        return Matches.newInstance();
                    case 1:
                        return Squads.newInstance();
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
        tabLayout.setupWithViewPager(pager);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
