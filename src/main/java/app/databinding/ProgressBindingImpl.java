/*
 * Binds a relative-layout progress view that has no variables and no view fields. mapBindings
 * locates the root and the progress_main view, but the superclass receives only the root. The
 * constructor marks the binding dirty, and executeBindings() just clears the flag, so nothing
 * dynamic is ever written to the views.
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

public final class ProgressBindingImpl extends BaseProgressBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Every bit is set at first, and the constructor's invalidateAll() replaces the value with 1.
     */
    public long mDirtyFlags = -1L;

    public ProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and progress_main at 1. Slot 1 is mapped but never read
        // afterwards.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding under the dataBinding tag so the library can find it from the root
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        // The only work needed, since there are no views to update.
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any nonzero value keeps hasPendingBindings() true until executeBindings() clears it. There are no variables to
            // refresh.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always false, because no variables are declared.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_main, 1);
    }
}
