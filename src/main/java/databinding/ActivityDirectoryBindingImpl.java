/*
 * Finds the directory screen's views in an inflated root, including a nested empty-state binding,
 * and hands them to its superclass. The static tables tell the base mapping step which slot each
 * view fills. The constructor then links the nested binding, tags the root with this binding and
 * invalidates everything. Rebind state is one dirty-flag word guarded by this object's lock.
 * Passes, pending checks, invalidation and the lifecycle owner all reach the nested empty-state
 * binding as well.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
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
import com.mirorix.documentreader.pdfreader.views.customs.EmptyRecyclerView;

import app.databinding.DirectoryBinding;

public final class ActivityDirectoryBindingImpl extends DirectoryBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        String[] layouts = {"layout_empty"};
        // Inside the view in slot 1, the include named layout_empty is inflated from
        // R.layout.layout_empty and its binding lands in slot 2, which the constructor casts to
        // LayoutEmptyBinding.
        sIncludes.setIncludes(1, layouts, new int[]{2}, new int[]{R.layout.layout_empty});
        // Views found by id fill slots 3 to 8, and slot 0 is the root itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_toolbar, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.rl_back, 5);
        sViewsWithIds.put(R.id.tv_folder, 6);
        sViewsWithIds.put(R.id.ll_container_ad, 7);
        sViewsWithIds.put(R.id.directory_recycler_view, 8);
    }

    public ActivityDirectoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityDirectoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (EmptyRecyclerView) bindings[8], (ImageView) bindings[4],
                (LayoutEmptyBinding) bindings[2], (LinearLayout) bindings[7], (RelativeLayout) bindings[1],
                (TextView) bindings[6]);
        RelativeLayout rlBack = (RelativeLayout) bindings[5];
        RelativeLayout rlToolbar = (RelativeLayout) bindings[3];
        // link the included layout back to this binding
        ViewDataBinding containedBinding = layoutEmpty;
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
        ((RelativeLayout) bindings[0]).setTag(null);
        rlContainerEmpty.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last so the scheduled pass sees the fields, tags and nested link already in place.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // run the included layout's bindings
        executeBindingsOn(layoutEmpty);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // The nested binding is only asked when this binding has nothing pending itself.
        return layoutEmpty.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        layoutEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
