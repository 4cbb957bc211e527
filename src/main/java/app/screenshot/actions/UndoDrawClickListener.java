/*
 * Asks the screenshot's DrawView to undo, then slides the draw tool panel shut. The DrawView is
 * found through the activity's binding cast to EditImageBinding, and what happens with an empty
 * history is left to DrawView.
 */
package app.screenshot.actions;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mirorix.documentreader.pdfreader.bases.BaseActivity;
import com.mirorix.documentreader.pdfreader.views.activities.screenshot.ScreenshotActivity;

import app.databinding.EditImageBinding;
import app.databinding.LayoutDrawViewBinding;

/** On click, undoes the last stroke and hides the draw tools. */
public final class UndoDrawClickListener implements View.OnClickListener {

    public final ScreenshotActivity activity;
    public final LayoutDrawViewBinding binding;

    /**
     * The parameter order is binding then activity, the same as in the eraser listener.
     */
    public UndoDrawClickListener(
            LayoutDrawViewBinding binding,
            ScreenshotActivity activity) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onClick(View v) {
        BaseActivity baseActivity = activity;
        LayoutDrawViewBinding binding = this.binding;
        ((EditImageBinding) baseActivity.getBinding()).drawView.undo();
        // rootLayout comes from the draw-tools binding passed in, not from the activity's binding.
        ConstraintLayout constraintLayout = binding.rootLayout;
        // The tool panel is hidden after undoing, as after the other draw actions.
        ScreenshotActivity.slideLayout(constraintLayout, false);
    }
}
