/*
 * Displays one story whose fields arrive as Intent extras: "header" as the title, "subheading" as
 * the date line, "content" as the body and "url" as the image source. The close button finishes
 * the activity.
 */
package com.qs.hr.infoexchange.Homepage;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.qs.hr.infoexchange.R;

public class StoriesDetail extends AppCompatActivity{
    TextView tvtitle,tvnewsdate,tvdesc;
    ImageView ivstory;
    ImageButton iv_close;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stories_detail);
        tvtitle = (TextView) findViewById(R.id.tvtitle);
        tvnewsdate = (TextView) findViewById(R.id.tvnewsdate);
        tvdesc = (TextView) findViewById(R.id.tvdesc);
        ivstory = (ImageView) findViewById(R.id.ivstory);
        iv_close = (ImageButton) findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // An extra that was not put into the Intent comes back as null from getStringExtra.
        Intent intent = getIntent();
        String getcontent = intent.getStringExtra("content");
        String getheader = intent.getStringExtra("header");
        String getnewsdate =intent.getStringExtra("subheading");
        String getimage=intent.getStringExtra("url");

        tvtitle.setText(getheader);
        tvdesc.setText(getcontent);
        tvnewsdate.setText(getnewsdate);
        // Glide.with(this) ties the image load to this activity's lifecycle, and
        // DiskCacheStrategy.ALL keeps both the original and the resized image on disk for later
        // loads.
        Glide.with(StoriesDetail.this).load(getimage).diskCacheStrategy(DiskCacheStrategy.ALL).into(ivstory);
    }
}
