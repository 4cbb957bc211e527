/*
 * Finds the all-documents layout's views and hands them to the base binding, and tracks rebinds
 * for a layout that binds no variables. mapBindings walks the inflated tree once and fills an
 * array using the slots in sViewsWithIds. The private constructor casts those entries to their
 * view types. Since nothing is bound, executeBindings only clears the flags, and setVariable
 * refuses every variable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.mirorix.documentreader.pdfreader.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityAllDocumentBindingImpl extends ActivityAllDocumentBinding {
    /**
     * Keys are view ids and values are slot indexes in the array that mapBindings returns.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 8 by id plus the root at 0 give the 9 passed to mapBindings. rl_toolbar and
        // rl_root_search are resolved but not kept as fields.
        sViewsWithIds.put(R.id.rl_toolbar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.iv_filter, 3);
        sViewsWithIds.put(R.id.iv_search, 4);
        sViewsWithIds.put(R.id.tab_layout, 5);
        sViewsWithIds.put(R.id.ll_container_ad, 6);
        sViewsWithIds.put(R.id.vp_all_document, 7);
        sViewsWithIds.put(R.id.rl_root_search, 8);
    }

    /**
     * Any non-zero value means a rebind is pending. Every read and write happens while
     * synchronized on this binding.
     */
    public long dirtyFlags;

    public ActivityAllDocumentBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 9, null, sViewsWithIds));
    }

    private ActivityAllDocumentBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Slots 2, 3 and 4 are all AppCompatImageView, so their order here alone decides which
        // becomes ivBack, ivFilter and ivSearch.
        super(component, view, (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[4], (LinearLayout) bindings[6], (TabLayout) bindings[5], (ViewPager2) bindings[7]);
        // -1 sets every bit until invalidateAll below replaces it with 1.
        this.dirtyFlags = -1L;
        RelativeLayout rlRootSearch = (RelativeLayout) bindings[8];
        RelativeLayout rlToolbar = (RelativeLayout) bindings[1];
        RelativeLayout root = (RelativeLayout) bindings[0];
        root.setTag((Object) null);
        // The dataBinding tag is how DataBindingUtil.getBinding finds this binding from the root
        // view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The read takes the same lock as the writers, so a flag set on another thread is seen
            // here.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning false tells the caller that this layout does not know the variable id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can mark this binding dirty.
        return false;
    }
}
