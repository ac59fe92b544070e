/*
 * Tests MatchDetail as opened from cricket rows. A match row gives Info and Live tabs, while an
 * event row gives Info alone; pages are found by fragment class. The Live page's scorecard is an
 * expandable list: clicking a team's group row expands it into batting and bowling rows for that
 * team's innings, and a second click collapses it. One test seeds For_MatchInfo directly, as a
 * match row would, and builds MatchDetail without the main screen.
 */
package com.qs.hr.infoexchange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.qs.hr.infoexchange.Homepage.LiveMatch;
import com.qs.hr.infoexchange.Homepage.MatchDetail;
import com.qs.hr.infoexchange.Homepage.MatchInfo;
import com.qs.hr.infoexchange.Tab.TabMainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

public class MatchDetailTest extends AppTestBase {

    /**
     * The tab count is checked first, so a missing or extra tab fails before any title is
     * compared.
     */
    private static void assertTabs(TabLayout tabs, String... titles) {
        assertEquals(titles.length, tabs.getTabCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
        }
    }

    @Test
    public void aMatchRowOpensInfoAndLiveWithAnExpandableScorecard() throws Exception {
        TabMainActivity main = openMainScreen();
        row((RecyclerView) main.findViewById(R.id.rvMatches), 0).findViewById(R.id.rlMain).performClick();
        MatchDetail detail = startNext(main, MatchDetail.class);
        assertTabs((TabLayout) detail.findViewById(R.id.tabs), "Info", "Live");

        View info = page(detail, MatchInfo.class);
        assertEquals("Border Cup 2019", text(info, R.id.tvseriesname));
        assertEquals("Harbour Oval", text(info, R.id.tvvenue));
        assertEquals("Northern Hawks", text(info, R.id.tvteam1));

        final View live = page(detail, LiveMatch.class);
        // The Live page writes "Ovr" where the list row wrote "Overs".
        assertEquals("312 & 240/6d\n Ovr (95.2)", text(live, R.id.tvteam1));
        // The logos load asynchronously, so the test waits until both image views are shown.
        waitFor("both teams' logos", () -> shown(live, R.id.ivteam1) && shown(live, R.id.ivteam2));
        assertEquals("COMPLETED", text(live, R.id.tvstatus));
        // Waits for the log line written when the scorecard reply is handled.
        waitFor("the scorecard", () -> !ShadowLog.getLogsForTag("Response title 2").isEmpty());

        RecyclerView board = (RecyclerView) live.findViewById(R.id.rvScoreboard);
        // While collapsed, the board holds one group row per team.
        assertEquals(2, rowCount(board));
        assertEquals("Team 1", text(row(board, 0), R.id.tvGroupName));
        row(board, 0).performClick();
        advance(500);
        // Innings 1 and 3: batting header, spacer, two batsmen, extras, total, spacer, bowling
        // header, spacer and two bowlers each.
        assertEquals(2 + 22, rowCount(board));
        // Index 1 is the first child row under Team 1, the batting header.
        assertEquals("Batting", text(row(board, 1), R.id.tvBatsman));
        // Index 2 is the spacer, so index 3 is the first batsman.
        View batsman = row(board, 3);
        assertEquals("Arlo Finch", text(batsman, R.id.tvBatsman));
        assertEquals("142", text(batsman, R.id.tvR));
        assertEquals("c Strand b Oduya", text(batsman, R.id.tvoutby));
        // The 22 child rows sit between the two group rows, which moves Team 2 from index 1 to
        // index 23.
        assertEquals("Team 2", text(row(board, 23), R.id.tvGroupName));
        // A second click on the same group row collapses it back to two rows.
        row(board, 0).performClick();
        advance(500);
        assertEquals(2, rowCount(board));

        detail.findViewById(R.id.ivBack).performClick();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void aMatchNotStartedYetOpensAndTriesToShowAdsOnlyWhileInFront() throws Exception {
        // The upcoming match has no scorecard yet.
        String logo = "https://dev132-cricket-live-scores-v1.p.rapidapi.com/logos/ww.png";
        // Seeds For_MatchInfo as a match row would: page "1" chooses the match path, together with
        // the match id, series id and both logo URLs.
        RuntimeEnvironment.getApplication().getSharedPreferences("For_MatchInfo", 0).edit().putString("page", "1")
                .putString("getMatches_id", "40004").putString("getSeries_id", "2600")
                .putString("getHomeTeam_logoUrl", logo).putString("getAwayTeam_logoUrl", logo).commit();
        ActivityController<MatchDetail> detail = Robolectric.buildActivity(MatchDetail.class).setup();
        // Waits for a reply log line that contains "innings", which shows that the scorecard
        // request was answered.
        waitFor("the scorecard", () -> ShadowLog.getLogsForTag("Response Object").stream().anyMatch(l -> l.msg.contains("innings")));
        assertAdTicksOnlyWhileShown(detail);
    }

    @Test
    public void anEventRowOpensInfoAlone() throws Exception {
        TabMainActivity main = openMainScreen();
        row((RecyclerView) main.findViewById(R.id.rvUpcoming), 0).findViewById(R.id.rlMain).performClick();
        MatchDetail detail = startNext(main, MatchDetail.class);
        // An event row writes page "0" to For_OddsInfo, so only the Info tab is built.
        assertTabs((TabLayout) detail.findViewById(R.id.tabs), "Info");
        View info = page(detail, MatchInfo.class);
        assertEquals("Western Wolves", text(info, R.id.tvteam1));
        // For an event, the second team's name appears in tv2playersname.
        assertEquals("Eastern Eagles", text(info, R.id.tv2playersname));
        // The first team's logo view stays INVISIBLE on an event's Info page.
        assertEquals(View.INVISIBLE, info.findViewById(R.id.ivteam1).getVisibility());
    }
}
