/*
 * Declares a share-and-delete bar: a root layout, share and delete layouts, and their icons. A
 * concrete subclass's constructor fills the fields once, and there is no bindable variable.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ShareDeleteBaseBinding extends ViewDataBinding {

    public static final int NONE = 0;

    @NonNull
    public final ImageView deleteIcon;
    @NonNull
    public final ImageView shareIcon;
    @NonNull
    public final LinearLayout deleteLayout;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout shareLayout;


    /**
     * Parameter order is delete icon, share icon, delete layout, root, share layout; a subclass
     * must pass the views in exactly this order.
     */
    public ShareDeleteBaseBinding(Object _bindingComponent, View _root,
                                  ImageView deleteIcon, ImageView shareIcon, LinearLayout deleteLayout,
                                  LinearLayout rootLayout, LinearLayout shareLayout) {
        // Zero local fields: no observable data is watched.
        super(_bindingComponent, _root, 0);
        this.deleteIcon = deleteIcon;
        this.shareIcon = shareIcon;
        this.deleteLayout = deleteLayout;
        this.rootLayout = rootLayout;
        this.shareLayout = shareLayout;
    }

}
