/*
 * Shows a horse-racing tab built from the basketball layout and its ad view id, with a banner ad
 * and an interstitial that a repeating Handler chain tries to show while the tab is resumed.
 * onCreate and onResume start the chain with a 5000 ms delay, while each tick re-posts itself
 * after 3000 ms, and onPause removes it. onCreateView creates the interstitial that the ticks
 * read. A static field keeps the newest instance, and a lazily built Volley queue takes tagged
 * requests.
 */
package com.qs.hr.infoexchange.Tab;

import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.qs.hr.infoexchange.R;
import com.qs.hr.infoexchange.Tab.Helper.NetworkHelper;

public class HourseRacingFragment extends Fragment {


    /**
     * Cleared in onDestroy only while it still points at this instance, so destroying an older one
     * keeps a newer one.
     */
    private static com.qs.hr.infoexchange.Tab.HourseRacingFragment mInstance;

    private AdView mAdView;

    //Request Queue
    private RequestQueue requestQueue;

    Handler mHandler;

    //interstitial ads
    private InterstitialAd mInterstitialAd;

    public static com.qs.hr.infoexchange.Tab.HourseRacingFragment newInstance() {
        HourseRacingFragment fragment = new HourseRacingFragment();
        return fragment;
    }

    public static synchronized com.qs.hr.infoexchange.Tab.HourseRacingFragment getInstance() {
        return mInstance;
    }

    /**
     * Built on first use from the host activity, so the fragment must be attached; later calls
     * reuse it.
     */
    public RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getActivity());
        }
        return requestQueue;
    }

    public void addToRequestQueue(Request request, String tag) {
        request.setTag(tag);
        getRequestQueue().add(request);
    }

    public void cancelAllRequests(String tag) {
        getRequestQueue().cancelAll(tag);
    }


    private final Runnable m_Runnable = new Runnable() {
        public void run() {


            // With no activity attached the chain stops, because the re-post below is skipped.
            if (getActivity() != null) {
                //interstitial ads
                if (NetworkHelper.isNetworkConnected(getActivity())) {

                    //interstitial
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                        // A shown ad is used up, so the next tick needs a fresh one.
                        mInterstitialAd.loadAd(new AdRequest.Builder().build());
                    } else {
                        Log.d("TAG", "The interstitial wasn't loaded yet.");
                    }

                } else
                    NetworkHelper.noNetworkToast(getActivity());

                // Later ticks use 3000 ms; for example, resumed at 0 ms, the ticks fall at 5000,
                // 8000, 11000 ms and so on.
                mHandler.postDelayed(m_Runnable, 3000); // for 3 second
            }
        }
    }; // Runnable ends



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mInstance = this;

        //start handler for repeated interstitial ads
        mHandler = new Handler();
        // The first tick waits 5000 ms, longer than the 3000 ms gap between later ticks.
        mHandler.postDelayed(m_Runnable, 5000); // for 5 second

        setHasOptionsMenu(true);
    }



    @Nullable
    @Override
    public View onCreateView( LayoutInflater inflater,  @Nullable ViewGroup container,
                              Bundle savedInstanceState) {

        // Reuses the basketball layout, so the banner is looked up by adViewBasket.
        View view = inflater.inflate(R.layout.fragment_basketball, container, false);

        super.onCreate(savedInstanceState);

        //fresco
        Fresco.initialize(getActivity());
        MobileAds.initialize(getActivity(), "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");

        //ads
        mAdView = (AdView) view.findViewById(R.id.adViewBasket);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        //interstitial ads
        mInterstitialAd = new InterstitialAd(getActivity());
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        if (android.os.Build.VERSION.SDK_INT > 9) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }

        return view;
    }

    /**
     * Sends the whole task to the background, then finishes the host activity; Fragment has no
     * such callback, so this runs only when some caller invokes it.
     */
    public void onBackPressed() {
        getActivity().moveTaskToBack(true);
        getActivity().finish();
    }



    @Override
    public void onDetach() {
        super.onDetach();
        Log.e("DEBUG 1", "onResume of HomeFragment");
    }

    @Override
    public void onResume() {
        super.onResume();
        // One chain of ticks runs while the screen is shown; onPause stops it.
        mHandler.removeCallbacks(m_Runnable);
        mHandler.postDelayed(m_Runnable, 5000);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removing the pending callback ends the chain, because a tick that is still queued would
        // otherwise post the next one.
        mHandler.removeCallbacks(m_Runnable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mInstance == this) {
            mInstance = null;
        }
    }
}
