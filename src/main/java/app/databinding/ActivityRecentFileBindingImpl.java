/*
 * Builds the recent files screen binding from a view tree and forwards all rebinding work to one
 * included layout_empty binding. The static block defines ten slots and mapBindings() fills them.
 * The private constructor then casts slots 1, 2 and 4 to 8 into ActivityRecentFileBinding's
 * fields, links the include, clears the tag markers and calls invalidateAll(). After that, each
 * invalidate, pending check, lifecycle owner change and execute pass runs on this binding first
 * and then on emptyLayout. No variables or observed fields exist, so setVariable and onFieldChange
 * return false.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirorix.documentreader.pdfreader.R;

public final class ActivityRecentFileBindingImpl extends ActivityRecentFileBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The ten slots match the 10 passed to mapBindings(). Slot 2 holds the layout_empty binding, which
        // is cast to EmptyLayoutBinding below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, new String[]{"layout_empty"},
            new int[]{2},
            new int[]{R.layout.layout_empty});
        // Ids take slots 3 to 9. Slot 1 is rlContainerEmpty and slot 2 the included layout, and neither
        // has an id entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_toolbar, 3);
        sViewsWithIds.put(R.id.iv_back_screenshot, 4);
        sViewsWithIds.put(R.id.iv_search, 5);
        sViewsWithIds.put(R.id.iv_filter, 6);
        sViewsWithIds.put(R.id.ll_container_ad, 7);
        sViewsWithIds.put(R.id.rv_recent_file, 8);
        sViewsWithIds.put(R.id.rl_root_search, 9);
    }
    /**
     * Begins with all bits set. The constructor's invalidateAll() lowers it to 0x2, and
     * executeBindings() clears it to 0.
     */
    public long mDirtyFlags = -1L;

    public ActivityRecentFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings() walks the view tree once and returns the ten-slot array that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityRecentFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The ImageViews are passed as back (slot 4), filter (slot 6) and search (slot 5),
        // matching iv_back_screenshot, iv_filter and iv_search in sViewsWithIds. Slots 3 and 9 are
        // mapped but are not stored in any field.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (EmptyLayoutBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        // link the included layout back to this containing binding
        ViewDataBinding binding = this.emptyLayout;
        // This is skipped when slot 2 held no binding.
        if (binding != null) {
            setContainedBinding(binding);
        }
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // rlContainerEmpty has no id entry, so its tag is cleared like the root's.
        this.rlContainerEmpty.setTag(null);
        // Tagging the root with this binding lets the library find it again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0x0L;
        }
        // This binding's own flags are cleared before the included layout is called.
        executeBindingsOn(emptyLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, even when this binding's own
        // flags are clear.
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the only mapped flag. invalidateAll() also runs on the included layout, before requestRebind().
            mDirtyFlags = 0x2L;
        }
        emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycle_owner) {
        // The same lifecycle owner is passed on to the included layout.
        super.setLifecycleOwner(lifecycle_owner);
        emptyLayout.setLifecycleOwner(lifecycle_owner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids exist for this layout, so every call returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so a field change never causes a rebind.
        return false;
    }
}
//flag mapping
//flag 1 (0x2L): null
