/*
 * Mirrors a Boolean loading flag from LiveData onto the activity's loading dialog: true shows it,
 * and false hides it.
 */
package app.screenshot.actions;

import androidx.lifecycle.Observer;

import com.mirorix.documentreader.pdfreader.bases.BaseActivity;
import com.mirorix.documentreader.pdfreader.views.activities.screenshot.ViewScreenshotActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingStateObserver implements Observer {
    public final ViewScreenshotActivity activity;

    public LoadingStateObserver(ViewScreenshotActivity screenshotActivity) {
        this.activity = screenshotActivity;
    }

    @Override
    public final void onChanged(Object value) {
        BaseActivity activity = this.activity;
        Boolean isLoading = (Boolean) value;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // A null flag throws here instead of being read as false.
        Intrinsics.checkNotNullExpressionValue(isLoading, "isLoadingData");
        // The return keeps a true flag from also reaching the hide call below.
        if (isLoading) {
            activity.showLoadingDialog();
            return;
        }
        activity.hideLoadingDialog();
    }
}
