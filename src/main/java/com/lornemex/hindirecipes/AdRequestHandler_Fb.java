package com.lornemex.hindirecipes;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * Loads Facebook and AdMob banner, interstitial and native ads for one activity. The two-argument
 * constructor must be used before bannerad or showInterstitial, since it sets the activity and
 * starts the AdMob interstitial load.
 */
public class AdRequestHandler_Fb {
  Context ctx;
  /**
   * Gates adding the native ad view to the placeholder; the failure path clears it while it
   * inflates the fallback view.
   */
  boolean adloaded=true;
  Activity activity;
  private Handler mHandler;
  public InterstitialAd interstitialAd;
  AdView  adView_fb ;
  com.google.android.gms.ads.AdView adview_google;
  /**
   * True only after the Facebook banner reports a load; the AdMob failure handler uses it to
   * decide whether to show the Facebook banner instead.
   */
  public boolean fbBannerLoaded=false;
  /**
   * {@link UnifiedNativeAd} represents a "Unified app install ad." Add this unified native ad to the
   * view hierarchy, then populate it with one of the {@link UnifiedNativeAdView} components.
   */
  public UnifiedNativeAd nativeAd;
  com.google.android.gms.ads.InterstitialAd admob_int;
  String banerid;

  private Runnable displayAd;

  /**
   * Leaves activity and admob_int null, so only methods that take their own context are usable on
   * this instance.
   */
  public AdRequestHandler_Fb(Context ctx) {
    this.ctx = ctx;

  }
  public AdRequestHandler_Fb(Context ctx,Activity activity) {
    this.ctx = ctx;
    this.activity=activity;
    // Starts the AdMob interstitial load at once, so it may already be ready when showInterstitial
    // runs.
    admob_int = new com.google.android.gms.ads.InterstitialAd(this.activity);
    admob_int.setAdUnitId(this.ctx.getResources().getString(R.string.admob_interstial));
    admob_int.loadAd(new AdRequest.Builder().build());

  }
  /**
   * Requires adview_google to exist, so it is only called from bannerad after the view is created.
   */
  private void loadBanner() {

    // Create an ad request.
    AdRequest.Builder adRequestBuilder = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID");
    // Initiate a generic request to load it with an ad.
    AdSize adSize = getAdSize();
    // Set the adaptive ad size on the ad view.
    adview_google.setAdSize(adSize);

    // Start loading the ad in the background.
    adview_google.loadAd(adRequestBuilder.build());
  }

  private AdSize getAdSize() {
    // Determine the screen width (less decorations) to use for the ad width.
    Display display = activity.getWindowManager().getDefaultDisplay();
    DisplayMetrics outMetrics = new DisplayMetrics();
    display.getMetrics(outMetrics);

    float widthPixels = outMetrics.widthPixels;
    float density = outMetrics.density;

    // Converts pixels to dp for the adaptive size; for example 1080 px at density 3.0 gives 360
    // dp.
    int adWidth = (int) (widthPixels / density);

    // Get adaptive ad size and return for setting on the ad view.
    return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
  }
  /**
   * Both banners load at the same time. AdMob is preferred: its view is added when it loads, and
   * the Facebook banner is added only if AdMob fails and Facebook has already loaded.
   */
  public void bannerad(Activity activity) {
    this.activity=activity;
    LinearLayout adContainer = (LinearLayout) this.activity.findViewById(R.id.banner_container);
    adview_google = new com.google.android.gms.ads.AdView(this.activity);
    adview_google.setAdUnitId(this.activity.getString(R.string.admob_banner));
    adView_fb = new AdView(this.activity, this.activity.getResources().getString(R.string.fb_banner), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
    // Load the ad.
    adView_fb.loadAd();
    loadBanner();
    Log.e("load","load");
    // Set the adListener
    adView_fb.setAdListener(new AdListener() {
      @Override
      public void onError(Ad ad, AdError adError) {
        fbBannerLoaded = false;
        // Ad error callback
      }

      @Override
      public void onAdLoaded(Ad ad) {
        fbBannerLoaded = true;
        // Ad loaded callback
      }

      @Override
      public void onAdClicked(Ad ad) {
        // Ad clicked callback
      }

      @Override
      public void onLoggingImpression(Ad ad) {
        // Ad impression logged callback
      }
    });
    // Set the adListener
    adview_google.setAdListener(new com.google.android.gms.ads.AdListener() {
      @Override
      public void onAdLoaded() {
        showToast("Ad loaded.");
        // A refresh loads again into the same view, which is then already in the container.
        if (adview_google.getParent() == null)
          adContainer.addView(adview_google);
      }

      @Override
      public void onAdFailedToLoad(int errorCode) {
        // Code to be executed when an ad request fails.
        showToast("Ad notload.");
        // If the Facebook banner has not loaded yet when AdMob fails, nothing is shown, and a
        // later Facebook load does not add its view. A later failure does not add it twice.
        if(fbBannerLoaded && adView_fb.getParent() == null) {
          Drawable drawable = activity.getResources().getDrawable(
            R.drawable.ad_border);

          adView_fb.setBackground(drawable);
          adContainer.addView(adView_fb);
        }
      }

      @Override
      public void onAdOpened() {
        // Code to be executed when an ad opens an overlay that
        // covers the screen.
        showToast("Ad opened.");
      }

      @Override
      public void onAdClosed() {
        // Code to be executed when the user is about to return
        // to the app after tapping on an ad.
        showToast("Ad closed.");
      }

      @Override
      public void onAdLeftApplication() {
        // Code to be executed when the user has left the app.
        showToast("Ad left application.");
      }

      // Messages are not shown to the user.
      private void showToast(String message) {

      }
    });

  }
  public void loadrequestIntrestial(Context ctx) {
    interstitialAd = new InterstitialAd(ctx, ctx.getResources().getString(R.string.fb_interstial));
    // Set listeners for the Interstitial Ad
    interstitialAd.setAdListener(new InterstitialAdListener() {
      @Override
      public void onInterstitialDisplayed(Ad ad) {
        // Interstitial displayed callback
        Log.e("display","Interstitial ad displayed.");
      }

      @Override
      public void onInterstitialDismissed(Ad ad) {
        // Interstitial dismissed callback
      }

      @Override
      public void onError(Ad ad, AdError adError) {
        // Ad error callback
      }

      @Override
      public void onAdLoaded(Ad ad) {
        // Interstitial ad is loaded and ready to be displayed
        Log.e("load","Interstitial ad is loaded and ready to be displayed!");
      }

      @Override
      public void onAdClicked(Ad ad) {
        // Ad clicked callback
      }

      @Override
      public void onLoggingImpression(Ad ad) {

        // Ad impression logged callback
      }
    });

    interstitialAd.loadAd();

  }
  /**
   * Requests an AdMob native ad and shows it in fl_adplaceholder; on failure it falls back to
   * StartActivity.nativeAd when one exists.
   */
  public void shownative_ad()
  {

    AdLoader.Builder builder = new AdLoader.Builder(activity, activity.getResources().getString(R.string.admob_native_id));
    builder.forUnifiedNativeAd(
      new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
        // OnUnifiedNativeAdLoadedListener implementation.
        @RequiresApi(api = 21)
        @Override
        public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
          nativeAd=unifiedNativeAd;
          FrameLayout frameLayout =
            (FrameLayout) activity.findViewById(R.id.fl_adplaceholder);
          UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater()
            .inflate(R.layout.nativeview, null);
          populateUnifiedNativeAdView(unifiedNativeAd, adView);
          if (frameLayout != null) {
            // Clears the placeholder first so repeated loads do not stack ad views.
            frameLayout.removeAllViews();
          }
          if(adloaded) {
            if (frameLayout != null)
              frameLayout.addView(adView);
          }
        }});

    AdLoader adLoader = builder.withAdListener(
      new com.google.android.gms.ads.AdListener() {
        @RequiresApi(api = 21)
        @Override
        public void onAdFailedToLoad(int errorCode) {
          // Fallback runs only when StartActivity already holds a native ad; otherwise the
          // placeholder is left as it is.
          if (StartActivity.nativeAd != null) {
            adloaded=false;
            FrameLayout frameLayout =
              (FrameLayout) activity.findViewById(R.id.fl_adplaceholder);
            UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater()
              .inflate(R.layout.nativeview, null);
            populateUnifiedNativeAdView(StartActivity.nativeAd, adView);
            if (frameLayout != null) {
              adloaded = true;
              frameLayout.addView(adView);
            }
          }
        Log.e("ddddd","dddddddd");

        }
      })
      .build();

    adLoader.loadAd(new AdRequest.Builder().build());

  }
  /**
   * Binds the fields of a native ad to the nativeview layout. Optional fields that are null are
   * hidden with GONE, so the layout closes up around them.
   */
  @SuppressLint("WrongConstant")
  @RequiresApi(api = 21)
  public void populateUnifiedNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {

    adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
    adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
    adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
    adView.setIconView(adView.findViewById(R.id.ad_app_icon));
    adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

    if (nativeAd.getHeadline() != null) {
      ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
    }
    if (nativeAd.getCallToAction() == null) {
      adView.getCallToActionView().setVisibility(View.GONE);
    } else {
      adView.getCallToActionView().setVisibility(View.VISIBLE);
      ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
    }
    if (nativeAd.getIcon() == null) {
      adView.getIconView().setVisibility(View.GONE);
    } else {
      ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());

      adView.getIconView().setVisibility(View.VISIBLE);
    }



    if (nativeAd.getAdvertiser() == null) {
      adView.getAdvertiserView().setVisibility(View.GONE);
    } else {
      ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
      adView.getAdvertiserView().setVisibility(View.VISIBLE);
    }

    // setNativeAd comes after all asset views are registered and filled, so the SDK sees the
    // complete view.
    adView.setNativeAd(nativeAd);

    nativeAd.getVideoController();
  }


  /**
   * Requires requestIntrestial_handler to have run first, which sets displayAd; each call makes a
   * new main-looper Handler and posts after 1 ms.
   */
  public void showInterstitial() {

      mHandler = new Handler(Looper.getMainLooper());
      mHandler.postDelayed(displayAd,1);


  }
  /**
   * Builds the display runnable and starts the Facebook interstitial load. At show time AdMob wins
   * if it is loaded; otherwise the Facebook ad is shown if ready, and if neither is ready nothing
   * is shown.
   */
  public void requestIntrestial_handler(final Context ctx)
  {
    displayAd = new Runnable() {
      public void run() {
        activity.runOnUiThread(new Runnable() {
          @Override
          public void run() {
            if (admob_int.isLoaded()) {
              admob_int.show();
            } else {
              if (interstitialAd.isAdLoaded()) {
                // Show the ad
                interstitialAd.show();
              }
            }
          }
        });
      }
    };
    loadrequestIntrestial(ctx);
  }
}
