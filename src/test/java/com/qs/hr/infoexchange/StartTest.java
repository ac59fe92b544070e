package com.qs.hr.infoexchange;

import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.qs.hr.infoexchange.Tab.SplashScreen;
import com.qs.hr.infoexchange.Tab.TabMainActivity;

import org.junit.Test;

public class StartTest extends AppTestBase {

    @Test
    public void splashOpensTheMainScreenAfterFiveSeconds() throws Exception {
        SplashScreen splash = start(SplashScreen.class);
        advance(5000);
        TabMainActivity main = startNext(splash, TabMainActivity.class);
        assertTrue(splash.isFinishing());
        final RecyclerView matches = (RecyclerView) main.findViewById(R.id.rvMatches);
        waitFor("matches", () -> rowCount(matches) >= 4);
        System.out.println(texts(main.getWindow().getDecorView()));
    }
}
