package ad.callback;

/**
 * Callbacks for an ad loading, failing to load, and being shown.
 */
public interface AdListener2 {
    void onAdLoaded();

    void onAdFailedToLoad();

    void onAdShown();

}
