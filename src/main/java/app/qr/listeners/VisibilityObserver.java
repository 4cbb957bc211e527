package app.qr.listeners;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import com.mirorix.documentreader.pdfreader.views.fragments.qr_code.ResultCreateFragment;

/**
 * Shows or hides the result content from a Boolean flag.
 */
public final class VisibilityObserver implements Observer {
    public final ResultCreateFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        ResultCreateFragment this$0 = this.fragment;
        Boolean it = (Boolean) obj;
        int zeroIndex = ResultCreateFragment.ZERO_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // A null value changes nothing. True passes 8 and false passes 0, the values of View.GONE
        // and View.VISIBLE.
        if (it != null) {
            if (it) {
                this$0.setContentVisibility(8);
            } else {
                this$0.setContentVisibility(0);
            }
        }
    }

    public VisibilityObserver(ResultCreateFragment resultCreateFragment) {
        this.fragment = resultCreateFragment;
    }
}
