package app.qr.listeners;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

import com.mirorix.documentreader.pdfreader.views.fragments.qr_code.ResultCreateFragment;

/**
 * Behaves the same as NavigateBackClickListener: pops one back-stack entry.
 */
public final class NavigateBackFallbackClickListener implements View.OnClickListener {
    public final ResultCreateFragment fragment;

    @Override
    public final void onClick(View view) {
        ResultCreateFragment this$0 = this.fragment;
        int zeroIndex = ResultCreateFragment.ZERO_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Without an activity, or without a fragment manager, the click is ignored. The pop is
        // queued, not immediate.
        FragmentActivity activity = this$0.getActivity();
        if (activity != null) {
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            if (supportFragmentManager != null) {
                supportFragmentManager.popBackStack();
            }
        }
    }

    public NavigateBackFallbackClickListener(ResultCreateFragment resultCreateFragment) {
        this.fragment = resultCreateFragment;
    }
}
