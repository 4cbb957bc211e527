package app.iap;

import a8.j_2;

import com.google.firebase.perf.util.Timer;

import java.util.ArrayList;
import java.util.HashSet;

import kotlin.jvm.internal.Intrinsics;

import v.f0_2;
import v.g0_2;
import v.l_2;
import v.z_2;

import v4.t_2;

public final class ProductQueryTask implements Runnable {
    public final int type;
    public final Object payload;
    public final Object owner;

    public ProductQueryTask(int type, Object payload, Object owner) {
        this.type = type;
        this.payload = payload;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // The type selects the meaning of payload and owner. 0 means a list of product ids and a
        // BillingManager. Any other value means a j_2 collector and a Timer.
        switch (type) {
            case 0: {
                Iterable productIds = (ArrayList) payload;
                BillingManager manager = (BillingManager) owner;
                Intrinsics.checkNotNullParameter(manager, "this$0");
                // Presized to the number of ids.
                ArrayList products = new ArrayList<>(pb.d_2.t(productIds));
                for (String productId : (Iterable<String>) productIds) {
                    l_2.b_2.a_2 builder = new l_2.b_2.a_2();
                    builder.a = productId;
                    builder.b = "inapp";
                    // One null id aborts the whole query before anything reaches the billing
                    // client.
                    if (productId == null) {
                        throw new IllegalArgumentException("Product id must be provided.");
                    }
                    products.add(new l_2.b_2(builder));
                }
                l_2.a_2 newBuilder = new l_2.a_2();
                // An empty id list is rejected with IllegalArgumentException.
                if (products.isEmpty()) {
                    throw new IllegalArgumentException("Product list cannot be empty.");
                }
                HashSet productTypes = new HashSet<>();
                for (l_2.b_2 product : (ArrayList<l_2.b_2>) products) {
                    // "play_pass_subs" is exempt from the single-type rule. Every id here is built
                    // as "inapp", so the check passes.
                    if (!"play_pass_subs".equals(product.b)) {
                        productTypes.add(product.b);
                    }
                }
                if (productTypes.size() > 1) {
                    throw new IllegalArgumentException("All products should be of the same product type.");
                }
                newBuilder.a = t_2.k(products);
                v.b_2 billingClient = manager.billingClient;
                // Without a billing client the listener is never called, not even with an empty
                // list.
                if (billingClient != null) {
                    l_2 params = new l_2(newBuilder);
                    ProductDetailsListener listener = new ProductDetailsListener(manager);
                    // Each failing branch reports its result with an empty product list.
                    if (!billingClient.f()) {
                        listener.onPurchasesResponse(z_2.j, new ArrayList<>());
                    } else if (!billingClient.p) {
                        int ignored = v4.i_2.a;
                        listener.onPurchasesResponse(z_2.o, new ArrayList<>());
                    } else if (billingClient.j(new f0_2(billingClient, params, listener), 30000L,
                            new g0_2(0, listener), billingClient.g()) == null) {
                        listener.onPurchasesResponse(billingClient.i(), new ArrayList<>());
                    }
                }
                return;
            }
            default: {
                j_2 collector = (j_2) payload;
                Timer timer = (Timer) owner;
                v7.a_2 logger = j_2.f;
                d8.b_2 reading = collector.b(timer);
                // A null reading is dropped rather than added.
                if (reading != null) {
                    collector.b.add(reading);
                }
                return;
            }
        }
    }
}
