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
 * One match or event. Match rows store page "1" in For_MatchInfo and get the Info and Live tabs;
 * event rows store page "0" in For_OddsInfo and get Info alone, as there is no scorecard to load.
 * Each list clears the other file before opening this screen.
 */
public class MatchDetail extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        ViewPager pager = (ViewPager) findViewById(R.id.pager);

        String page = getSharedPreferences("For_MatchInfo", MODE_PRIVATE)
                .getString("page", getSharedPreferences("For_OddsInfo", MODE_PRIVATE).getString("page", ""));
        final boolean withLive = page.equals("1");

        pager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                return i == 0 ? MatchInfo.newInstance() : LiveMatch.newInstance();
            }

            @Override
            public int getCount() {
                return withLive ? 2 : 1;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return position == 0 ? "Info" : "Live";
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
