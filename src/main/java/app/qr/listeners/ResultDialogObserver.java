package app.qr.listeners;

import android.content.Context;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import com.mirorix.documentreader.pdfreader.views.fragments.qr_code.ResultCreateFragment;

import dialogs.ShareQRDialog;

/**
 * Opens a new share dialog for each emitted string.
 */
public final class ResultDialogObserver implements Observer {
    public final ResultCreateFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        ResultCreateFragment this$0 = this.fragment;
        String it = (String) obj;
        int zeroIndex = ResultCreateFragment.ZERO_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Needs an attached fragment. A null string throws at the check, before any dialog is
        // built.
        Context requireContext = this$0.requireContext();
        Intrinsics.checkNotNullExpressionValue(it, "it");
        new ShareQRDialog(requireContext, it).show();
    }

    public ResultDialogObserver(ResultCreateFragment resultCreateFragment) {
        this.fragment = resultCreateFragment;
    }
}
