/*
 * Declares the view fields of the image viewer screen: back and delete buttons, a zoomable image,
 * a pager, a list, the banner's host layout and the banner's own binding. A generated subclass
 * supplies all of them through the single constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

/**
 * The ad banner is a nested binding. The other fields are views, all set once in the constructor.
 */
public abstract class ActivityViewImageBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rlContainerBanner;
    @NonNull
    public final SubsamplingScaleImageView scaleImage;
    @NonNull
    public final ImageView ivBackScreenshot;
    @NonNull
    public final ImageView ivDeleteScreenshot;
    @NonNull
    public final AdBannerBottomBinding layoutAdBanner;
    @NonNull
    public final ViewPager vpImage;
    @NonNull
    public final RecyclerView rvImage;

    /**
     * The two ImageViews share a type: the first parameter becomes ivBackScreenshot and the second
     * ivDeleteScreenshot. Swapping the arguments would compile but cross the fields. The parameter
     * order also differs from the field order.
     */
    public ActivityViewImageBinding(Object _bindingComponent, View _root, ImageView ivBack,
        ImageView ivDelete, AdBannerBottomBinding layoutAdBanner
        , RelativeLayout rlContainerBanner, RecyclerView rvImage,
        SubsamplingScaleImageView scaleImage, ViewPager vpImage) {
        // One local field, for the binding of the included ad banner.
        super(_bindingComponent, _root, 1);
        this.rlContainerBanner = rlContainerBanner;
        this.scaleImage = scaleImage;
        this.ivBackScreenshot = ivBack;
        this.vpImage = vpImage;
        this.layoutAdBanner = layoutAdBanner;
        this.rvImage = rvImage;
        this.ivDeleteScreenshot = ivDelete;
    }


}
