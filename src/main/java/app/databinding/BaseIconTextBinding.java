package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Two icons and a text label. Both icons are ImageViews, so argument order alone decides which is
 * primary.
 */
public abstract class BaseIconTextBinding extends ViewDataBinding {
    @NonNull
    public final ImageView primaryIcon;

    @NonNull
    public final ImageView secondaryIcon;

    @NonNull
    public final TextView label;

    public BaseIconTextBinding(Object _bindingComponent, View _root, ImageView primaryIcon, ImageView secondaryIcon, TextView label) {
        super(0, _root, _bindingComponent);
        this.primaryIcon = primaryIcon;
        this.secondaryIcon = secondaryIcon;
        this.label = label;
    }
}
