/*
 * Shows the fixtures pages of TabfixtureAdapter in a swipeable pager with a tab strip over it, and
 * closes from the back icon.
 */
package com.qs.hr.infoexchange.Fixtures;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.qs.hr.infoexchange.R;

/**
 * Hosts the fixtures tabs of TabfixtureAdapter.
 */
public class FixtureDetail extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        ViewPager pager = (ViewPager) findViewById(R.id.pager);

        // The adapter goes in first, because the tab strip on the next line builds its tabs from
        // this adapter's pages.
        pager.setAdapter(new TabfixtureAdapter(getSupportFragmentManager()));
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(pager);

        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to whichever screen started this one.
                finish();
            }
        });
    }
}
