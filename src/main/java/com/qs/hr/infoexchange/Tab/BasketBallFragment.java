/*
 * Shows a basketball tab with a banner ad and, while the tab is resumed, tries every three seconds
 * to show a full-screen interstitial ad. onCreate starts a Handler chain that runs m_Runnable, and
 * the runnable re-posts itself as long as the fragment has an activity. onResume restarts the
 * chain and onPause cancels it. onCreateView builds the banner and the interstitial that each tick
 * reads. A static field records the newest instance, and a lazily built Volley queue lets callers
 * add and cancel tagged requests.
 */
package com.qs.hr.infoexchange.Tab;

import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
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

public class BasketBallFragment extends Fragment {


    /**
     * Set in onCreate to the newest instance and cleared in onDestroy only while it still points
     * at this one, so destroying an older instance does not wipe a newer one.
     */
    private static com.qs.hr.infoexchange.Tab.BasketBallFragment mInstance;

    private AdView mAdView;

    //Request Queue
    private RequestQueue requestQueue;

    /**
     * Created in onCreate, so posted runnables run on the thread that ran onCreate.
     */
    Handler mHandler;

    //interstitial ads
    private InterstitialAd mInterstitialAd;

    public static com.qs.hr.infoexchange.Tab.BasketBallFragment newInstance() {
        BasketBallFragment fragment = new BasketBallFragment();
        return fragment;
    }

    public static synchronized com.qs.hr.infoexchange.Tab.BasketBallFragment getInstance() {
        return mInstance;
    }

    /**
     * Built on first use from the host activity, so the fragment must be attached; later calls
     * reuse the same queue.
     */
    public RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getActivity());
        }
        return requestQueue;
    }

    /**
     * The tag lets cancelAllRequests drop every pending request added under the same tag.
     */
    public void addToRequestQueue(Request request, String tag) {
        request.setTag(tag);
        getRequestQueue().add(request);
    }

    public void cancelAllRequests(String tag) {
        getRequestQueue().cancelAll(tag);
    }



    private final Runnable m_Runnable = new Runnable() {
        public void run() {


            // Once the fragment has no activity the chain stops, because the re-post below is
            // skipped.
            if (getActivity() != null) {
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

                // Re-posting from inside run keeps one tick every 3000 ms until onPause removes it
                // or the activity is gone.
                mHandler.postDelayed(m_Runnable, 3000); // for 3 second
            }
        }
    }; // Runnable ends


    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mInstance = this;

        //start handler for repeated interstitial ads
        mHandler = new Handler();
        mHandler.postDelayed(m_Runnable, 3000); // for 3 second

        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container,
                              Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_basketball, container, false);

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


        // The permit-all policy is set on the thread running onCreateView and lifts the checks
        // StrictMode would otherwise apply there.
        if (android.os.Build.VERSION.SDK_INT > 9) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }
        return view;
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
        mHandler.postDelayed(m_Runnable, 3000);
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
