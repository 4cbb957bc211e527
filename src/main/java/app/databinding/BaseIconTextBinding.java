package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The remove-ads dialog's close icon, picture and remove-ads text. Both icons are ImageViews, so
 * argument order alone tells them apart.
 */
public abstract class BaseIconTextBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivExit;

    @NonNull
    public final ImageView ivRemoveAd;

    @NonNull
    public final TextView tvRemoveAd;

    public BaseIconTextBinding(Object _bindingComponent, View _root, ImageView ivExit, ImageView ivRemoveAd, TextView tvRemoveAd) {
        super(_bindingComponent, _root, 0);
        this.ivExit = ivExit;
        this.ivRemoveAd = ivRemoveAd;
        this.tvRemoveAd = tvRemoveAd;
    }
}
