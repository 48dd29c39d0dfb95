package com.lornemex.hindirecipes;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * Holds the native ad that AdRequestHandler_Fb shows when its own native request fails. Nothing
 * in the app sets it yet, so that fallback stays unused.
 */
public class StartActivity {
    /**
     * Static with no initializer, so every reader must handle null.
     */
    public static UnifiedNativeAd nativeAd;
}
