/*
 * Abstract binding for an empty-state view that holds an image and a text view. getTvEmpty() and
 * getIvImage() return those same two fields under other names.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class EmptyLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivEmpty;
    @NonNull
    public final TextView txtNoResult;

    /**
     * The txtEmpty argument is stored as txtNoResult, the field that getTvEmpty() returns.
     */
    public EmptyLayoutBinding(Object _bindingComponent, View _root, ImageView ivEmpty,
        TextView txtEmpty) {
        super(_bindingComponent, _root, 0);
        this.ivEmpty = ivEmpty;
        this.txtNoResult = txtEmpty;
    }

    // Kotlin users also read txtEmpty as tvEmpty and iv_empty as ivImage.
    @NonNull
    public TextView getTvEmpty() {
        return txtNoResult;
    }

    @NonNull
    public ImageView getIvImage() {
        return ivEmpty;
    }
}
