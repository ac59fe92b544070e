/*
 * Tests the app's entry screens: the splash delay, the five sport tabs of TabMainActivity with
 * their highlighted title, the options-menu targets, the football list and its repeated loads, ad
 * timers, and the banner on three tab fragments. Time is driven with advance, so delays and
 * repeated loads run in a fixed order. Log lines under a reply tag are counted to tell how many
 * football loads have been answered.
 */
package com.qs.hr.infoexchange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.qs.hr.infoexchange.Fixtures.FixtureDetail;
import com.qs.hr.infoexchange.Homepage.DashboardActivity;
import com.qs.hr.infoexchange.More.AboutUs;
import com.qs.hr.infoexchange.Ranking.RankingDetail;
import com.qs.hr.infoexchange.RemoveAds.RemoveAds;
import com.qs.hr.infoexchange.Tab.BasketBallFragment;
import com.qs.hr.infoexchange.Tab.HourseRacingFragment;
import com.qs.hr.infoexchange.Tab.SplashScreen;
import com.qs.hr.infoexchange.Tab.TabMainActivity;
import com.qs.hr.infoexchange.Tab.TennisFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

public class MainScreenTest extends AppTestBase {

    @Test
    public void splashOpensTheMainScreenAfterFiveSeconds() {
        SplashScreen splash = start(SplashScreen.class);
        // At 4900 ms nothing has started; the next 100 ms reach the five-second delay, so the
        // start happens at exactly 5000 ms.
        advance(4900);
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        advance(100);
        startNext(splash, TabMainActivity.class);
        // The splash finishes itself once it has started the main screen.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void fiveTabsAndOnlyTheSelectedOneIsYellow() {
        TabMainActivity main = start(TabMainActivity.class);
        TabLayout tabs = (TabLayout) main.findViewById(R.id.tabLayout);
        String[] titles = {"Cricket", "Football", "Basketball", "Horse Racing", "Tennis"};
        assertEquals(titles.length, tabs.getTabCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], tabTitle(tabs, i).getText().toString());
        }
        int yellow = ContextCompat.getColor(main, R.color.yellow);
        // Tab 0 is selected at first, so its custom title is yellow.
        assertEquals(yellow, tabTitle(tabs, 0).getCurrentTextColor());

        tabs.getTabAt(2).select();
        // A second lets the pager switch tabs; the selected tab's title turns yellow and the
        // previous one's does not stay yellow.
        advance(1000);
        assertEquals(yellow, tabTitle(tabs, 2).getCurrentTextColor());
        assertNotEquals(yellow, tabTitle(tabs, 0).getCurrentTextColor());
    }

    private static TextView tabTitle(TabLayout tabs, int position) {
        // The tabs use custom views, so the title is read from their tabTextView rather than from
        // Tab.getText.
        return (TextView) tabs.getTabAt(position).getCustomView().findViewById(R.id.tabTextView);
    }

    @Test
    public void menuOpensEachScreen() {
        TabMainActivity main = start(TabMainActivity.class);
        shadowOf(main).clickMenuItem(R.id.menu_fixtures);
        startNext(main, FixtureDetail.class);
        shadowOf(main).clickMenuItem(R.id.menu_rankings);
        startNext(main, RankingDetail.class);
        shadowOf(main).clickMenuItem(R.id.menu_dashboard);
        startNext(main, DashboardActivity.class);
        shadowOf(main).clickMenuItem(R.id.menu_remove_ads);
        startNext(main, RemoveAds.class);
        shadowOf(main).clickMenuItem(R.id.menu_about);
        AboutUs about = startNext(main, AboutUs.class);
        assertEquals("About Us", ((TextView) about.findViewById(R.id.tvtitle)).getText().toString());
    }

    @Test
    public void footballTabListsTheFixturesOfItsDate() throws Exception {
        TabMainActivity main = start(TabMainActivity.class);
        final RecyclerView soccer = (RecyclerView) main.findViewById(R.id.rvSoccerLive);
        waitFor("the fixtures", () -> rowCount(soccer) >= 3);
        // The row's texts are checked as one joined string, so their order within the row is
        // checked too.
        String first = texts(row(soccer, 0));
        assertTrue(first, first.contains("Harbour League - 27 | Port Vale Rovers | 2 | Match Finished | 1 | Seabrook Town | 2-1"));
        for (int i = 0; i < 3; i++) {
            // A "Not Started" among the first three rows would mean a fixture from another date
            // was listed.
            assertFalse("a fixture of another date", texts(row(soccer, i)).contains("Not Started"));
        }

        // Once a load is over, scrolling at the end of the list loads more again.
        waitFor("the loading row", () -> rowCount(soccer) == 4);
        // Counts the replies so far, so that new loads can be counted from here.
        final int replies = ShadowLog.getLogsForTag("Response Soccer Object").size();
        // Advancing five seconds lets the list's repeated loads run; the wait then needs ten
        // replies beyond the count taken above.
        advance(5000);
        waitFor("the ten loads", () -> ShadowLog.getLogsForTag("Response Soccer Object").size() >= replies + 10);
        // Once those loads are over, the loading row is gone, leaving three rows.
        assertEquals(3, rowCount(soccer));
        // A new scroll reaches the list's scroll listener, which appends the loading row again,
        // making four rows.
        soccer.scrollBy(0, -1000);
        assertEquals(4, rowCount(soccer));
    }

    @Test
    public void theTabsTryToShowAdsOnlyWhileTheAppIsInFront() {
        ActivityController<TabMainActivity> main = Robolectric.buildActivity(TabMainActivity.class).setup();
        ((TabLayout) main.get().findViewById(R.id.tabLayout)).getTabAt(3).select();
        assertAdTicksOnlyWhileShown(main);
    }

    @Test
    public void leavingTheTabsWhileTheirListsLoadMoreLetsTheAppGoOn() throws Exception {
        TabMainActivity main = openMainScreen();
        final RecyclerView matches = (RecyclerView) main.findViewById(R.id.rvMatches);
        final RecyclerView soccer = (RecyclerView) main.findViewById(R.id.rvSoccerLive);
        // Both lists must be partway through loading more before the tabs are left.
        waitFor("both loading rows", () -> rowCount(matches) == 6 && rowCount(soccer) == 4);
        TabLayout tabs = (TabLayout) main.findViewById(R.id.tabLayout);
        // Moving through tabs 1 to 3 takes the cricket and football pages off screen while their
        // loads are pending; the five seconds then let those loads finish with neither page
        // showing.
        for (int i = 1; i <= 3; i++) {
            tabs.getTabAt(i).select();
            advance(100);
        }
        advance(5000);

        tabs.getTabAt(0).select();
        final RecyclerView shown = (RecyclerView) main.findViewById(R.id.rvMatches);
        // The list is looked up again, rather than reusing `matches`, before checking that the
        // cricket rows come back.
        waitFor("the cricket rows again", () -> rowCount(shown) >= 4);
    }

    @Test
    public void basketballHorseRacingAndTennisTabsShowTheirBanner() {
        TabMainActivity main = start(TabMainActivity.class);
        TabLayout tabs = (TabLayout) main.findViewById(R.id.tabLayout);
        Class<?>[] pages = {BasketBallFragment.class, HourseRacingFragment.class, TennisFragment.class};
        for (int i = 0; i < pages.length; i++) {
            tabs.getTabAt(2 + i).select();
            advance(1000);
            Fragment page = null;
            // The fragment manager can hold several pages at once; the loop keeps the last
            // fragment of the wanted class.
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (pages[i].isInstance(f)) {
                    page = f;
                }
            }
            // The class's simple name labels the failure, so it shows which tab had no AdView.
            assertTrue(pages[i].getSimpleName(), page.getView().findViewById(R.id.adViewBasket) instanceof AdView);
        }
    }
}
