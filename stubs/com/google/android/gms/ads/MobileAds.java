/* Stand-in for the Google Mobile Ads SDK (AdMob): no ad ever loads and no listener is called. */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, String applicationId) {
    }

    /**
     * The listener is never called here; the SDK calls it when setup completes.
     */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
    }
}
