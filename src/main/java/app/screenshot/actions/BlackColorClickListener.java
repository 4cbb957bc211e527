/*
 * Switches the screenshot drawing color to black. The color resource is resolved with no theme and
 * applied to the draw view and to both circle previews in the tool layout. The black swatch is
 * then passed to highlightTool. The blue, pink, brown and green color listeners follow these same
 * steps.
 */
package app.screenshot.actions;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.res.ResourcesCompat;

import com.mirorix.documentreader.pdfreader.R;
import com.mirorix.documentreader.pdfreader.views.activities.screenshot.ScreenshotActivity;

import app.databinding.EditImageBinding;
import app.databinding.LayoutDrawViewBinding;

/** Sets black draw color. */
public final class BlackColorClickListener implements View.OnClickListener {

    public final ScreenshotActivity activity;
    public final LayoutDrawViewBinding binding;

    public BlackColorClickListener(
            LayoutDrawViewBinding binding,
            ScreenshotActivity activity) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onClick(View v) {
        ScreenshotActivity screenshotActivity = activity;
        LayoutDrawViewBinding drawTools = binding;
        int black = ResourcesCompat.getColor(
                screenshotActivity.getResources(), R.color.color_black, null);
        ((EditImageBinding) screenshotActivity.getBinding()).drawView.setColor(black);
        // Both previews take the same value as the draw view, so the tool panel shows the color
        // that new strokes will use.
        drawTools.firstCircleView.setColor(black);
        drawTools.secondCircleView.setColor(black);
        AppCompatImageView blackView = drawTools.includedLayout.imageColorBlack;
        screenshotActivity.highlightTool(blackView);
    }
}
