package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Layout whose only exposed view is one FrameLayout.
 */
public abstract class BaseFrameBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;

    public BaseFrameBinding(Object _bindingComponent, View _root, FrameLayout frameLayout) {
        super(0, _root, _bindingComponent);
        this.frameLayout = frameLayout;
    }
}
