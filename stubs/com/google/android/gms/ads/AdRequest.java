/* Stand-in for the Google Mobile Ads SDK (AdMob): no ad ever loads and no listener is called. */
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
