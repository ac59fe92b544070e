package com.qs.hr.infoexchange.Fixtures;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import com.qs.hr.infoexchange.R;

/**
 * Hosts the fixtures tabs of TabfixtureAdapter.
 */
public class FixtureDetail extends AppCompatActivity {

    ImageView ivBack;
    TabLayout tabLayout;
    ViewPager pager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        ivBack = (ImageView) findViewById(R.id.ivBack);
        pager = (ViewPager) findViewById(R.id.pager);

        pager.setAdapter(new TabfixtureAdapter(getSupportFragmentManager()));
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(pager);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
