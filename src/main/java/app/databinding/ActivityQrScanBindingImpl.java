/*
 * Builds the QR scan screen's binding from a view tree. The static block lists one include and
 * three id lookups, mapBindings() fills a six-slot array, and the private constructor casts each
 * slot into the fields of ActivityQrScanBinding. The only part that changes later is the included
 * banner binding. It receives every invalidate, pending check, lifecycle owner and execute call
 * after this binding has handled its own flags. No variables exist, so setVariable always returns
 * false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mirorix.documentreader.pdfreader.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityQrScanBindingImpl extends app.databinding.ActivityQrScanBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * -1L marks every bit dirty at creation. invalidateAll() in the constructor then lowers it to
     * 0x2, and executeBindings() clears it to 0.
     */
    public long dirtyFlags = -1L;
    static {
        // Six slots: 0 is the root, 1 is rlContainer, 2 is the included ad_banner_bottom binding,
        // 3 is the QR frame, 4 is nav_scan and 5 is the full frame.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        final String[] layoutArray0 = {
            "ad_banner_bottom",
        };
        // The first argument 1 is the slot of the parent view that holds the include. The {2} is
        // the slot that receives the include's binding.
        sIncludes.setIncludes(1, layoutArray0, new int[]{2},
            new int[]{R.layout.ad_banner_bottom});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_container_qr, 3);
        sViewsWithIds.put(R.id.nav_scan, 4);
        sViewsWithIds.put(R.id.fl_container_full, 5);
    }

    public ActivityQrScanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 must match IncludedLayouts(6) and the highest index read below, 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityQrScanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5 and 3 are both FrameLayouts. The full frame must come first, or the two fields
        // swap without a compile error.
        super(bindingComponent, root, (FrameLayout) bindings[5], (FrameLayout) bindings[3], (BaseFrameBinding) bindings[2],
                (BottomNavigationView) bindings[4], (RelativeLayout) bindings[1]);
        // the included binding gets this binding as its container
        if (layoutAdBanner != null) {
            setContainedBinding(this.layoutAdBanner);
        }
        ((RelativeLayout) bindings[0]).setTag(null);
        // The root at slot 0 and this container at slot 1 were found by layout tag, not by id, so
        // both tags are cleared once they have been read.
        this.rlContainerBanner.setTag(null);
        // Attaching the binding to the root view lets the library return this instance when asked
        // for that view's binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this binding sets. The reset also goes to the included
                // banner binding.
                dirtyFlags = 0x2L;
        }
        layoutAdBanner.invalidateAll();
        // Requesting the rebind last means the scheduled pass sees both this flag and the banner's
        // reset.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either this binding or the banner binding counts as dirty.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (layoutAdBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The banner binding gets the same lifecycle owner.
        layoutAdBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        // This binding has no variables of its own. It clears its flags and calls executeBindingsOn() on the
        // banner binding.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(layoutAdBanner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so any id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
