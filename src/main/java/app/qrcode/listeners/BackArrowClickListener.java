/*
 * Handles the back arrow on the created-code result page by popping one entry off the hosting
 * activity's fragment back stack.
 */
package app.qrcode.listeners;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

import com.mirorix.documentreader.pdfreader.views.fragments.qr_code.ResultCreateFragment;

/**
 * Behaves the same as NavigateBackClickListener: pops one back-stack entry.
 */
public final class BackArrowClickListener implements View.OnClickListener {
    public final ResultCreateFragment fragment;

    @Override
    public final void onClick(View view) {
        ResultCreateFragment fragment = this.fragment;
        // A null field throws a NullPointerException naming "fragment" here, before any navigation
        // is tried.
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // Without an activity, or without a fragment manager, the click is ignored. The pop is
        // queued, not immediate.
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            if (supportFragmentManager != null) {
                supportFragmentManager.popBackStack();
            }
        }
    }

    public BackArrowClickListener(ResultCreateFragment resultCreateFragment) {
        this.fragment = resultCreateFragment;
    }
}
