/*
 * Maps the tab bar layout into three slots, keeps none of them beyond the root, and binds no data.
 * Its dirty flags only track whether a pass is due: invalidateAll sets them, executeBindings
 * clears them and hasPendingBindings reports them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mirorix.documentreader.pdfreader.R;

/**
 * This binding keeps no view fields. The base receives only the root, though imgIcon and txtName
 * take slots 1 and 2.
 */
public final class LayoutTabBarBindingImpl extends LayoutTabBarBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at 0 by the Java default, becomes -1 in the constructor, then 1 from invalidateAll.
     */
    public long mDirtyFlags;

    static {
        viewIdMap.put(R.id.imgIcon, 1);
        viewIdMap.put(R.id.txtName, 2);
    }

    public LayoutTabBarBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // There are three slots: the root at 0 and the two mapped ids at 1 and 2.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, null, viewIdMap));
    }

    private LayoutTabBarBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view);
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // This runs last, after the tag is set, so the first rebind finds the binding complete.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is written to views. Clearing the flags is all a pass does.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Any non-zero value would do, since only zero is tested.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are defined, so every id is refused.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
