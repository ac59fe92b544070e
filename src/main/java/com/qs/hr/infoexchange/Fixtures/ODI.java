/*
 * Shows the all_fixtures layout and runs its three buttons as mutually exclusive selectors for
 * three RelativeLayout panels. onCreateView binds the buttons and panels to fields, then registers
 * a listener on each button that reads all six fields. Pressing btnserieswise, for example, shows
 * rlserieswise, sets rldatewise and rlteamwise to GONE, and paints btnserieswise whiteblurdark and
 * the other two whiteblur. Nothing here picks a panel up front; the first visible panel is the one
 * the layout XML leaves visible.
 */
package com.qs.hr.infoexchange.Fixtures;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.qs.hr.infoexchange.R;

public class ODI extends Fragment {
    Button btndatewise,btnserieswise,btnteamwise;
    int user;
    String bid;
    /**
     * All three listeners write all three panels, so each press fully decides what is shown
     * regardless of earlier presses.
     */
    RelativeLayout rldatewise,rlteamwise,rlserieswise;

    private static final int CODE_GET_REQUEST = 1024;
    private static final int CODE_POST_REQUEST = 1025;

    /**
     * The framework needs this no-argument public constructor to rebuild the fragment after a
     * configuration change.
     */
    public ODI() {}
    public static ODI newInstance(){
        return new ODI();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Passing false keeps the inflated view detached; the caller attaches it to container.
        View v= inflater.inflate(R.layout.all_fixtures,container,false);
        super.onCreate(savedInstanceState);

        btndatewise=(Button)v.findViewById(R.id.btndatewise);
        btnserieswise=(Button)v.findViewById(R.id.btnserieswise);
        btnteamwise=(Button)v.findViewById(R.id.btnteamwise);

        // These must be assigned before any listener runs, since every listener dereferences all
        // three.
        rldatewise=(RelativeLayout) v.findViewById(R.id.rldatewise);
        rlteamwise=(RelativeLayout) v.findViewById(R.id.rlteamwise);
        rlserieswise=(RelativeLayout)v.findViewById(R.id.rlserieswise);


        btndatewise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rldatewise.setVisibility(View.VISIBLE);
                rlserieswise.setVisibility(View.GONE);
                rlteamwise.setVisibility(View.GONE);
                btndatewise.setBackgroundColor(getResources().getColor(R.color.whiteblurdark));
                btnserieswise.setBackgroundColor(getResources().getColor(R.color.whiteblur));
                btnteamwise.setBackgroundColor(getResources().getColor(R.color.whiteblur));
            }
        });

        // Same three-way toggle as above, with rlserieswise as the panel shown.
        btnserieswise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rldatewise.setVisibility(View.GONE);
                rlserieswise.setVisibility(View.VISIBLE);
                rlteamwise.setVisibility(View.GONE);
                // Color lookups go through getResources() on each press, which needs the fragment
                // attached.
                btndatewise.setBackgroundColor(getResources().getColor(R.color.whiteblur));
                btnserieswise.setBackgroundColor(getResources().getColor(R.color.whiteblurdark));
                btnteamwise.setBackgroundColor(getResources().getColor(R.color.whiteblur));
            }
        });
        btnteamwise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rldatewise.setVisibility(View.GONE);
                rlserieswise.setVisibility(View.GONE);
                rlteamwise.setVisibility(View.VISIBLE);
                btndatewise.setBackgroundColor(getResources().getColor(R.color.whiteblur));
                btnserieswise.setBackgroundColor(getResources().getColor(R.color.whiteblur));
                btnteamwise.setBackgroundColor(getResources().getColor(R.color.whiteblurdark));
            }
        });

        // Handing back this view makes it the fragment's content; the listeners above are already
        // bound to it.
        return v;
    }
}
