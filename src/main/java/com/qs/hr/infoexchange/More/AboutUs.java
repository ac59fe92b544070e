/*
 * Shows a screen whose header text comes from the "title" string extra of the launching Intent,
 * with a back image that closes the activity.
 */
package com.qs.hr.infoexchange.More;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.qs.hr.infoexchange.R;

public class AboutUs extends AppCompatActivity {
    ImageView ivBack;
    TextView tvtitle;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);

        ivBack=(ImageView)findViewById(R.id.ivBack) ;
        tvtitle=(TextView)findViewById(R.id.tvtitle) ;


        Intent i = getIntent();
        // If the launcher set no "title" extra, getStringExtra returns null and the TextView shows
        // empty text.
        String title=i.getStringExtra("title");
        tvtitle.setText(title);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // finish() returns to whichever activity launched this one.
                finish();
            }
        });
    }

}
