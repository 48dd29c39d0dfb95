/* Stand-in for the Facebook Audience Network ads SDK: no ad ever loads and no listener is called. */
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
