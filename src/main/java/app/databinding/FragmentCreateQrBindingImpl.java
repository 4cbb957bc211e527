/*
 * Builds the create screen binding from a seven-slot array. The array holds views found by tag,
 * views found by id, and the included banner binding. The constructor then links the banner as a
 * child binding and tags the root. The binding keeps one flag of its own, and invalidating,
 * checking for pending work, executing and setting the lifecycle owner all reach layoutAdBanner as
 * well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mirorix.documentreader.pdfreader.R;

/**
 * Create screen binding with a RelativeLayout root. Its only child binding is the included ad
 * banner, which receives forwarded invalidation, pending checks and the lifecycle owner.
 */
public final class FragmentCreateQrBindingImpl extends FragmentCreateQrBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the same seven slots as the mapBindings call below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Slot 2, inside rlContent at slot 1, is the included ad_banner_bottom. Ids start at 3
        // because slots 0 to 2 are taken.
        sIncludes.setIncludes(
            1, new String[]{"ad_banner_bottom"},
            new int[]{2},
            new int[]{R.layout.ad_banner_bottom});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgBack, 3);
        sViewsWithIds.put(R.id.tvTypeCreate, 4);
        sViewsWithIds.put(R.id.llViewAdd, 5);
        sViewsWithIds.put(R.id.btnCreate, 6);
    }

    public FragmentCreateQrBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 7 slots: the root, rlContent, the banner include, and the ids at 3 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    // bindings holds the layout's views by binding index
    private FragmentCreateQrBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (Button) bindings[6], (ImageView) bindings[3]
            , (BaseFrameBinding) bindings[2], (LinearLayout) bindings[5]
            , (RelativeLayout) bindings[1], (TextView) bindings[4]
            );
        // The superclass has already stored the banner from slot 2, so the field is read back
        // here.
        ViewDataBinding binding = this.layoutAdBanner;
        if (binding != null) {
            // Links the banner to this binding so its rebind requests are routed here. This is
            // skipped if the include was not found.
            setContainedBinding(binding);
        }
        ((RelativeLayout) bindings[0]).setTag(null);
        // The root and rlContent are not in sViewsWithIds, so mapBindings finds them through their
        // layout tags. Both tags are cleared once the views are found.
        this.rlContainerBanner.setTag(null);
        // With the binding stored under the dataBinding tag, the library can return it when asked
        // for this root's binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Overwrites the all-ones initial value with 0x2 and invalidates the banner too.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind. This class records no other flags.
                mDirtyFlags = 0x2L;
        }
        // A full rebind also invalidates the banner, so its views are refreshed as well.
        layoutAdBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work even when only the banner is dirty.
        if (layoutAdBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The banner observes on the same lifecycle owner as this binding.
        layoutAdBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No view of this layout is written, so clearing the flag is this binding's whole
            // share of the pass.
            mDirtyFlags = 0;
        }
        // The banner's own pending work runs as part of this pass, after this binding's flag is
        // cleared.
        executeBindingsOn(layoutAdBanner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is declined.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a field change never marks this binding dirty.
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
