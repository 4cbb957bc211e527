/*
 * Click handler for the result fragment that pops the hosting activity's fragment back stack.
 */
package app.qrcode.listeners;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

import com.mirorix.documentreader.pdfreader.views.fragments.qr_code.ResultCreateFragment;

public final class NavigateBackClickListener implements View.OnClickListener {
    public final ResultCreateFragment fragment;

    @Override
    public final void onClick(View view) {
        ResultCreateFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // A fragment not attached to an activity returns null here, and the click then does
        // nothing.
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            if (supportFragmentManager != null) {
                // popBackStack only enqueues the pop; the fragment manager carries it out
                // asynchronously.
                supportFragmentManager.popBackStack();
            }
        }
    }

    public NavigateBackClickListener(ResultCreateFragment resultCreateFragment) {
        this.fragment = resultCreateFragment;
    }
}
