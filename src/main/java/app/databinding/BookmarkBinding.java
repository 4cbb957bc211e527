/*
 * Binds the bookmark screen: a toolbar with back, search and filter icons, an ad container, a
 * RecyclerView of bookmarked files and an included empty-state layout. The static tables fix each
 * view's slot in a ten-entry bindings array. The constructor casts those slots into the base
 * class, attaches the include as a contained binding, tags the root and invalidates.
 * executeBindings, hasPendingBindings, invalidateAll and setLifecycleOwner each pass the call on
 * to the included empty-state binding after handling this one, so the two stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.mirorix.documentreader.pdfreader.R;

public final class BookmarkBinding extends BookmarkBindingBase {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts2 = new ViewDataBinding.IncludedLayouts(10);
        includedLayouts = includedLayouts2;
        // Slot 1 is the view holding the include, and "layout_empty" is placed in slot 2 with
        // R.layout.layout_empty, which is why the constructor casts bindings[2] to
        // EmptyLayoutBinding.
        includedLayouts2.setIncludes(1, new String[]{"layout_empty"}, new int[]{2}, new int[]{R.layout.layout_empty});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.rl_toolbar, 3);
        sparseIntArray.put(R.id.iv_back_screenshot, 4);
        sparseIntArray.put(R.id.iv_search, 5);
        sparseIntArray.put(R.id.iv_filter, 6);
        sparseIntArray.put(R.id.ll_container_ad, 7);
        sparseIntArray.put(R.id.rv_bookmark_file, 8);
        // Slots 3 to 9 are filled by id, and with slot 0 as the root this accounts for all ten
        // slots declared in IncludedLayouts(10).
        sparseIntArray.put(R.id.rl_root_search, 9);
    }

    public BookmarkBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 10, includedLayouts, viewIdMap));
    }

    private BookmarkBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Argument order must match the base constructor: back is slot 4, filter 6 and search 5.
        // The three ImageViews share a type, so a swapped slot would compile and wire the wrong
        // icon.
        super(dataBindingComponent, view, (ImageView) bindings[4], (ImageView) bindings[6], (ImageView) bindings[5], (EmptyLayoutBinding) bindings[2], (LinearLayout) bindings[7], (RelativeLayout) bindings[1], (RecyclerView) bindings[8]);
        this.mDirtyFlags = -1L;
        // Only an include that was found gets this binding as its container.
        ViewDataBinding includedBinding = this.layoutEmptyBookmark;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        ((RelativeLayout) bindings[0]).setTag(null);
        // The root and contentLayout carried tags used to locate them during mapping, and clearing
        // those tags frees the tag for other uses.
        this.contentLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.layoutEmptyBookmark);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen counts as pending when its empty-state include still has work, even if this
        // binding's own flag is clear.
        if (this.layoutEmptyBookmark.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks this binding dirty, and hasPendingBindings only tests the
            // flag against zero.
            this.mDirtyFlags = 2L;
        }
        // Invalidating the include before requestRebind means the scheduled pass refreshes both
        // bindings.
        this.layoutEmptyBookmark.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Without this, the include would keep its previous lifecycle owner or have none.
        this.layoutEmptyBookmark.setLifecycleOwner(lifecycleOwner);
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
