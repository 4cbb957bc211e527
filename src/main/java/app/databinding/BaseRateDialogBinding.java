/*
 * Abstract binding for a rating dialog: a close icon, a picture, a ScaleRatingBar for picking
 * stars and a rate-us text. ivClose and ivRate are both ImageViews, so the subclass must pass them
 * in exactly this order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.willy.ratingbar.ScaleRatingBar;

public abstract class BaseRateDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivRate;

    @NonNull
    public final ScaleRatingBar scaleRatingBar;

    @NonNull
    public final TextView tvRateUs;

    public BaseRateDialogBinding(Object _bindingComponent, View _root, ImageView ivClose, ImageView ivRate, ScaleRatingBar scaleRatingBar, TextView tvRateUs) {
        super(_bindingComponent, _root, 0);
        this.ivClose = ivClose;
        this.ivRate = ivRate;
        this.scaleRatingBar = scaleRatingBar;
        this.tvRateUs = tvRateUs;
    }
}
