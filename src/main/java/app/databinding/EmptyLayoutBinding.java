package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the empty-state layout, which is also nested inside the document list binding.
 */
public abstract class EmptyLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivEmpty;
    @NonNull
    public final TextView txtEmpty;

    public EmptyLayoutBinding(Object _bindingComponent, View _root, ImageView ivEmpty,
        TextView txtEmpty) {
        super(0, _root, _bindingComponent);
        this.ivEmpty = ivEmpty;
        this.txtEmpty = txtEmpty;
    }


}
