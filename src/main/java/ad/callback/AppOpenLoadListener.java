/*
 * None of the three callbacks carries a reason, an ad object or a return value.
 */
package ad.callback;

/**
 * Callbacks for an app-open ad load: started, loaded, failed.
 */
public interface AppOpenLoadListener {
    void onAdLoaded();

    void onAdLoadFailed();

    void onAdStartLoad();

}
