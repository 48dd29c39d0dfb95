/* Stand-in for the Facebook Audience Network ads SDK: no ad ever loads and no listener is called. */
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50
}
