// Stand-in for Unity Ads (not served by any registry here): there is no video server, so no
// video can be shown and canShow() answers false.
package com.unity3d.ads.android;

import android.app.Activity;

public final class UnityAds {
    private UnityAds() {
    }

    /**
     * Does nothing; Unity Ads starts fetching and reports through the listener.
     */
    public static void init(Activity activity, String gameId, IUnityAdsListener listener) {
    }

    public static void changeActivity(Activity activity) {
    }

    public static boolean canShow() {
        return false;
    }

    public static boolean show() {
        return false;
    }
}
