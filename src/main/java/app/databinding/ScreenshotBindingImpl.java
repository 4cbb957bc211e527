package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirorix.documentreader.pdfreader.R;

/**
 * Screenshot viewer binding whose bottom ad banner is a nested binding.
 */
public final class ScreenshotBindingImpl extends ScreenshotBinding3  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    public ScreenshotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots. Index 3, the rl_toolbar_view_image id, is mapped but not handed to the
        // parent.
        this(bindingComponent, root, ViewDataBinding.t(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ScreenshotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (AdBannerBottomBinding) bindings[2]
                , (android.widget.RelativeLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView) bindings[6]
                , (androidx.viewpager.widget.ViewPager) bindings[7]
                );
        // register this binding as the container of the included layout
        ViewDataBinding included = this.adBanner;
        if (included != null) {
            // This is done before r() runs, so the banner already holds this reference when r()
            // resets it.
            included.A = this;
        }
        ((RelativeLayout) bindings[0]).setTag(null);
        // rlToolbar here is index 1, the view that hosts the banner. It is not the view with the
        // toolbar id at index 3.
        this.rlToolbar.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        r();
    }

    @Override
    public final void b() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
        // Own flags are cleared first, then the nested banner runs its own pass.
        adBanner.c();
    }

    @Override
    public final boolean k() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending banner also makes this binding pending.
        if (adBanner.k()) {
            return true;
        }
        return false;
    }

    @Override
    public final void r() {
        synchronized(this) {
            mDirtyFlags = 2;
        }
        // The banner is reset too, so both are pending together.
        adBanner.r();
        u();
    }

    @Override
    public final void v(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.v(lifecycleOwner);
        this.adBanner.v(lifecycleOwner);
    }
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Puts ad_banner_bottom inside the view at index 1 and its binding at index 2.
        sIncludes.a(1, new int[] {2}, new int[] {R.layout.ad_banner_bottom}, new String[] {"ad_banner_bottom"});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_toolbar_view_image, 3);
        sViewsWithIds.put(R.id.iv_back_screenshot, 4);
        sViewsWithIds.put(R.id.iv_delete_screenshot, 5);
        sViewsWithIds.put(R.id.scale_image, 6);
        sViewsWithIds.put(R.id.vp_image, 7);
        sViewsWithIds.put(R.id.rv_image, 8);
    }
}
