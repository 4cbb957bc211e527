package app.qr.listeners;

import androidx.lifecycle.Observer;

import app.adapter.CreateQRAdapter;
import kotlin.jvm.internal.Intrinsics;

import com.mirorix.documentreader.pdfreader.views.fragments.qr_code.CreateFragment;

import java.util.List;

/**
 * Replaces the barcode adapter's items with each list that is emitted.
 */
public final class BarcodeListObserver implements Observer {
    public final CreateFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        CreateFragment this$0 = this.fragment;
        List it = (List) obj;
        int requestCode = CreateFragment.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The adapter must be set before the first emission. Otherwise the uninitialized-property
        // error is thrown naming "adapterRCBarcode".
        CreateQRAdapter createQRAdapter = this$0.adapterRCBarcode;
        if (createQRAdapter != null) {
            Intrinsics.checkNotNullExpressionValue(it, "it");
            // Clear then addAll swaps in the whole list, and an empty list empties the view.
            createQRAdapter.items.clear();
            createQRAdapter.items.addAll(it);
            createQRAdapter.notifyDataSetChanged();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapterRCBarcode");
            throw null;
        }
    }

    public BarcodeListObserver(CreateFragment createFragment) {
        this.fragment = createFragment;
    }
}
