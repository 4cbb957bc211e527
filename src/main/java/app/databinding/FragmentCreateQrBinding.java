/*
 * An abstract holder for the create screen's views and its included banner binding. A concrete
 * subclass resolves every view and calls the constructor once, and after that the final fields
 * never change.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the create screen: back button, type title, input area, create button and an included
 * ad banner binding.
 */
public abstract class FragmentCreateQrBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCreate;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final BaseFrameBinding layoutAdBanner;
    @NonNull
    public final LinearLayout llViewAdd;
    @NonNull
    public final RelativeLayout rlContainerBanner;
    @NonNull
    public final TextView tvTypeCreate;

    public FragmentCreateQrBinding(Object _bindingComponent, View _root, Button btnCreate
        , ImageView imgBack, BaseFrameBinding layoutAdBanner
        , LinearLayout llViewAdd, RelativeLayout rlContent
        , TextView tvTypeCreate) {
        // One tracked local field, matching the single included binding layoutAdBanner.
        super(_bindingComponent, _root, 1);
        this.btnCreate = btnCreate;
        this.imgBack = imgBack;
        // layoutAdBanner is a child binding, not a view. The concrete class registers it as
        // contained, so it takes part in this binding's rebinds.
        this.layoutAdBanner = layoutAdBanner;
        this.llViewAdd = llViewAdd;
        // The parameter named rlContent is stored as rlContainerBanner, so callers use that name
        // for the view that holds the banner.
        this.rlContainerBanner = rlContent;
        this.tvTypeCreate = tvTypeCreate;
    }
}
