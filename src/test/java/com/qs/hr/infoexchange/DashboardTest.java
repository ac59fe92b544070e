/*
 * Tests DashboardActivity, which lists events saved from the cricket tab's in-play list and keeps
 * their odds up to date. In the first test, events are saved through the tab, and the dashboard is
 * then built from the intent the tab started, so the test can drive its lifecycle. Advancing the
 * scheduler by five seconds triggers a refresh. The second test writes rows straight into the
 * daily_odds table of odds.db. It then pauses and resumes the activity to show that refreshes run
 * only while it is resumed, and that they reuse one request queue.
 */
package com.qs.hr.infoexchange;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.qs.hr.infoexchange.Homepage.DashboardActivity;
import com.qs.hr.infoexchange.Tab.TabMainActivity;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class DashboardTest extends AppTestBase {

    @Test
    public void savedEventsGetFreshOddsEveryFiveSecondsAndAreDeletedAfterConfirming() throws Exception {
        TabMainActivity main = openMainScreen();
        RecyclerView events = (RecyclerView) main.findViewById(R.id.rvOdds);
        row(events, 0).findViewById(R.id.tvAddToDeshboard).performClick();
        nextStarted(main, DashboardActivity.class);
        // The third event has no odds yet.
        row(events, 2).findViewById(R.id.tvAddToDeshboard).performClick();
        // The intent the tab started is passed to buildActivity, so the dashboard is created as
        // the app would create it.
        final DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class,
                nextStarted(main, DashboardActivity.class)).setup().get();

        // After a refresh, row 1001 has its session score, both odds and the reply's time value in
        // place of the four "-" fields.
        final String refreshed = "1001,Southern Lions,Northern Hawks,110/3,2.10,1.72,1551168000";
        waitFor("the odds to be saved", () -> savedOdds(dashboard).get(0).equals(refreshed));
        // Event 1005 got no odds in the reply, so its placeholders remain.
        assertEquals("1005,Harbour XI,Coastal XI,-,-,-,-", savedOdds(dashboard).get(1));

        advance(5000);
        RecyclerView list = (RecyclerView) dashboard.findViewById(R.id.rlDashBoard);
        assertEquals(2, rowCount(list));
        // The list shows the most recently saved event first, the reverse of table order.
        View newest = row(list, 0);
        assertEquals("Harbour XI", text(newest, R.id.tvteam1));
        assertEquals("Session Score : -", text(newest, R.id.tvStatusname));
        View saved = row(list, 1);
        assertEquals("Southern Lions", text(saved, R.id.tvteam1));
        assertEquals("Session Score : 110/3", text(saved, R.id.tvStatusname));
        assertEquals("2.10", text(saved, R.id.tvTobackHome));
        assertEquals("1.72", text(saved, R.id.tvTolayHome));
        assertEquals("1551168000", text(saved, R.id.tvDatetime));

        saved.findViewById(R.id.ivClose).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        advance(0);
        assertEquals(2, savedOdds(dashboard).size());
        saved.findViewById(R.id.ivClose).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        advance(0);
        assertEquals(Collections.singletonList("1005,Harbour XI,Coastal XI,-,-,-,-"), savedOdds(dashboard));
    }

    @Test
    public void theDashboardRefreshesThroughOneQueueAndOnlyWhileInFront() throws Exception {
        ActivityController<DashboardActivity> controller = Robolectric.buildActivity(DashboardActivity.class).setup();
        final DashboardActivity dashboard = controller.get();
        // This is the same database file and table that the dashboard reads, so rows inserted here
        // appear on its next refresh.
        SQLiteDatabase db = dashboard.openOrCreateDatabase("odds.db", 0, null);
        db.execSQL("INSERT INTO daily_odds (event_id,match1,match2,ss,odd1,odd2,date_time) VALUES ('1001','Southern Lions','Northern Hawks','-','-','-','-')");
        advance(5000);
        waitFor("the odds to be saved", () -> savedOdds(dashboard).get(0).endsWith(",2.10,1.72,1551168000"));
        long threads = volleyThreads();
        // Two more five-second refresh cycles must not start any new request-queue threads.
        advance(10000);
        assertEquals(threads, volleyThreads());

        RecyclerView list = (RecyclerView) dashboard.findViewById(R.id.rlDashBoard);
        // While paused and stopped, the dashboard must not refresh, so the row inserted next stays
        // off the list through ten seconds.
        controller.pause().stop();
        db.execSQL("INSERT INTO daily_odds (event_id,match1,match2,ss,odd1,odd2,date_time) VALUES ('1005','Harbour XI','Coastal XI','-','-','-','-')");
        advance(10000);
        assertEquals(1, rowCount(list));
        // Once resumed, a single five-second tick picks up the row inserted while the screen was
        // stopped.
        controller.start().resume();
        advance(5000);
        assertEquals(2, rowCount(list));
    }
}
