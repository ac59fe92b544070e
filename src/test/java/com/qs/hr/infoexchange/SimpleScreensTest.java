/*
 * Builds two simple screens from intent extras and checks them. A story shows its header, date,
 * text and picture and then closes on its close icon. About Us shows its title and closes on its
 * back icon. Back from RemoveAds must start the main screen.
 */
package com.qs.hr.infoexchange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.qs.hr.infoexchange.Homepage.StoriesDetail;
import com.qs.hr.infoexchange.More.AboutUs;
import com.qs.hr.infoexchange.RemoveAds.RemoveAds;
import com.qs.hr.infoexchange.Tab.TabMainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class SimpleScreensTest extends AppTestBase {

    @Test
    public void aStoryShowsItsExtrasAndPictureAndCloses() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoriesDetail.class)
                .putExtra("header", "Hawks take the first Test")
                .putExtra("subheading", "20 Feb 2019")
                .putExtra("content", "Arlo Finch made 142.")
                .putExtra("url", "https://dev132-cricket-live-scores-v1.p.rapidapi.com/logos/nh.png");
        // setup() takes the activity through create, start and resume, so the extras are already
        // bound when the checks run.
        StoriesDetail story = Robolectric.buildActivity(StoriesDetail.class, intent).setup().get();
        final View screen = story.getWindow().getDecorView();
        // The picture may not be in place when setup returns, so the test polls for it with
        // waitFor instead of asserting at once.
        waitFor("the story's picture", () -> shown(screen, R.id.ivstory));
        assertEquals("Hawks take the first Test", text(screen, R.id.tvtitle));
        assertEquals("20 Feb 2019", text(screen, R.id.tvnewsdate));
        assertEquals("Arlo Finch made 142.", text(screen, R.id.tvdesc));
        // In Robolectric, finish() only marks the activity, so closing is checked through
        // isFinishing rather than destruction.
        story.findViewById(R.id.iv_close).performClick();
        assertTrue(story.isFinishing());
    }

    @Test
    public void aboutUsClosesOnItsBackButtonAndRemoveAdsGoesBackToTheMainScreen() {
        // The screen's title comes from the title extra here, so the assert checks that this extra
        // reaches tvtitle.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AboutUs.class).putExtra("title", "About Us");
        AboutUs about = Robolectric.buildActivity(AboutUs.class, intent).setup().get();
        assertEquals("About Us", text(about.getWindow().getDecorView(), R.id.tvtitle));
        about.findViewById(R.id.ivBack).performClick();
        assertTrue(about.isFinishing());

        RemoveAds removeAds = start(RemoveAds.class);
        // RemoveAds must start the main tab screen on back, not just close itself.
        removeAds.onBackPressed();
        nextStarted(removeAds, TabMainActivity.class);
    }
}
