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
public abstract class ScreenshotBinding3 extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rlToolbar;
    @NonNull
    public final SubsamplingScaleImageView scaleImage;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final AdBannerBottomBinding adBanner;
    @NonNull
    public final ViewPager vpImage;
    @NonNull
    public final RecyclerView rvImage;

    public ScreenshotBinding3(Object _bindingComponent, View _root, ImageView ivBack,
        ImageView ivDelete, AdBannerBottomBinding adBanner
        , RelativeLayout rlToolbar, RecyclerView rvImage,
        SubsamplingScaleImageView scaleImage, ViewPager vpImage) {
        // Passes 1, as the other base here that holds a nested binding does.
        super(1, _root, _bindingComponent);
        this.rlToolbar = rlToolbar;
        this.scaleImage = scaleImage;
        this.ivBack = ivBack;
        this.vpImage = vpImage;
        this.adBanner = adBanner;
        this.rvImage = rvImage;
        this.ivDelete = ivDelete;
    }


}
