/*
 * Finds a reader toolbar's back, title and action views by id in an inflated root and passes them,
 * with the root RelativeLayout, to its superclass. No data is bound, so the dirty-flag word only
 * tracks whether a pass is pending. invalidateAll sets it and requests a rebind, and
 * executeBindings clears it, each under this object's lock.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirorix.documentreader.pdfreader.R;

public final class ReaderToolbarBindingImpl extends app.databinding.ToolbarBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // Slots 1 to 9 hold the back image, the document name, the button row and then six action
        // images; slot 0 is the root.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_name_document, 2);
        sViewsWithIds.put(R.id.ll_button, 3);
        sViewsWithIds.put(R.id.iv_remove_ads, 4);
        sViewsWithIds.put(R.id.iv_swap, 5);
        sViewsWithIds.put(R.id.iv_dark_mode, 6);
        sViewsWithIds.put(R.id.iv_assignment, 7);
        sViewsWithIds.put(R.id.iv_keep_screen, 8);
        sViewsWithIds.put(R.id.iv_print, 9);
    }

    public ReaderToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ReaderToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Images are passed in alphabetical order of their id names, then the root and the title,
        // so the slot numbers look shuffled.
        super(bindingComponent, root, (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[1],
                (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[9],
                (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[5], (RelativeLayout) bindings[0],
                (TextView) bindings[2]);
        LinearLayout llButton = (LinearLayout) bindings[3];
        // Only the root's mapping tag is cleared; the other views were found by id.
        rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass has run.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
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
