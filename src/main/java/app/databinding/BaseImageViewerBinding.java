/*
 * Abstract binding around one SubsamplingScaleImageView, a widget that shows large images by
 * decoding tiles for the current zoom; the constructor stores the view a subclass found.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public abstract class BaseImageViewerBinding extends ViewDataBinding {
    @NonNull
    public final SubsamplingScaleImageView imageViewer;

    public BaseImageViewerBinding(Object _bindingComponent, View _root, SubsamplingScaleImageView imageViewer) {
        super(_bindingComponent, _root, 0);
        this.imageViewer = imageViewer;
    }
}
