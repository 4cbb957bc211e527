/*
 * Abstract binding that only holds the FrameLayout adViewContainer, which a subclass finds and
 * passes in; the 0 given to super means no observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseFrameBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adViewContainer;

    public BaseFrameBinding(Object _bindingComponent, View _root, FrameLayout adViewContainer) {
        super(_bindingComponent, _root, 0);
        this.adViewContainer = adViewContainer;
    }
}
