/*
 * Binds the remove-ad dialog. mapBindings fills six slots from the ConstraintLayout root and five
 * ids. The constructor passes two image views and one text view to BaseIconTextBinding and then
 * tags the root. The binding holds no variables, so its whole state is one dirty flag:
 * invalidateAll sets it to 1 and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.mirorix.documentreader.pdfreader.R;

/**
 * Five ids are mapped. Only slots 1, 2 and 5 are passed to the base.
 */
public final class DialogRemoveAdBindingImpl extends BaseIconTextBinding {
    /**
     * The index numbers here are the slots the private constructor reads back from the bindings
     * array.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long mDirtyFlags;

    static {
        viewIdMap.put(R.id.iv_exit, 1);
        viewIdMap.put(R.id.iv_remove_ad, 2);
        viewIdMap.put(R.id.tv_content, 3);
        viewIdMap.put(R.id.tv_title, 4);
        viewIdMap.put(R.id.tv_remove_ad, 5);
    }

    public DialogRemoveAdBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // There are six slots: the root at 0 and the five mapped ids at 1 to 5. The count must
        // stay above the largest index in viewIdMap.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, null, viewIdMap));
    }

    private DialogRemoveAdBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The casts follow viewIdMap: 1 and 2 are the ImageViews and 5 is the remove-ad TextView.
        // Renumbering the map needs the same change here.
        super(dataBindingComponent, view, (ImageView) bindings[1], (ImageView) bindings[2], (TextView) bindings[5]);
        // The field has no initializer, so it reads 0 after the super call. Setting it to -1 marks
        // every bit dirty until invalidateAll narrows it to 1.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // No view is updated; the pass only marks the binding clean.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // This is true only between invalidateAll and the next executeBindings.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag this class ever sets.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is declined.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change triggers a rebind.
        return false;
    }
}
