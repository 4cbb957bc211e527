/*
 * Declares the image, title, subtitle and container of a file info item, which a concrete subclass
 * passes to the constructor; there is no bindable variable, so nothing here fills the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemInfoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView itemFileImage;
    @NonNull
    public final TextView itemFileSubtitle;
    @NonNull
    public final TextView itemFileTitle;
    @NonNull
    public final LinearLayout container;

    public ItemInfoBinding(Object _bindingComponent, View _root, ImageView itemFileImage, TextView itemFileSubtitle, TextView itemFileTitle, LinearLayout container) {
        // Zero local fields: the item watches no observable objects.
        super(_bindingComponent, _root, 0);
        this.itemFileImage = itemFileImage;
        this.itemFileSubtitle = itemFileSubtitle;
        this.itemFileTitle = itemFileTitle;
        this.container = container;
    }
}
