package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding that exposes no views beyond its root.
 */
public abstract class BaseEmptyBinding extends ViewDataBinding {

    public BaseEmptyBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
