/*
 * A Runnable that dispatches on an int type to act on a stored owner. Only type 0 is handled: it
 * casts owner to BillingIapService and calls queryPurchases. Any other type returns without doing
 * anything.
 */
package app.iap;

import kotlin.jvm.internal.Intrinsics;

public final class LaunchTask implements Runnable {
    public final int type;
    public final Object owner;

    public LaunchTask(int type, Object owner) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // The type selects the owner. 0 means a connected BillingIapService whose purchases are
        // restored.
        switch (type) {
            case 0: {
                BillingIapService manager = (BillingIapService) owner;
                Intrinsics.checkNotNullParameter(manager, "this$0");
                manager.queryPurchases();
                return;
            }
        }
    }
}
