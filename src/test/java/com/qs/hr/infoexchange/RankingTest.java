/*
 * Opens the rankings screen from the main tab screen's menu and checks four things in one pass:
 * the tab titles, the format buttons' shading after a tap, the women/men title toggle, and where
 * back leads.
 */
package com.qs.hr.infoexchange;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.qs.hr.infoexchange.Ranking.BatsmenRanking;
import com.qs.hr.infoexchange.Ranking.RankingDetail;
import com.qs.hr.infoexchange.Tab.TabMainActivity;

import org.junit.Test;

public class RankingTest extends AppTestBase {

    @Test
    public void rankingsHaveFourTabsFormatButtonsAndAWomenMenToggle() {
        TabMainActivity main = start(TabMainActivity.class);
        shadowOf(main).clickMenuItem(R.id.menu_rankings);
        RankingDetail ranking = startNext(main, RankingDetail.class);
        TabLayout tabs = (TabLayout) ranking.findViewById(R.id.tabs);
        // The titles are compared by position, so reordering the tabs fails the test just as
        // renaming one does.
        String[] titles = {"Batsmen", "Bowler", "AllRounder", "Teams"};
        assertEquals(titles.length, tabs.getTabCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
        }

        // The format buttons belong to the batsmen page, so they are looked up in that page's view
        // rather than in the activity.
        View batsmen = page(ranking, BatsmenRanking.class);
        batsmen.findViewById(R.id.btnodi).performClick();
        int dark = ContextCompat.getColor(ranking, R.color.whiteblurdark);
        int light = ContextCompat.getColor(ranking, R.color.whiteblur);
        // The tapped ODI button must carry the dark shade and Test and T20 the light one. The
        // casts need each background to be a plain ColorDrawable; any other drawable ends the test
        // with a ClassCastException.
        assertEquals(dark, ((ColorDrawable) batsmen.findViewById(R.id.btnodi).getBackground()).getColor());
        assertEquals(light, ((ColorDrawable) batsmen.findViewById(R.id.btntest).getBackground()).getColor());
        assertEquals(light, ((ColorDrawable) batsmen.findViewById(R.id.btnt20).getBackground()).getColor());

        // The women's icon both retitles the screen and hides itself. The men's tap must then show
        // it again, so the pair also checks that the screen returns to its starting state.
        ranking.findViewById(R.id.ivwomen).performClick();
        assertEquals("Women's Ranking", text(ranking.getWindow().getDecorView(), R.id.tvtitle));
        assertEquals(View.GONE, ranking.findViewById(R.id.ivwomen).getVisibility());
        ranking.findViewById(R.id.ivmen).performClick();
        assertEquals("Men's Ranking", text(ranking.getWindow().getDecorView(), R.id.tvtitle));
        assertEquals(View.VISIBLE, ranking.findViewById(R.id.ivwomen).getVisibility());

        // Back from the rankings screen must start the main tab screen, not merely finish.
        ranking.onBackPressed();
        nextStarted(ranking, TabMainActivity.class);
    }
}
