package ad.callback;

/**
 * Subclasses must handle the ad being shown and dismissed. Overriding onAdNotShown is optional.
 */
public abstract class AdAdapter {
    public void onAdNotShown() {
    }

    public abstract void onAdShowed();

    public abstract void onAdDismissed();
}
