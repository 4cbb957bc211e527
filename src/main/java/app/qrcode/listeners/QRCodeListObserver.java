/*
 * Observes the QR code model list and copies it into the create fragment's adapterRCQRCode, the QR
 * counterpart of BarcodeListObserver.
 */
package app.qrcode.listeners;

import androidx.lifecycle.Observer;

import app.adapter.CreateQRAdapter;
import kotlin.jvm.internal.Intrinsics;

import com.mirorix.documentreader.pdfreader.views.fragments.qr_code.CreateFragment;

import java.util.List;

public final class QRCodeListObserver implements Observer {
    public final CreateFragment fragment;

    @Override
    public final void onChanged(Object value) {
        CreateFragment fragment = this.fragment;
        List models = (List) value;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        CreateQRAdapter createQRAdapter = fragment.adapterRCQRCode;
        // A null adapter field throws Kotlin's uninitialized-property exception naming
        // adapterRCQRCode; otherwise the items are replaced in place and the whole list is
        // redrawn.
        if (createQRAdapter != null) {
            Intrinsics.checkNotNullExpressionValue(models, "models");
            createQRAdapter.items.clear();
            createQRAdapter.items.addAll(models);
            createQRAdapter.notifyDataSetChanged();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapterRCQRCode");
            throw null;
        }
    }

    public QRCodeListObserver(CreateFragment createFragment) {
        this.fragment = createFragment;
    }
}
