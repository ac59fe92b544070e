/*
 * Tests the Fixtures screen, reached from the main menu, and the SeriesDetail screen it opens.
 * Fixtures first lists matches by date; a button swaps that list for a list of series. A series
 * row's link writes the series id to For_MatchDetails and opens SeriesDetail, whose tab pages show
 * the series' matches, its squads and a points table. Tapping a team loads that team's players.
 * Thread counts taken around repeated requests show they go through the existing request queue.
 * Team rows are selected with a down and up touch pair dispatched at the row's centre.
 */
package com.qs.hr.infoexchange;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.qs.hr.infoexchange.Fixtures.FixtureDetail;
import com.qs.hr.infoexchange.Homepage.Matches;
import com.qs.hr.infoexchange.Homepage.PointTable;
import com.qs.hr.infoexchange.Homepage.SeriesDetail;
import com.qs.hr.infoexchange.Homepage.Squads;
import com.qs.hr.infoexchange.Tab.TabMainActivity;

import org.junit.Test;

public class FixturesTest extends AppTestBase {

    /** Opens Fixtures from the menu and waits for its date-wise matches. */
    private static FixtureDetail openFixtures() throws Exception {
        TabMainActivity main = start(TabMainActivity.class);
        // clickMenuItem calls the activity's options-item handler as a real menu tap would.
        shadowOf(main).clickMenuItem(R.id.menu_fixtures);
        FixtureDetail fixtures = startNext(main, FixtureDetail.class);
        final RecyclerView byDate = (RecyclerView) fixtures.findViewById(R.id.rvmatches);
        // Fixtures loads its date-wise matches after starting, so the helper waits for all five
        // rows before returning.
        waitFor("the matches by date", () -> rowCount(byDate) == 5);
        return fixtures;
    }

    /** Switches Fixtures to its series and waits for them. */
    private static RecyclerView showSeries(FixtureDetail fixtures) throws Exception {
        // The button hides the date-wise list and requests the series.
        fixtures.findViewById(R.id.btnserieswise).performClick();
        final RecyclerView series = (RecyclerView) fixtures.findViewById(R.id.rvseries);
        waitFor("the series", () -> rowCount(series) == 2);
        return series;
    }

    @Test
    public void fixturesListMatchesByDateAndSeriesAndOpenASeries() throws Exception {
        FixtureDetail fixtures = openFixtures();
        // The first tab of Fixtures is labelled "All".
        assertEquals("All", ((TabLayout) fixtures.findViewById(R.id.tabs)).getTabAt(0).getText().toString());
        View first = row((RecyclerView) fixtures.findViewById(R.id.rvmatches), 0);
        assertEquals("1st Test", text(first, R.id.tvmatchname));
        assertEquals("Northern Hawks", text(first, R.id.tvteam1));
        assertEquals("Harbour Oval", text(first, R.id.tvvenue));

        RecyclerView series = showSeries(fixtures);
        // Switching to series sets the date-wise list to GONE.
        assertEquals(View.GONE, fixtures.findViewById(R.id.rvmatches).getVisibility());
        // Asking again reuses the app's request queue.
        long threads = volleyThreads();
        showSeries(fixtures);
        assertEquals(threads, volleyThreads());
        // A row reused for the second series shows and opens that series.
        View second = rebindFirstRow(series, 1);
        assertEquals("Coastal T20 League", text(second, R.id.tvseriesname));
        // tvtime shows the series' start and end values joined by a hyphen, with no spaces.
        assertEquals("2019-03-01T00:00:00Z-2019-03-30T00:00:00Z", text(second, R.id.tvtime));
        second.findViewById(R.id.ivmore).performClick();
        nextStarted(fixtures, SeriesDetail.class);
        // The series link stores the series id in For_MatchDetails, the file SeriesDetail reads.
        assertEquals("2600", fixtures.getSharedPreferences("For_MatchDetails", 0).getString("getSeries_id", null));
    }

    @Test
    public void seriesDetailShowsItsMatchesSquadsAndPointsTable() throws Exception {
        FixtureDetail fixtures = openFixtures();
        // Row 1 is the Coastal T20 League series, whose name the Matches page shows below.
        row(showSeries(fixtures), 1).findViewById(R.id.ivmore).performClick();
        SeriesDetail detail = startNext(fixtures, SeriesDetail.class);
        TabLayout tabs = (TabLayout) detail.findViewById(R.id.tabs);
        // Tab index 2 is the points table; pages are found by their fragment class rather than by
        // tab index.
        assertEquals("Points Table", tabs.getTabAt(2).getText().toString());

        View matchesPage = page(detail, Matches.class);
        assertEquals("Coastal T20 League", text(matchesPage, R.id.tvseriesname));
        final RecyclerView matches = (RecyclerView) matchesPage.findViewById(R.id.rvmatches);
        waitFor("the series' matches", () -> rowCount(matches) == 3);
        assertEquals("Match 1", text(row(matches, 0), R.id.tvmatchname));
        // Rebinding the first row to position 1 shows that match rows bind by the position they
        // are given.
        assertEquals("Match 2", text(rebindFirstRow(matches, 1), R.id.tvmatchname));

        View squadsPage = page(detail, Squads.class);
        final RecyclerView teams = (RecyclerView) squadsPage.findViewById(R.id.rvsquad);
        waitFor("the teams", () -> rowCount(teams) == 2);
        View team = row(teams, 0);
        assertEquals("Eastern Eagles", text(team, R.id.series_name));
        // A team is chosen by dispatching a touch gesture to the list; the title and the player
        // list then switch to that team.
        tap(teams, team);
        assertEquals("Player List of Eastern Eagles", text(squadsPage, R.id.tvpl));
        final RecyclerView players = (RecyclerView) squadsPage.findViewById(R.id.rvplayer);
        waitFor("the players", () -> rowCount(players) == 3);
        assertEquals("Gus Talbot", text(row(players, 0), R.id.tvplayer));
        // Another team's players come through the same request queue.
        long threads = volleyThreads();
        tap(teams, row(teams, 1));
        // A second team's players are fetched without any new request-queue thread.
        assertEquals(threads, volleyThreads());

        tabs.getTabAt(2).select();
        // Half a second lets the pager settle on the points tab before its page is looked up.
        advance(500);
        page(detail, PointTable.class);
    }

    /** A finger's tap in the middle of the row. */
    private static void tap(RecyclerView list, View row) {
        // getX and getY are relative to the parent, here the list itself, so these are the row's
        // centre in the list's own coordinates.
        float x = row.getX() + row.getWidth() / 2f;
        float y = row.getY() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Both events share one down time, so they form a single gesture; the up is stamped 50 ms
        // after the down, at the same point.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
