/*
 * Builds the screenshot editor's binding. The static block declares 13 slots with two includes and
 * eight id lookups, mapBindings() fills them from the view tree, and the private constructor casts
 * them into EditImageBinding's fields. Both included bindings, layoutDrawView and layoutAdBanner,
 * are then linked to this binding. They receive every later invalidate, pending check, lifecycle
 * owner and execute call, always the draw view first and the banner second.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mirorix.documentreader.pdfreader.R;
import com.mirorix.documentreader.pdfreader.views.customs.draw.DrawView;
import com.theartofdev.edmodo.cropper.CropImageView;

/**
 * Has no bindings of its own. It exists to map the screenshot editor views and drive its two
 * includes: layout_draw_view and ad_banner_bottom.
 */
public final class ActivityScreenshotBindingImpl extends EditImageBinding {
    
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIds;
    
    /**
     * ~0L sets every bit, the same as -1L. The binding is therefore pending from creation until
     * the constructor's invalidateAll() sets the flags to 4.
     */
    public long dirtyFlags = ~0L;
    
    static {
        // 13 slots, matching the count passed to mapBindings. Slot 3 is the layout_draw_view
        // include (LayoutDrawViewBinding) and slot 4 the ad_banner_bottom include
        // (BaseFrameBinding).
        includedLayouts = new ViewDataBinding.IncludedLayouts(13);
        String[] ss = new String[]{"layout_draw_view"};
        int[] is = new int[]{3};
        int[] is2 = new int[]{R.layout.layout_draw_view};
        // Parent slot 1 hosts the draw view include, whose binding goes into slot 3.
        ActivityScreenshotBindingImpl.includedLayouts.setIncludes(1, ss, is, is2);
        // Parent slot 2 hosts the banner include, whose binding goes into slot 4.
        ActivityScreenshotBindingImpl.includedLayouts.setIncludes(2, new String[]{"ad_banner_bottom"}, new int[]{4}, new int[]{R.layout.ad_banner_bottom});
        viewIds = new SparseIntArray();
        // Each value is the array index where the matching view is stored. For example, the view
        // with id crop_image_view goes to index 11 and is cast to CropImageView in the
        // constructor.
        viewIds.put(R.id.rl_toolbar_screenshot, 5);
        viewIds.put(R.id.tv_done_screenshot, 6);
        viewIds.put(R.id.iv_crop, 7);
        viewIds.put(R.id.iv_brush, 8);
        viewIds.put(R.id.tv_cancel, 9);
        viewIds.put(R.id.iv_share_screenshot, 10);
        viewIds.put(R.id.crop_image_view, 11);
        viewIds.put(R.id.draw_view, 12);
    }
    
    public ActivityScreenshotBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 13, ActivityScreenshotBindingImpl.includedLayouts, ActivityScreenshotBindingImpl.viewIds));
    }
    
    // Takes the views mapped once from the layout, indexed as in viewIds.
    private ActivityScreenshotBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The argument order follows the base constructor, not the slot order. The two
        // AppCompatImageViews and two RelativeLayouts can be swapped without a compile error.
        super(dataBindingComponent, view, (CropImageView) bindings[11], (DrawView) bindings[12], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[10], (BaseFrameBinding) bindings[4], (LayoutDrawViewBinding) bindings[3], (RelativeLayout) bindings[2], (RelativeLayout) bindings[1], (TextView) bindings[9], (TextView) bindings[6]);
        RelativeLayout relativeLayout = (RelativeLayout) bindings[5];
        // Both includes are linked back to this binding.
        if (this.layoutAdBanner != null) {
            setContainedBinding(this.layoutAdBanner);
        }
        if (this.layoutDrawView != null) {
            setContainedBinding(this.layoutDrawView);
        }
        ((RelativeLayout) bindings[0]).setTag(null);
        // rlContainerBanner and rlContainerDraw are the two include hosts and have no id entry.
        // Their layout tags are cleared after mapping, as the root's is.
        this.rlContainerBanner.setTag(null);
        this.rlContainerDraw.setTag(null);
        // Registers this binding on the root view, so the library can find it from that view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // This binding's own flags are cleared. Both includes are still rebound on every pass.
            this.dirtyFlags = 0L;
        }
        // The draw view include runs before the banner. Both run after the lock on this binding
        // has been released.
        executeBindingsOn(this.layoutDrawView);
        executeBindingsOn(this.layoutAdBanner);
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in either include counts as pending for this binding.
        if (this.layoutDrawView.hasPendingBindings()) {
            return true;
        }
        if (this.layoutAdBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Each include is invalidated as well, so a full invalidate refreshes the whole
            // screen.
            this.dirtyFlags = 4L;
        }
        this.layoutDrawView.invalidateAll();
        this.layoutAdBanner.invalidateAll();
        // requestRebind() comes after both includes are reset, so the scheduled pass sees all
        // three bindings marked dirty.
        this.requestRebind();
    }
    
    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes share this binding's lifecycle owner, the draw view first.
        this.layoutDrawView.setLifecycleOwner(lifecycleOwner);
        this.layoutAdBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
