/*
 * Flips eraser mode on the screenshot's DrawView and copies the new flag into the view's current
 * drawing options. It then redraws, updates the eraser button's selected state and slides the draw
 * tool panel closed. The DrawView is taken from the activity's binding cast to EditImageBinding,
 * so the activity must use that layout.
 */
package app.screenshot.actions;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mirorix.documentreader.pdfreader.bases.BaseActivity;
import com.mirorix.documentreader.pdfreader.views.activities.screenshot.ScreenshotActivity;
import com.mirorix.documentreader.pdfreader.views.customs.draw.DrawView;

import app.databinding.EditImageBinding;
import app.databinding.LayoutDrawViewBinding;

/** Toggles the eraser on {@link DrawView} and marks the tool button selected to match. */
public final class ToggleEraserClickListener implements View.OnClickListener {

    public final ScreenshotActivity activity;
    public final LayoutDrawViewBinding binding;

    public ToggleEraserClickListener(
            LayoutDrawViewBinding binding,
            ScreenshotActivity activity) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onClick(View v) {
        BaseActivity baseActivity = activity;
        LayoutDrawViewBinding settingsBaseBinding = binding;
        // The binding is read on every click, so the listener acts on whichever DrawView the
        // activity holds at that moment.
        DrawView drawView = ((EditImageBinding) baseActivity.getBinding()).drawView;
        // A second click restores the previous mode; nothing else in this listener changes the
        // flag.
        drawView.eraserEnabled = !drawView.eraserEnabled;
        // The current options are kept equal to the view's flag, so both always agree after a
        // toggle.
        drawView.getCurrentOptions().setEraserOn(drawView.eraserEnabled);
        // Redraws so the mode change shows at once.
        drawView.invalidate();
        // Selection is read back from the view after toggling, so the button matches the new
        // state: off becomes on and the button is selected.
        settingsBaseBinding.imageDrawEraser.setSelected(
                ((EditImageBinding) baseActivity.getBinding()).drawView.eraserEnabled);
        ConstraintLayout constraintLayout = settingsBaseBinding.rootLayout;
        // The tool panel closes after every toggle.
        ScreenshotActivity.slideLayout(constraintLayout, false);
    }
}
