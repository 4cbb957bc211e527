package ad.callback;

/**
 * Subclasses must handle close and load failure. Overriding onAdShown is optional.
 */
public abstract class AdAdapter {
    public void onAdShown() {
    }

    public abstract void onAdClosed();

    public abstract void onAdFailedToLoad();
}
