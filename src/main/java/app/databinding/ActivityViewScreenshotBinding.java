/*
 * Declares the fields of the screenshot list screen for the generated subclass to set once: back
 * and filter buttons, the ad container, the screenshot list, and the empty-state container with
 * its included binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the screenshot screen, filled in by ActivityViewScreenshotBindingImpl from its binding array.
 * emptyLayout is an included layout's binding, not a plain view.
 */
public abstract class ActivityViewScreenshotBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBackScreenshot;

    @NonNull
    public final ImageView ivFilter;

    @NonNull
    public final EmptyLayoutBinding layoutEmpty;

    @NonNull
    public final LinearLayout llContainerAd;

    @NonNull
    public final RelativeLayout rlContainerEmpty;

    @NonNull
    public final RecyclerView rvScreenshot;

    /**
     * Only the two ImageViews share a type here. Passing filter before back would compile but
     * would swap ivBackScreenshot and ivFilter.
     */
    public ActivityViewScreenshotBinding(Object _bindingComponent, View _root, ImageView ivBackScreenshot, ImageView ivFilter, EmptyLayoutBinding layoutEmpty, LinearLayout llContainerAd, RelativeLayout rlContainerEmpty, RecyclerView rvScreenshot) {
        // One local field, for the binding of the included empty layout.
        super(_bindingComponent, _root, 1);
        this.ivBackScreenshot = ivBackScreenshot;
        this.ivFilter = ivFilter;
        this.layoutEmpty = layoutEmpty;
        this.llContainerAd = llContainerAd;
        this.rlContainerEmpty = rlContainerEmpty;
        this.rvScreenshot = rvScreenshot;
    }
}
