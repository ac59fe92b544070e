/*
 * Hosts the ranking screen, a ViewPager with a TabLayout whose four pages and labels come from
 * TabRankingAdapter. Two header icons act as a men/women switch: clicking one shows its title
 * string, hides that icon and reveals the other. The switch changes only the title and the icon
 * visibility and leaves the pager pages as they are.
 */
package com.qs.hr.infoexchange.Ranking;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.qs.hr.infoexchange.Tab.TabMainActivity;
import com.qs.hr.infoexchange.R;

public class RankingDetail extends AppCompatActivity {

    TabLayout tabLayout;
    ViewPager pager;
    ImageView ivwomen,ivmen;
    TextView tvtitle;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ranking_detail);

        pager = (ViewPager) findViewById(R.id.pager);
        ivwomen=(ImageView)findViewById(R.id.ivwomen);
        ivmen=(ImageView)findViewById(R.id.ivmen);
        tvtitle=(TextView)findViewById(R.id.tvtitle);

        // Starts from whatever visibility the layout gives the icons; after the first click
        // exactly one of the two is visible.
        ivwomen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvtitle.setText(R.string.Womenranking);
                ivwomen.setVisibility(View.GONE);
                ivmen.setVisibility(View.VISIBLE);
            }
        });
        ivmen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvtitle.setText(R.string.Mensranking);
                ivmen.setVisibility(View.GONE);
                ivwomen.setVisibility(View.VISIBLE);
            }
        });

        // The adapter must be set before setupWithViewPager, which builds one tab per page from
        // getPageTitle, so the titles in TabRankingAdapter become the tab labels.
        TabRankingAdapter adapter = new TabRankingAdapter(getSupportFragmentManager());
        pager.setAdapter(adapter);
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(pager);

    }
    /**
     * Back opens TabMainActivity instead of the default behavior. super is not called, so this
     * activity is not finished here.
     */
    @Override
    public void onBackPressed() {
        Intent i = new Intent(RankingDetail.this, TabMainActivity.class);
        startActivity(i);
    }
}
