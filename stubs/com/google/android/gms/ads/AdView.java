/* Stand-in for the Google Mobile Ads SDK (AdMob): no ad ever loads and no listener is called. */
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdListener(AdListener adListener) {
    }

    /**
     * Does nothing here; the SDK fetches an ad and reports to the listener.
     */
    public void loadAd(AdRequest request) {
    }
}
