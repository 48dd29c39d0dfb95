package com.lornemex.hindirecipes;

import android.app.Activity;

/**
 * Helpers shared by the screens; getAppUrl gives the store link that shared recipes carry.
 */
public class CommonUtils {

    /**
     * Kept so getAppUrl reads the package name at call time.
     */
    Activity activity;

    public CommonUtils(Activity activity) {
        this.activity = activity;
    }

    /**
     * Built from the installed package name, so a changed applicationId changes the shared link.
     */
    public String getAppUrl() {
        return "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
    }
}
