package app.iap;

import android.app.Dialog;
import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.mirorix.documentreader.pdfreader.R;
import com.mirorix.documentreader.pdfreader.views.activities.documents.PdfReaderActivity;
import com.shockwave.pdfium.PdfPasswordException;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import v.h_2;

import app.callbacks.ErrorCallback;
import ui.touch.ToastUtils;

/**
 * The owner is cast per method. onPurchasesResponse needs a BillingManager and onError needs a
 * PdfReaderActivity, and any other owner throws ClassCastException.
 */
public final class ProductDetailsListener implements ErrorCallback {
    public final Object owner;

    public ProductDetailsListener(Object owner) {
        this.owner = owner;
    }

    public final void onPurchasesResponse(BillingResult billingResult, ArrayList productDetailsList) {
        BillingManager manager = (BillingManager) this.owner;
        Intrinsics.checkNotNullParameter(manager, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        BillingManager.Listener listener = manager.listener;
        if (listener != null) {
            // The listener gets the list even when it is empty, as on every failure path. The
            // billing result itself is not passed on.
            listener.onResult(productDetailsList);
        }
        // Per-product handling runs only with subscriptions enabled and at least one product.
        if (manager.subscriptionsEnabled && !productDetailsList.isEmpty()) {
            for (h_2 productDetails : (ArrayList<h_2>) productDetailsList) {
                // "inapp" products only call a(). Any other type logs each subscription offer with
                // its pricing phases.
                if (Intrinsics.areEqual(productDetails.d, "inapp")) {
                    Intrinsics.checkNotNullExpressionValue(productDetails.c, "productDetails.productId");
                    productDetails.a();
                } else {
                    String productId = productDetails.c;
                    Intrinsics.checkNotNullExpressionValue(productId, "productDetails.productId");
                    Iterable iterable = productDetails.h;
                    // A product without offers is skipped silently.
                    if (iterable != null) {
                        ArrayList offers = new ArrayList<>(pb.d_2.t(iterable));
                        for (h_2.d_2 offer : (Iterable<h_2.d_2>) iterable) {
                            ArrayList phases = offer.a.a;
                            Intrinsics.checkNotNullExpressionValue(phases, "subscription.pricingPhases.pricingPhaseList");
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
            Dialog dialog = activity.passwordDialog;
            if (dialog != null) {
                dialog.show();
            }
        } else {
            String string = activity.getResources().getString(R.string.text_try_again);
            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.text_try_again)");
            ToastUtils.showToast(activity, string);
        }
    }
}
