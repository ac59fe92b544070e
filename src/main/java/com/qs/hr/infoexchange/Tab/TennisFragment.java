/*
 * Hosts the banner ad and a repeating interstitial. onCreate stores a static self reference and
 * schedules a Handler runnable. Every 3 seconds, while attached, it shows a loaded interstitial
 * and requests a fresh one, or shows a no-network toast, and then reschedules itself. onResume
 * restarts that chain and onPause stops it. onCreateView loads both ads, so the interstitial
 * exists before a resumed chain runs. A Volley request queue is created lazily for callers that
 * tag and cancel requests.
 */
package com.qs.hr.infoexchange.Tab;

import android.os.Build;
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

public class TennisFragment extends Fragment {
    /**
     * Set in onCreate and cleared in onDestroy, so getInstance returns null before creation or
     * after destruction.
     */
    private static TennisFragment mInstance;
    Handler mHandler;
    private AdView mAdView;
    //InterstitialAds
    private InterstitialAd mInterstitialAd;
    private RequestQueue requestQueue;
    // Shows the interstitial every 3 seconds while attached to an activity
    private final Runnable m_Runnable = new Runnable() {
        @Override
        public void run() {
            // Once detached, the runnable does not repost itself, so the chain ends on its own.
            if (getActivity() != null) {
                if (NetworkHelper.isNetworkConnected(getActivity())) {
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                        // A shown ad is used up, so the next tick needs a fresh one.
                        mInterstitialAd.loadAd(new AdRequest.Builder().build());
                    } else {
                        Log.d("TAG", "The interstitial wasn't loaded yet.");
                    }
                } else {
                    NetworkHelper.noNetworkToast(getActivity());
                }
                // The repost happens whether or not an ad was shown, so ticks continue for as long
                // as the fragment stays attached.
                TennisFragment.this.mHandler.postDelayed(m_Runnable, 3000);
            }
        }
    };
    public static TennisFragment newInstance() {
        return new TennisFragment();
    }

    /**
     * This returns the last created instance, not necessarily one that is attached or visible.
     */
    public static synchronized TennisFragment getInstance() {
        return mInstance;
    }

    public RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            // The queue is built on first use from the current activity, so the first call must
            // come while the fragment is attached.
            requestQueue = Volley.newRequestQueue(getActivity());
        }
        return requestQueue;
    }

    public void addToRequestQueue(Request req, String tag) {
        // The tag is what cancelAllRequests later matches on.
        req.setTag(tag);
        getRequestQueue().add(req);
    }

    public void cancelAllRequests(String tag) {
        getRequestQueue().cancelAll(tag);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mInstance = this;
        mHandler = new Handler();
        // This first tick is cancelled and reposted by onResume, so only one chain is running at a
        // time.
        mHandler.postDelayed(m_Runnable, 3000);

        // tell the system that we have an options menu
        setHasOptionsMenu(true);


    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Take a reference on rootView
        View rootView = inflater.inflate(R.layout.fragment_basketball, container, false);
        super.onCreate(savedInstanceState);

        Fresco.initialize(getActivity());
        MobileAds.initialize(getActivity(), "ca-app-pub-0000000000000000~0000000000");
        mAdView = (AdView) rootView.findViewById(R.id.adViewBasket);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // The interstitial used by the runnable is created and first loaded here.
        mInterstitialAd = new InterstitialAd(getActivity());
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        if (android.os.Build.VERSION.SDK_INT > 9) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }
        return rootView;
    }

    public void onBackPressed() {
        // The task is sent to the background and the activity finished, rather than returning to a
        // previous screen.
        getActivity().moveTaskToBack(true);
        getActivity().finish();
        return;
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
        // Removing before posting keeps a single pending tick even if onResume runs twice without
        // an onPause between.
        mHandler.postDelayed(m_Runnable, 3000);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removing the pending tick stops the chain while the screen is not shown.
        mHandler.removeCallbacks(m_Runnable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The static reference is only cleared if it still points here, so a newer instance
        // created meanwhile is not erased.
        if (mInstance == this) {
            mInstance = null;
        }
    }
}
