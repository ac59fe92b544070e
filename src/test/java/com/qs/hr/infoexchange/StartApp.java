package com.qs.hr.infoexchange;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.qs.hr.infoexchange.Tab.SplashScreen;
import com.qs.hr.infoexchange.Tab.TabMainActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command: the host's part of starting the app. It launches the splash screen,
 * lets its 5 seconds pass, waits for the match rows' team logos, then prints the texts of the main
 * screen and writes its picture to target/main-screen.png. Not part of the test run.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp")
public class StartApp extends AppTestBase {

    @Test
    public void run() throws Exception {
        SplashScreen splash = start(SplashScreen.class);
        advance(5000);
        TabMainActivity main = startNext(splash, TabMainActivity.class);
        final RecyclerView matches = (RecyclerView) main.findViewById(R.id.rvMatches);
        waitFor("the matches", () -> rowCount(matches) > 0);
        advance(1000);
        waitFor("the team logos of the match rows", () -> logosShown(matches));
        // Lets Picasso's fade-in of the logos run to its end.
        advance(1000);

        View screen = main.getWindow().getDecorView();
        System.out.println("Main screen: " + texts(screen));
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        File file = new File("target/main-screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture of the main screen: " + file.getAbsolutePath());
    }

    /** Whether every match row on screen shows both teams' logos, as Picasso delivers them. */
    private static boolean logosShown(RecyclerView matches) {
        for (int i = 0; i < matches.getChildCount(); i++) {
            View row = matches.getChildAt(i);
            if (row.findViewById(R.id.ivteam1) != null
                    && !(shown(row, R.id.ivteam1) && shown(row, R.id.ivteam2))) {
                return false;
            }
        }
        return true;
    }
}
