/*
 * Adds no fields: the constructor passes both views straight to EmptyLayoutBinding, so all
 * behaviour is the parent's.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.databinding.EmptyLayoutBinding;

/**
 * layout_empty under the name the directory binding uses; EmptyLayoutBindingImpl is the concrete class.
 */
public abstract class LayoutEmptyBinding extends EmptyLayoutBinding {

    /**
     * ivEmpty then txtEmpty, the parent's order.
     */
    public LayoutEmptyBinding(Object _bindingComponent, View _root, ImageView ivEmpty,
        TextView txtEmpty) {
        super(_bindingComponent, _root, ivEmpty, txtEmpty);
    }
}
