/*
 * A Runnable that calls the tracker's auto-close callback while holding the tracker's monitor. It
 * therefore cannot overlap other code that is synchronized on the same tracker.
 */
package androidx.room;

public final class AutoCloseRunnable implements Runnable {
    public final InvalidationTracker tracker;

    public AutoCloseRunnable(InvalidationTracker invalidationTracker) {
        this.tracker = invalidationTracker;
    }

    @Override
    public final void run() {
        InvalidationTracker invalidationTracker = this.tracker;
        // The locks are taken in the order tracker first, then its table tracker. Code elsewhere
        // that takes both should keep this order to avoid deadlock.
        synchronized (invalidationTracker) {
            invalidationTracker.onAutoCloseCallback();
        }
    }
}
