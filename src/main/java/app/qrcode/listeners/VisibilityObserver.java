/*
 * Observes the encode-error flag and shows or hides the result fragment's content to match it.
 */
package app.qrcode.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import com.mirorix.documentreader.pdfreader.views.fragments.qr_code.ResultCreateFragment;

public final class VisibilityObserver implements Observer {
    public final ResultCreateFragment fragment;

    @Override
    public final void onChanged(Object value) {
        ResultCreateFragment fragment = this.fragment;
        Boolean encodeError = (Boolean) value;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // A null flag changes nothing. true sets the content to GONE, which also frees its layout
        // space, and false makes it VISIBLE again.
        if (encodeError != null) {
            if (encodeError) {
                fragment.setContentVisibility(View.GONE);
            } else {
                fragment.setContentVisibility(View.VISIBLE);
            }
        }
    }

    public VisibilityObserver(ResultCreateFragment resultCreateFragment) {
        this.fragment = resultCreateFragment;
    }
}
