/*
 * Builds the bowler page of the ranking pager by inflating a layout with three format buttons and
 * wiring them so that the last one clicked stays highlighted. Each listener gives the clicked
 * button the darker color and resets the other two to the lighter one, so after any click exactly
 * one button is dark. Before the first click, all three keep the background set by the layout. No
 * data is loaded or filtered here; the clicks only change colors.
 */
package com.qs.hr.infoexchange.Ranking;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.qs.hr.infoexchange.R;

public class BowlerRanking extends Fragment {

    private static final int CODE_GET_REQUEST = 1024;
    private static final int CODE_POST_REQUEST = 1025;
    Button btnodi, btnt20, btntest;


    int user;
    String bid;

    /**
     * Creates the fragment with no arguments; TabRankingAdapter builds this class with new rather
     * than through this method.
     */
    public static BowlerRanking newInstance() {
        return new BowlerRanking();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Uses the batsmenranking layout, which the batsmen and all-rounder pages share, so its
        // button ids must stay btntest, btnodi and btnt20.
        View rootView = inflater.inflate(R.layout.batsmenranking, container, false);

        super.onCreate(savedInstanceState);
        // The listeners read these fields instead of their v argument, which is what lets each
        // listener recolor all three buttons.
        btntest=(Button)rootView.findViewById(R.id.btntest);
        btnodi=(Button)rootView.findViewById(R.id.btnodi);
        btnt20=(Button)rootView.findViewById(R.id.btnt20);

        // The three listeners differ only in which button turns dark; a fourth button would have
        // to be reset in every listener to keep a single highlight.
        btntest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                btntest.setBackgroundColor(getResources().getColor(R.color.whiteblurdark));
                btnodi.setBackgroundColor(getResources().getColor(R.color.whiteblur));
                btnt20.setBackgroundColor(getResources().getColor(R.color.whiteblur));
            }
        });

        btnodi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                btnodi.setBackgroundColor(getResources().getColor(R.color.whiteblurdark));
                btntest.setBackgroundColor(getResources().getColor(R.color.whiteblur));
                btnt20.setBackgroundColor(getResources().getColor(R.color.whiteblur));
            }
        });

        btnt20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                btnt20.setBackgroundColor(getResources().getColor(R.color.whiteblurdark));
                btnodi.setBackgroundColor(getResources().getColor(R.color.whiteblur));
                btntest.setBackgroundColor(getResources().getColor(R.color.whiteblur));
            }
        });

        return rootView;
    }



}
