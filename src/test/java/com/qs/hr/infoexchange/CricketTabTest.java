/*
 * Robolectric tests for the cricket tab of TabMainActivity, which holds three lists: matches,
 * in-play events with odds, and upcoming events. The schedule screen that a match row opens is
 * also tested. Each test opens the main screen, reads RecyclerView rows and compares their text
 * and colours, then clicks a row. It then checks which activity starts next and which keys were
 * written to the named SharedPreferences files that the opened screen reads. Waits poll until
 * asynchronous replies land. Request-queue thread counts taken before and after a request show
 * that it went through the existing queue.
 */
package com.qs.hr.infoexchange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.qs.hr.infoexchange.Homepage.DashboardActivity;
import com.qs.hr.infoexchange.Homepage.MatchDetail;
import com.qs.hr.infoexchange.Homepage.SeriesDetail;
import com.qs.hr.infoexchange.Model.BetsLiveHome;
import com.qs.hr.infoexchange.Tab.ScheduleActivity;
import com.qs.hr.infoexchange.Tab.TabMainActivity;
import com.qs.hr.infoexchange.adapter.OddsMatchAdapter;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

public class CricketTabTest extends AppTestBase {

    /**
     * Returns the resolved colour int of a TextView in the row, so it can be compared with
     * ContextCompat.getColor of a colour resource.
     */
    private static int color(View row, int id) {
        return ((TextView) row.findViewById(id)).getCurrentTextColor();
    }

    @Test
    public void matchRowsShowTheirStatusAndOpenTheMatchOrItsSeries() throws Exception {
        TabMainActivity main = openMainScreen();
        final RecyclerView matches = (RecyclerView) main.findViewById(R.id.rvMatches);
        // The first four match rows come in this status order; INPROGRESS uses the same red as
        // LIVE, so two statuses map to one colour resource.
        String[] statuses = {"COMPLETED", "LIVE", "INPROGRESS", "UPCOMING"};
        int[] colors = {R.color.green, R.color.red, R.color.red, R.color.orange};
        for (int i = 0; i < statuses.length; i++) {
            View row = row(matches, i);
            assertEquals(statuses[i], text(row, R.id.tvstatus));
            assertEquals(ContextCompat.getColor(main, colors[i]), color(row, R.id.tvstatus));
        }
        View completed = row(matches, 0);
        assertEquals("1st Test || BC 2019", text(completed, R.id.tvResult));
        // The team cell joins short name, score line and overs with newlines; the space before
        // "Overs" is part of the expected text.
        assertEquals("NH\n312 & 240/6d\n Overs (95.2)", text(completed, R.id.tvteam1));
        assertEquals("Northern Hawks won by 64 runs", text(completed, R.id.tvwinstatus));
        View upcoming = row(matches, 3);
        assertEquals("WW", text(upcoming, R.id.tvteam1));
        // An upcoming row has no score, so the team cell holds only the short name, and the status
        // cell shows the start date and time separated by a tab.
        assertEquals("02 Mar 2019 \t 19:00", text(upcoming, R.id.tvwinstatus));
        // Reaching the end of the list adds the load-more row.
        waitFor("the loading row", () -> rowCount(matches) == 6);
        // Index 5 is the last of six rows, the appended loading row, which holds a ProgressBar.
        assertTrue(row(matches, 5).findViewById(R.id.progressBar) instanceof ProgressBar);

        // A stale "page" is seeded in For_OddsInfo so the click can be shown to clear that file;
        // opening a match leaves only For_MatchInfo set, with page "1", where an event uses page
        // "0".
        main.getSharedPreferences("For_OddsInfo", 0).edit().putString("page", "0").commit();
        completed.findViewById(R.id.rlMain).performClick();
        nextStarted(main, MatchDetail.class);
        SharedPreferences match = main.getSharedPreferences("For_MatchInfo", 0);
        assertEquals("1", match.getString("page", null));
        assertEquals("40001", match.getString("getMatches_id", null));
        assertTrue(main.getSharedPreferences("For_OddsInfo", 0).getAll().isEmpty());

        // The schedule link of row 2 writes that match's series id, here 2600, for
        // ScheduleActivity to read.
        row(matches, 2).findViewById(R.id.tvschedule).performClick();
        nextStarted(main, ScheduleActivity.class);
        assertEquals("2600", main.getSharedPreferences("For_SeriesInfo", 0).getString("getSeries_id", null));
    }

    @Test
    public void inPlayEventsShowOddsAndAreAddedToTheDashboardOrUpdated() throws Exception {
        final TabMainActivity main = openMainScreen();
        final RecyclerView odds = (RecyclerView) main.findViewById(R.id.rvOdds);
        // The first event row shows the home team name and its score on two lines.
        assertEquals("Southern Lions\n110", text(row(odds, 0), R.id.tvteam1));
        assertEquals("Live", text(row(odds, 0), R.id.tvstatus));
        // Odds come from a separate request made per row after binding, so the test waits until
        // tvodd1 is filled before reading tvodd2.
        waitFor("the odds of the first event", () -> text(row(odds, 0), R.id.tvodd1).equals("2.10"));
        assertEquals("1.72", text(row(odds, 0), R.id.tvodd2));

        // Each saved row holds the event id, both team names and four "-" placeholders for session
        // score, two odds and time, as the expected string shows.
        row(odds, 0).findViewById(R.id.tvAddToDeshboard).performClick();
        nextStarted(main, DashboardActivity.class);
        assertEquals(Collections.singletonList("1001,Southern Lions,Northern Hawks,-,-,-,-"), savedOdds(main));

        // The same event as the last saved row is updated, not saved twice.
        row(odds, 0).findViewById(R.id.tvAddToDeshboard).performClick();
        nextStarted(main, DashboardActivity.class);
        // The count stays 1 because the same event id 1001 was already the last saved row.
        assertEquals(1, savedOdds(main).size());

        // Another event is inserted.
        row(odds, 1).findViewById(R.id.tvAddToDeshboard).performClick();
        nextStarted(main, DashboardActivity.class);
        // New events are appended in the order they were saved.
        assertEquals(Arrays.asList("1001,Southern Lions,Northern Hawks,-,-,-,-",
                "1002,Northern Hawks,Southern Lions,-,-,-,-"), savedOdds(main));

        // So is an event saved before the last saved row.
        row(odds, 0).findViewById(R.id.tvAddToDeshboard).performClick();
        nextStarted(main, DashboardActivity.class);
        assertEquals(2, savedOdds(main).size());
    }

    @Test
    public void aReusedEventRowShowsNoOddsOfTheEventItShowedBefore() throws Exception {
        TabMainActivity main = openMainScreen();
        final RecyclerView odds = (RecyclerView) main.findViewById(R.id.rvOdds);
        final View first = row(odds, 0);
        waitFor("the odds of the first event", () -> text(first, R.id.tvodd1).equals("2.10"));
        // Counts the replies logged so far under the adapter's reply tag, so the wait below can
        // detect the next one.
        final int replies = ShadowLog.getLogsForTag("Response 1  locallll").size();
        OddsMatchAdapter adapter = (OddsMatchAdapter) odds.getAdapter();
        // The holder at position 0 wraps the same view as `first`, which lets the test rebind it
        // directly.
        OddsMatchAdapter.MyViewHolder holder = (OddsMatchAdapter.MyViewHolder) odds.findViewHolderForAdapterPosition(0);
        // The row asks for the first event's odds again and is reused for the third event, which
        // has none, before the reply comes.
        long threads = volleyThreads();
        // Binding position 0 sends a fresh odds request for the first event; binding position 2
        // straight after reuses the holder before that reply lands.
        adapter.bindViewHolder(holder, 0);
        adapter.bindViewHolder(holder, 2);
        waitFor("the first event's reply", () -> ShadowLog.getLogsForTag("Response 1  locallll").size() > replies);
        // After the late reply is logged, the odds cells must stay empty, because the holder is
        // now bound to an event without odds.
        assertEquals("", text(first, R.id.tvodd1));
        assertEquals("", text(first, R.id.tvodd2));
        // The app's one request queue sent both.
        assertEquals(threads, volleyThreads());
    }

    @Test
    public void upcomingEventsOpenTheEventOrASeries() throws Exception {
        TabMainActivity main = openMainScreen();
        RecyclerView upcoming = (RecyclerView) main.findViewById(R.id.rvUpcoming);
        View first = row(upcoming, 0);
        assertEquals("Coastal T20 League", text(first, R.id.tvResult));
        assertEquals("Upcoming", text(first, R.id.tvstatus));
        assertEquals("Western Wolves", text(first, R.id.tvteam1));
        // The second upcoming row has a score of 0 on its own line, while the first shows the bare
        // team name.
        assertEquals("Eastern Eagles\n0", text(row(upcoming, 1), R.id.tvteam1));

        // A stale For_MatchInfo "page" is seeded so the click can be shown to clear it; an event
        // row writes For_OddsInfo with page "0" and the event id instead.
        main.getSharedPreferences("For_MatchInfo", 0).edit().putString("page", "1").commit();
        row(upcoming, 0).findViewById(R.id.rlMain).performClick();
        nextStarted(main, MatchDetail.class);
        SharedPreferences event = main.getSharedPreferences("For_OddsInfo", 0);
        assertEquals("0", event.getString("page", null));
        assertEquals("1003", event.getString("eventid", null));
        assertTrue(main.getSharedPreferences("For_MatchInfo", 0).getAll().isEmpty());

        // For an upcoming event the schedule link opens SeriesDetail, while a match row's link
        // opens ScheduleActivity.
        row(upcoming, 0).findViewById(R.id.tvschedule).performClick();
        nextStarted(main, SeriesDetail.class);
    }

    @Test
    public void offlineTheTabShowsAToastAndSendsNoRequest() {
        ConnectivityManager manager = (ConnectivityManager) org.robolectric.RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app's connectivity check fail when the activity starts.
        shadowOf(manager).setActiveNetworkInfo(null);
        TabMainActivity main = start(TabMainActivity.class);
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        // Neither list gets an adapter, which is how the test shows that nothing was loaded.
        assertNull(((RecyclerView) main.findViewById(R.id.rvMatches)).getAdapter());
        assertNull(((RecyclerView) main.findViewById(R.id.rvOdds)).getAdapter());
    }

    @Test
    public void eventRowsLabelEachTimeStatusAndSplitTheScore() {
        Activity activity = start(TabMainActivity.class);
        // Builds the adapter straight from BetsLiveHome models; the second argument is a
        // time-status code and the last is a score string: the literal "null", a comma pair and a
        // slash pair.
        OddsMatchAdapter adapter = new OddsMatchAdapter(activity, Arrays.asList(
                new BetsLiveHome("1", "0", "L", "Home", "Away", "null"),
                new BetsLiveHome("2", "1", "L", "Home", "Away", "12,7"),
                new BetsLiveHome("3", "3", "L", "Home", "Away", "5/9")));
        // Codes "0", "1" and "3" map to Upcoming in orange, Live in red and Finished in green.
        String[] labels = {"Upcoming", "Live", "Finished"};
        int[] colors = {R.color.orange, R.color.red, R.color.green};
        // Scores "12,7" and "5/9" are both split into home and away parts, each added to its team
        // on a new line; the score "null" leaves both names bare.
        String[][] teams = {{"Home", "Away"}, {"Home\n12", "Away\n7"}, {"Home\n5", "Away\n9"}};
        for (int i = 0; i < labels.length; i++) {
            // A FrameLayout serves only as the parent for inflating the row; view type 0 is
            // passed.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(new FrameLayout(activity), 0);
            adapter.bindViewHolder((OddsMatchAdapter.MyViewHolder) holder, i);
            assertEquals(labels[i], text(holder.itemView, R.id.tvstatus));
            assertEquals(ContextCompat.getColor(activity, colors[i]), color(holder.itemView, R.id.tvstatus));
            assertEquals(teams[i][0], text(holder.itemView, R.id.tvteam1));
            assertEquals(teams[i][1], text(holder.itemView, R.id.tvteam2));
        }
    }

    @Test
    public void scheduleListsTheMatchesOfTheChosenSeries() throws Exception {
        TabMainActivity main = openMainScreen();
        // Row 3 is the UPCOMING match; its schedule link leads to the Coastal T20 League series.
        row((RecyclerView) main.findViewById(R.id.rvMatches), 3).findViewById(R.id.tvschedule).performClick();
        ScheduleActivity schedule = startNext(main, ScheduleActivity.class);
        assertEquals("Coastal T20 League", ((TextView) schedule.findViewById(R.id.tvLabelName)).getText().toString());
        final RecyclerView rows = (RecyclerView) schedule.findViewById(R.id.rvseries);
        // ScheduleActivity requests the series' matches after it starts, so the test waits for
        // both rows.
        waitFor("the series' matches", () -> rowCount(rows) == 2);
        assertEquals("Match 1 || CTL", text(row(rows, 0), R.id.tvResult));
        assertEquals("INPROGRESS", text(row(rows, 0), R.id.tvstatus));
        assertEquals("Match 2 || CTL", text(row(rows, 1), R.id.tvResult));
        assertEquals("UPCOMING", text(row(rows, 1), R.id.tvstatus));
    }

    @Test
    public void theScheduleTriesToShowAdsOnlyWhileItIsInFront() {
        // setup() runs create, start and resume, so the ad timer is checked from a screen that is
        // already in front.
        assertAdTicksOnlyWhileShown(Robolectric.buildActivity(ScheduleActivity.class).setup());
    }
}
