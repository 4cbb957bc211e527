/*
 * Handles a click on the screenshot editor's redo control. When the draw view holds undone paths,
 * it moves the last one and its paint options back into the drawn paths and redraws. It then
 * slides the draw-tool layout with false, whether or not anything was redone. The owner must be a
 * ScreenshotActivity whose binding is an EditImageBinding, and the payload must be a
 * LayoutDrawViewBinding. Every kind value takes this single default branch.
 */
package app.clicks;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mirorix.documentreader.pdfreader.bases.BaseActivity;
import com.mirorix.documentreader.pdfreader.views.activities.screenshot.ScreenshotActivity;
import com.mirorix.documentreader.pdfreader.views.customs.draw.DrawView;

import draw.path.PaintOptions;
import draw.path.RecordedPath;

import app.databinding.EditImageBinding;
import app.databinding.LayoutDrawViewBinding;

import java.util.Collection;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class MultiClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public MultiClickListener(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            default: {
                BaseActivity activity = (ScreenshotActivity) owner;
                LayoutDrawViewBinding binding = (LayoutDrawViewBinding) payload;
                DrawView view = ((EditImageBinding) activity.getBinding()).drawView;
                if (!view.mUndonePaths.keySet().isEmpty()) {
                    // Redo: move the most recently undone path back to the drawn paths
                    Set<RecordedPath> keys = view.mUndonePaths.keySet();
                    // Kotlin's last throws on an empty collection, so the emptiness check above
                    // has to stay. The key is then paired with the last of values(), which relies
                    // on keySet and values iterating in the same order.
                    RecordedPath redoPath = CollectionsKt.last(keys);
                    Collection<PaintOptions> values = view.mUndonePaths.values();
                    PaintOptions redoPaintOptions = CollectionsKt.last(values);
                    view.mPaths.put(redoPath, redoPaintOptions);
                    // Removing after the put leaves the redone path only in mPaths, so a second
                    // redo picks the next undone entry.
                    view.mUndonePaths.remove(redoPath);
                    view.invalidate();
                }
                ConstraintLayout constraintLayout = binding.rootLayout;
                ScreenshotActivity.slideLayout(constraintLayout, false);
                break;
            }
        }
    }
}
