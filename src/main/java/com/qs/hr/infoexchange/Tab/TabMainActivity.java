/*
 * Builds the main screen: five sport pages go into TabAdapter in a fixed order, the pager and tab
 * strip are tied together, and each page change redraws all tab views so that only the selected
 * one uses the highlighted view. The options menu maps each item to a screen started over this
 * one.
 */
package com.qs.hr.infoexchange.Tab;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import com.qs.hr.infoexchange.Fixtures.FixtureDetail;
import com.qs.hr.infoexchange.Homepage.DashboardActivity;
import com.qs.hr.infoexchange.More.AboutUs;
import com.qs.hr.infoexchange.R;
import com.qs.hr.infoexchange.Ranking.RankingDetail;
import com.qs.hr.infoexchange.RemoveAds.RemoveAds;

/**
 * Main screen: one tab per sport, each tab drawn by TabAdapter's views, and an options menu that
 * opens the other screens.
 */
public class TabMainActivity extends AppCompatActivity {

    /**
     * Holds the pages and makes the tab views; highLightCurrentTab still needs it after onCreate.
     */
    private TabAdapter adapter;
    private TabLayout tabLayout;
    private ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tab_main);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        tabLayout = (TabLayout) findViewById(R.id.tabLayout);

        adapter = new TabAdapter(getSupportFragmentManager(), this);
        // The order of these calls sets the tab positions: Cricket is 0 and Tennis is 4.
        adapter.addFragment(HomeFragment.newInstance(), "Cricket", R.drawable.ic_cricket);
        adapter.addFragment(FootBallFragment.newInstance(), "Football", R.drawable.ic_football);
        adapter.addFragment(BasketBallFragment.newInstance(), "Basketball", R.drawable.ic_basketball);
        adapter.addFragment(HourseRacingFragment.newInstance(), "Horse Racing", R.drawable.ic_horse_racing);
        adapter.addFragment(TennisFragment.newInstance(), "Tennis", R.drawable.ic_tennis);
        viewPager.setAdapter(adapter);
        // setupWithViewPager creates the tabs from the adapter, so the custom views can only be
        // set after it.
        tabLayout.setupWithViewPager(viewPager);
        // The first page is shown without onPageSelected firing, so tab 0 is highlighted here by
        // hand.
        highLightCurrentTab(0);

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                highLightCurrentTab(position);
            }
        });
    }

    /**
     * The selected tab gets getSelectedTabView, every other tab getTabView.
     */
    private void highLightCurrentTab(int position) {
        // Every tab is redrawn on each change, not just the old and new one, so five new views are
        // made per swipe.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(null);
            tab.setCustomView(i == position ? adapter.getSelectedTabView(i) : adapter.getTabView(i));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        // Returning true lets the menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_fixtures:
                startActivity(new Intent(this, FixtureDetail.class));
                return true;
            case R.id.menu_rankings:
                startActivity(new Intent(this, RankingDetail.class));
                return true;
            case R.id.menu_dashboard:
                startActivity(new Intent(this, DashboardActivity.class));
                return true;
            case R.id.menu_remove_ads:
                startActivity(new Intent(this, RemoveAds.class));
                return true;
            case R.id.menu_about:
                // About Us is the only screen here that gets an extra, its "title".
                startActivity(new Intent(this, AboutUs.class).putExtra("title", "About Us"));
                return true;
            default:
                // Items not listed go to the base class handling.
                return super.onOptionsItemSelected(item);
        }
    }
}
