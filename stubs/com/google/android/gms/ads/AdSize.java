// Stand-in for AdMob's ad sizes (not served by any registry here).
package com.google.android.gms.ads;

public final class AdSize {
    /**
     * Carries no dimensions, unlike AdMob's BANNER, which is 320 by 50.
     */
    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }
}
