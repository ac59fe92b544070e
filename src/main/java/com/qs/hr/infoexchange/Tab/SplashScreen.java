/*
 * Shows a splash layout with the status bar hidden and, 5000 ms later, opens TabMainActivity.
 */
package com.qs.hr.infoexchange.Tab;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.qs.hr.infoexchange.R;

public class SplashScreen extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splashscreen);

        //Hide Status bar
        View decorView = getWindow().getDecorView();
        int uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN;
        decorView.setSystemUiVisibility(uiOptions);

        // The Handler is bound to the main thread's looper, so the run below happens on the UI
        // thread.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                Intent mainIntent = new Intent(SplashScreen.this, TabMainActivity.class);
                SplashScreen.this.startActivity(mainIntent);
                // Finishing removes the splash from the back stack, so Back from the main screen
                // does not return to it.
                SplashScreen.this.finish();
            }
        }, 5000);
    }

}
