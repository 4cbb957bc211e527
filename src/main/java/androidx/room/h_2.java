package androidx.room;

import java.util.Arrays;

public final class h_2 implements Runnable {
    public final InvalidationTracker a;

    public h_2(InvalidationTracker invalidationTracker) {
        this.a = invalidationTracker;
    }

    @Override
    public final void run() {
        InvalidationTracker invalidationTracker = this.a;
        // The locks are taken in the order tracker first, then its table tracker. Code elsewhere
        // that takes both should keep this order to avoid deadlock.
        synchronized (invalidationTracker) {
            invalidationTracker.onAutoCloseCallback();
        }
    }
}
