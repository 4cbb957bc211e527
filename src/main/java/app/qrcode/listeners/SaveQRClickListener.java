/*
 * Save button of the QR result screen: it builds a new QRCreate from the displayed result and the
 * view model's current style settings, and passes it to saveQrCreate.
 */
package app.qrcode.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import app.qrcode.CreateViewModel;
import app.qrcode.InsertQrCreateCoroutineKt;

import com.mirorix.documentreader.pdfreader.models.qr_code.QRCreate;
import com.mirorix.documentreader.pdfreader.views.fragments.qr_code.ResultCreateFragment;

public final class SaveQRClickListener implements View.OnClickListener {
    public final ResultCreateFragment resultCreateFragment;

    @Override
    public final void onClick(View view) {
        ResultCreateFragment fragment = this.resultCreateFragment;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        CreateViewModel viewModel = fragment.getViewModel();
        QRCreate resultQR = fragment.resultQR;
        // A null resultQR throws Kotlin's uninitialized-property exception and nothing is saved.
        if (resultQR != null) {
            // Date, value and type come from resultQR. Format, foreground colour and background
            // colour are read from the view model at click time, with 0 as the first argument and
            // false as the last.
            QRCreate create = new QRCreate(0, resultQR.getDateCreate(), resultQR.getValueCreate(), resultQR.getTypeCreate(), viewModel.getFormat(), viewModel.getForegroundColor(), viewModel.getBackgroundColor(), false);
            // Store the new entry from the view model's coroutine scope.
            InsertQrCreateCoroutineKt.saveQrCreate(viewModel, create);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("resultQR");
            throw null;
        }
    }

    public SaveQRClickListener(ResultCreateFragment resultCreateFragment) {
        this.resultCreateFragment = resultCreateFragment;
    }
}
