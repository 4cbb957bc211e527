/**
 * Stand-in for Google Mobile Ads' MobileAds: there is no ad network here. initialize reports
 * completion later on the main looper; ads never fill (see the load methods).
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    private MobileAds() {}

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (listener != null) {
            InitializationStatus status = new InitializationStatus() {};
            new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(status));
        }
    }

    /**
     * The library stores this for later ad requests; here it is dropped.
     */
    public static void setRequestConfiguration(RequestConfiguration configuration) {
    }
}
