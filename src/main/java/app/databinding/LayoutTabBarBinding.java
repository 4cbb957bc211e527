/*
 * Wraps a tab bar layout whose root is its only exposed view, with zero local fields registered.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding that exposes no views beyond its root.
 */
public abstract class LayoutTabBarBinding extends ViewDataBinding {

    public LayoutTabBarBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
