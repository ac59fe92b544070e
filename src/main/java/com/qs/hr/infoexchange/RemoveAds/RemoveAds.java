package com.qs.hr.infoexchange.RemoveAds;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.qs.hr.infoexchange.Tab.TabMainActivity;
import com.qs.hr.infoexchange.R;

public class RemoveAds extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remove_ads);
    }

    /**
     * Back press opens TabMainActivity and skips super, so this activity is never finished and stays
     * on the back stack.
     */
    public void onBackPressed(){
        Intent i = new Intent(this, TabMainActivity.class);
        startActivity(i);
    }
}
