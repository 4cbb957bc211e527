/*
 * Handles a long press in the screenshot editor. It calls clearAll on the draw view of the
 * activity's EditImageBinding, then slides the tool layout's root with false, which is the same
 * call the redo listener ends with.
 */
package app.screenshot.actions;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mirorix.documentreader.pdfreader.bases.BaseActivity;
import com.mirorix.documentreader.pdfreader.views.activities.screenshot.ScreenshotActivity;

import app.databinding.EditImageBinding;
import app.databinding.LayoutDrawViewBinding;

/** On long press, clears the drawing and hides the draw tools. */
public final class ClearDrawLongClickListener implements View.OnLongClickListener {

    public final ScreenshotActivity activity;
    public final LayoutDrawViewBinding binding;

    public ClearDrawLongClickListener(
            LayoutDrawViewBinding binding,
            ScreenshotActivity activity) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final boolean onLongClick(View v) {
        BaseActivity baseActivity = activity;
        LayoutDrawViewBinding drawTools = binding;
        ((EditImageBinding) baseActivity.getBinding()).drawView.clearAll();
        ConstraintLayout constraintLayout = drawTools.rootLayout;
        ScreenshotActivity.slideLayout(constraintLayout, false);
        // Returning true marks the long press as consumed, so the view does not also dispatch a
        // click for it.
        return true;
    }
}
