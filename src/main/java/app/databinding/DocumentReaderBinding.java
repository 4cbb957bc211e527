/*
 * Binds the document reader screen, which nests three included bindings (toolbar, bottom
 * navigation menu and ad banner) in containers around a reader area. A nine-slot bindings array is
 * filled from the include table and the id map, then cast into the base constructor in a fixed
 * order. Rebinding, pending checks, invalidation and lifecycle owner changes all fan out to the
 * three includes in the same order (toolbar, navigation, banner), so no nested binding misses a
 * refresh or keeps an old owner.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mirorix.documentreader.pdfreader.R;

public final class DocumentReaderBinding extends DocumentBindingBase {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts2 = new ViewDataBinding.IncludedLayouts(9);
        includedLayouts = includedLayouts2;
        // Slot 1 holds the toolbar include, whose binding goes to slot 4. The same pattern puts
        // navigation in slot 5 under slot 2 and the banner in slot 6 under slot 3.
        includedLayouts2.setIncludes(1, new String[]{"layout_toolbar_document"}, new int[]{4}, new int[]{R.layout.layout_toolbar_document});
        includedLayouts2.setIncludes(2, new String[]{"layout_navigation_bottom_document"}, new int[]{5}, new int[]{R.layout.layout_navigation_bottom_document});
        includedLayouts2.setIncludes(3, new String[]{"ad_banner_bottom"}, new int[]{6}, new int[]{R.layout.ad_banner_bottom});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.rl_container_document_viewer, 7);
        // Of these two id-mapped slots, only slot 8 reaches the base class, as documentReader.
        sparseIntArray.put(R.id.rl_container_document_reader, 8);
    }

    public DocumentReaderBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 9, includedLayouts, viewIdMap));
    }

    private DocumentReaderBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Each container slot matches its include in the static table. For example, bindings[3]
        // becomes rlContainerBanner, the holder of the ad banner include in slot 6, and
        // bindings[1] becomes rlContainerToolbar, the holder of the toolbar in slot 4.
        super(dataBindingComponent, view, (BaseFrameBinding) bindings[6], (BaseDocumentMenuBinding) bindings[5], (ToolbarBinding) bindings[4], (LinearLayout) bindings[2], (RelativeLayout) bindings[3], (RelativeLayout) bindings[8], (RelativeLayout) bindings[1], (RelativeLayout) bindings[0]);
        this.mDirtyFlags = -1L;
        // Each include that was found gets this binding as its container. The null checks skip any
        // include that is missing.
        ViewDataBinding includedBinding = this.layoutAdBanner;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        ViewDataBinding includedBinding2 = this.navigationBottom;
        if (includedBinding2 != null) {
            setContainedBinding(includedBinding2);
        }
        ViewDataBinding includedBinding3 = this.layoutToolbar;
        if (includedBinding3 != null) {
            setContainedBinding(includedBinding3);
        }
        // Clears the mapping tags on the four views that came from slots 0 to 3.
        this.rlBottom.setTag(null);
        this.rlContainerBanner.setTag(null);
        this.rlContainerToolbar.setTag(null);
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Each include's pending bindings run right after this flag is cleared, so one pass
        // refreshes the whole screen.
        executeBindingsOn(this.layoutToolbar);
        executeBindingsOn(this.navigationBottom);
        executeBindingsOn(this.layoutAdBanner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The includes are checked in order, and the check stops at the first one with pending
        // work.
        if (this.layoutToolbar.hasPendingBindings()) {
            return true;
        }
        if (this.navigationBottom.hasPendingBindings()) {
            return true;
        }
        if (this.layoutAdBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks this binding dirty, since hasPendingBindings only compares
            // the flag with zero.
            this.mDirtyFlags = 8L;
        }
        this.layoutToolbar.invalidateAll();
        this.navigationBottom.invalidateAll();
        this.layoutAdBanner.invalidateAll();
        // requestRebind comes after all three includes are invalidated, so the scheduled pass
        // finds every part dirty.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Without these calls, an include would keep its previous lifecycle owner or have none.
        this.layoutToolbar.setLifecycleOwner(lifecycleOwner);
        this.navigationBottom.setLifecycleOwner(lifecycleOwner);
        this.layoutAdBanner.setLifecycleOwner(lifecycleOwner);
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
