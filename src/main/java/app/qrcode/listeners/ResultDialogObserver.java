/*
 * Shows a new ShareQRDialog for every path string the observed value delivers to the result
 * fragment.
 */
package app.qrcode.listeners;

import android.content.Context;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import com.mirorix.documentreader.pdfreader.views.fragments.qr_code.ResultCreateFragment;

import dialogs.ShareQRDialog;

public final class ResultDialogObserver implements Observer {
    public final ResultCreateFragment fragment;

    @Override
    public final void onChanged(Object value) {
        ResultCreateFragment fragment = this.fragment;
        String path = (String) value;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // requireContext throws IllegalStateException when the fragment is not attached, and a
        // null path fails Kotlin's null check, so the dialog is built only when both are present.
        Context requireContext = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(path, "path");
        new ShareQRDialog(requireContext, path).show();
    }

    public ResultDialogObserver(ResultCreateFragment resultCreateFragment) {
        this.fragment = resultCreateFragment;
    }
}
