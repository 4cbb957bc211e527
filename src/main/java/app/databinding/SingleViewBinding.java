/*
 * Holds the single colour swatch view of a colour list item, with no data observed.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the colour swatch view (id vColor) of item_color. databinding.ItemColorBindingImpl is the
 * concrete class.
 */
public abstract class SingleViewBinding extends ViewDataBinding {
    @NonNull
    public final View viewColor;

    public SingleViewBinding(Object bindingComponent, View root, View viewColor) {
        // Zero local fields, since the swatch is bound to no observable value.
        super(bindingComponent, root, 0);
        this.viewColor = viewColor;
    }
}
