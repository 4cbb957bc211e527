/*
 * Creates the image viewer binding from a view tree. The static block at the end of the class
 * defines nine slots, mapBindings() fills them, and the private constructor casts them into
 * ActivityViewImageBinding's fields. The included banner binding is then linked to this binding
 * and gets every later invalidate, pending check, lifecycle owner and execute call. The static
 * block runs when the class loads, so sIncludes and sViewsWithIds are set before any constructor
 * reads them, even though the block is written last.
 */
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
public final class ActivityViewImageBindingImpl extends ActivityViewImageBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * -1L leaves every bit dirty from creation. invalidateAll() lowers it to 2, and
     * executeBindings() lowers it to 0.
     */
    public long mDirtyFlags = -1L;

    public ActivityViewImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots. Index 3, the rl_toolbar_view_image id, is mapped but not handed to the
        // parent.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityViewImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index matches sViewsWithIds: 4 is iv_back_screenshot, 5 is
        // iv_delete_screenshot, 8 is rv_image, 6 is scale_image and 7 is vp_image. Slots 1 and 2
        // are the banner host and the banner binding from sIncludes.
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
        ViewDataBinding included = this.layoutAdBanner;
        if (included != null) {
            // This is done before invalidateAll() runs, so the banner already holds this reference
            // when invalidateAll() resets it.
            setContainedBinding(included);
        }
        ((RelativeLayout) bindings[0]).setTag(null);
        // rlContainerBanner is index 1, the view that hosts the banner. It is not the view with the
        // toolbar id at index 3.
        this.rlContainerBanner.setTag(null);
        // Storing this binding on the root lets the library find the instance again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
        // Own flags are cleared first, then the nested banner runs its own pass.
        executeBindingsOn(layoutAdBanner);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending banner also makes this binding pending.
        if (layoutAdBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
        }
        // The banner is reset too, so both are pending together.
        layoutAdBanner.invalidateAll();
        // Called after both sets of flags are marked, so the scheduled pass finds work in each.
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutAdBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Puts ad_banner_bottom inside the view at index 1 and its binding at index 2.
        sIncludes.setIncludes(1, new String[] {"ad_banner_bottom"}, new int[] {2}, new int[] {R.layout.ad_banner_bottom});
        sViewsWithIds = new SparseIntArray();
        // The values are array indexes 3 to 8. They come after the root at 0, the banner host at 1
        // and the banner binding at 2.
        sViewsWithIds.put(R.id.rl_toolbar_view_image, 3);
        sViewsWithIds.put(R.id.iv_back_screenshot, 4);
        sViewsWithIds.put(R.id.iv_delete_screenshot, 5);
        sViewsWithIds.put(R.id.scale_image, 6);
        sViewsWithIds.put(R.id.vp_image, 7);
        sViewsWithIds.put(R.id.rv_image, 8);
    }
}
