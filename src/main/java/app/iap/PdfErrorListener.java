/*
 * Serves two unrelated callbacks from one class: a product-details response for BillingIapService
 * and the PDF viewer's load-error callback for PdfReaderActivity. onPurchasesResponse hands the
 * list to the service's listener. Then, when subscriptions are supported, it logs the pricing
 * phases of each subscription offer. onError shows the activity's password dialog for a
 * password-protected PDF and a try-again toast for anything else.
 */
package app.iap;

import android.app.Dialog;
import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.mirorix.documentreader.pdfreader.R;
import com.mirorix.documentreader.pdfreader.views.activities.documents.PdfReaderActivity;
import com.shockwave.pdfium.PdfPasswordException;

import java.util.ArrayList;
import java.util.List;

import util.CollectionUtils;
import kotlin.jvm.internal.Intrinsics;

import com.android.billingclient.api.ProductDetails;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import ui.touch.ToastUtils;

/**
 * The owner is cast per method. onPurchasesResponse needs a BillingIapService and onError needs a
 * PdfReaderActivity, and any other owner throws ClassCastException.
 */
public final class PdfErrorListener implements OnErrorListener {
    /**
     * Typed Object and cast per call, so one instance serves only the method that matches its
     * owner.
     */
    public final Object owner;

    public PdfErrorListener(Object owner) {
        this.owner = owner;
    }

    /**
     * The list is raw, and the loop casts its elements to ProductDetails. A null list fails at
     * isEmpty only when subscriptions are enabled, since the && stops earlier otherwise.
     */
    public final void onPurchasesResponse(BillingResult billingResult, ArrayList productDetailsList) {
        BillingIapService manager = (BillingIapService) this.owner;
        // A null owner stops here with an exception before anything else runs.
        Intrinsics.checkNotNullParameter(manager, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // getListener is the Kotlin property listener of BillingIapService, read at call time.
        BillingIapService.Listener listener = manager.getListener();
        if (listener != null) {
            // The listener gets the list even when it is empty, as on every failure path. The
            // billing result itself is not passed on.
            listener.onResult(productDetailsList);
        }
        // Per-product handling runs only with subscriptions enabled and at least one product.
        if (manager.getSubscriptionsEnabled() && !productDetailsList.isEmpty()) {
            // For example, one product of another type with two offers gives two log lines, while
            // an "inapp" product gives none.
            for (ProductDetails productDetails : (ArrayList<ProductDetails>) productDetailsList) {
                // "inapp" products only read their one-time offer. Any other type logs each
                // subscription offer with its pricing phases.
                if (Intrinsics.areEqual(productDetails.getProductType(), "inapp")) {
                    Intrinsics.checkNotNullExpressionValue(productDetails.getProductId(), "productDetails.productId");
                    productDetails.getOneTimePurchaseOfferDetails();
                } else {
                    String productId = productDetails.getProductId();
                    Intrinsics.checkNotNullExpressionValue(productId, "productDetails.productId");
                    Iterable iterable = productDetails.getSubscriptionOfferDetails();
                    // A product without offers is skipped silently.
                    if (iterable != null) {
                        ArrayList offers = new ArrayList<>(CollectionUtils.sizeOrDefault(iterable));
                        for (ProductDetails.SubscriptionOfferDetails offer : (Iterable<ProductDetails.SubscriptionOfferDetails>) iterable) {
                            // The phase list goes into the log through its own toString.
                            List phases = offer.getPricingPhases().getPricingPhaseList();
                            Intrinsics.checkNotNullExpressionValue(phases, "subscription.pricingPhases.pricingPhaseList");
                            // Log.d returns the number of bytes written, and that count is what
                            // offers collects.
                            offers.add(Integer.valueOf(Log.d("BillingIapService", "product SUB name = " + productId + " price = " + phases)));
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onError(Throwable error) {
        PdfReaderActivity activity = (PdfReaderActivity) this.owner;
        int initialPage = PdfReaderActivity.INITIAL_PAGE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // A password error opens the password dialog, if one was created. Any other error shows
        // the try-again toast.
        if (error instanceof PdfPasswordException) {
            activity.getViewModel().getClass();
            // With no dialog, a password error gives no feedback at all, not even the toast.
            Dialog dialog = activity.passwordDialog;
            if (dialog != null) {
                dialog.show();
            }
        } else {
            // Every non-password error gets this one message; the Throwable itself is neither
            // logged nor shown.
            String string = activity.getResources().getString(R.string.text_try_again);
            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.text_try_again)");
            ToastUtils.showToast(activity, string);
        }
    }
}
