/*
 * Keeps one app open ad from the Google Mobile Ads SDK in a shared singleton. loadAd requests the
 * ad and showAdIfReady shows it; showAdIfReady runs on each ON_START of the observed lifecycle.
 * The activity callbacks track which activity shows the ad, and the load and full-screen callbacks
 * update the shared fields appOpenAd, loadTime, showTime, isLoading and isShowingAd. An ad is
 * showable only while it is under four hours old and the minimum gap since the last show has
 * passed. After it is dismissed it is dropped and a new load starts.
 */
package com.mirorix.documentreader.pdfreader.bases.ad.open_app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.mirorix.documentreader.pdfreader.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import ad.callback.AppOpenLoadListener;
import ad.callback.AdAdapter;

import java.util.Date;

/**
 * Loads app open ads and shows them when the app comes to the foreground.
 */
public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    /**
     * Base gap between two shown ads; the effective gap is this times intervalMultiplier, so a
     * multiplier of 2 gives 60000 ms.
     */
    private static final int TIMEOUT_DEFAULT_MILLIS = 30 * 1000;
    public static AppOpenManager instance;

    // Multiplier for the minimum time between two shown ads.
    public static int intervalMultiplier = 1;
    public AppOpenAd appOpenAd = null;
    public boolean isShowingAd = false;
    /**
     * Wall-clock time of the last successful load, checked against the four-hour age limit in
     * isAdAvailable.
     */
    public long loadTime = 0;
    /**
     * Zero means no ad has been shown yet, which isShowIntervalElapsed treats as elapsed.
     */
    public long showTime = 0;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public Application application;
    public Activity currentActivity;
    public AdAdapter showListener = null;
    public AppOpenLoadListener loadListener = null;
    public boolean isDisabled = false;
    public boolean isLoading = false;
    /**
     * When set, showAdIfReady returns just before showing, without calling any listener.
     */
    public boolean isShowBlocked = false;

    /**
     * Returns the shared instance, creating it on first use.
     *
     * @return instance
     */
    public static synchronized AppOpenManager getInstance() {
        // Created lazily; the method is synchronized so that concurrent first calls still get the
        // same instance.
        if (instance == null) {
            instance = new AppOpenManager();
        }
        return instance;
    }

    /**
     * Starts a request unless disabled, already loading, or already holding a showable ad. The
     * callback is built before the application check, so without an application nothing is
     * requested and isLoading stays false.
     */
    public final void loadAd() {
        if (isDisabled) {
            return;
        }
        if (isLoading) {
            return;
        }
        if (isAdAvailable()) {
            return;
        }
        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(final AppOpenAd ad) {
                AppOpenManager.this.appOpenAd = ad;
                AppOpenManager.this.loadTime = (new Date()).getTime();
                isLoading = false;
                if (loadListener != null) {
                    loadListener.onAdLoaded();
                }
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                if (loadListener != null) {
                    loadListener.onAdLoadFailed();
                }
                // Clearing the flag on failure lets the next loadAd call retry; appOpenAd keeps
                // whatever it held before.
                isLoading = false;
            }
        };
        final AdRequest request = new AdRequest.Builder().build();
        if (application == null) {
            return;
        }
        AppOpenAd.load(application, application.getResources().getString(R.string.admob_app_open_id), request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
        // Set after the request so that further loadAd calls return early until one of the
        // callbacks clears it.
        isLoading = true;
        if (loadListener != null) {
            loadListener.onAdStartLoad();
        }
    }


    /**
     * Check if ad exists and can be shown.
     */
    public final boolean isAdAvailable() {
        // Four hours is 14,400,000 ms, so an ad loaded three hours ago that was last shown 40 s
        // ago with multiplier 1 is available. A loaded ad still inside the show gap counts as
        // unavailable, so showAdIfReady calls loadAd, and the new result replaces appOpenAd.
        return appOpenAd != null
                && (new Date()).getTime() - loadTime
                < (4 * 3600000) /* 4 hours */
                && isShowIntervalElapsed();
    }

    public final boolean isShowIntervalElapsed() {
        // The cast to long makes the product be computed in long arithmetic. Example: shown 20 s
        // ago with multiplier 1 gives 20000 < 30000, so the interval has not elapsed.
        return showTime == 0 || (new Date()).getTime() - showTime >= (TIMEOUT_DEFAULT_MILLIS * (long) intervalMultiplier);
    }

    public final void showAdIfReady() {
        if (isDisabled) {
            if (showListener != null) {
                showListener.onAdNotShown();
            }
            return;
        }
        // An ad already on screen returns silently, while an unavailable ad reports onAdNotShown
        // and triggers loadAd.
        if (isShowingAd || !isAdAvailable()) {
            if (isShowingAd) {
                return;
            }
            if (showListener != null) {
                showListener.onAdNotShown();
            }
            if (!isAdAvailable()) {
                loadAd();
                return;
            } else {
                return;
            }
        }
        if (isShowBlocked) return;

        FullScreenContentCallback fullScreenContentCallback =
                new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        if (showListener != null) {
                            showListener.onAdDismissed();
                        }
                        // Dropping the shown ad first makes isAdAvailable false, so the following
                        // loadAd actually requests a new ad.
                        appOpenAd = null;
                        isShowingAd = false;
                        loadAd();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // A failed show keeps appOpenAd, so a later call can try the same ad
                        // again.
                        isShowingAd = false;
                        if (showListener != null) {
                            showListener.onAdNotShown();
                        }
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        if (showListener != null) {
                            showListener.onAdShowed();
                        }
                        // Recording the show time restarts the gap checked by
                        // isShowIntervalElapsed.
                        showTime = (new Date()).getTime();
                        isShowingAd = true;
                    }
                };
        appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
        // With no tracked activity nothing is shown and no listener is called.
        if (currentActivity != null) {
            appOpenAd.show(currentActivity);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Both started and resumed record the activity, so the ad targets the one that most
        // recently came forward.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared when any activity is destroyed, even one that is not current, so shows are
        // skipped until the next start or resume sets it again.
        currentActivity = null;
    }

    /**
     * LifecycleObserver method that shows the app open ad when the app moves to foreground.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        showAdIfReady();
    }
}
