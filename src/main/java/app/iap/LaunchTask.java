package app.iap;

import fc.k0_2;

import jc.l_2;

import kotlin.jvm.internal.Intrinsics;

import app.reader.ReaderHost;
import app.reader.actions.PdfLoadErrorHandler;

public final class LaunchTask implements Runnable {
    public final int type;
    public final Object owner;

    public LaunchTask(int type, Object owner) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // The type selects the owner. 0 means a BillingManager whose coroutine is launched. Any
        // other value means a ReaderHost that gets a PdfLoadErrorHandler dispatched.
        switch (type) {
            case 0: {
                BillingManager manager = (BillingManager) owner;
                Intrinsics.checkNotNullParameter(manager, "this$0");
                kc.c_2 dispatcher = k0_2.a;
                v7.b_2.c(j9.c_2.b(l_2.a), null, new BillingManagerCoroutine(manager, null), 3);
                return;
            }
            default: {
                ReaderHost host = (ReaderHost) owner;
                host.dispatcher.dispatch(new PdfLoadErrorHandler(host));
                return;
            }
        }
    }
}
