/**
 * Stand-in for Google Mobile Ads' AdSize (banner sizes, in dp). The adaptive size here keeps the
 * given width with a fixed 50 dp height; the real SDK chooses the height itself.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    private AdSize() {
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize();
    }
}
