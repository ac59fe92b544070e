// Stand-in for Google Mobile Ads (not served from a public registry): no ad service is reached here.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    public static void initialize(Context context, String applicationId) {
    }
}
