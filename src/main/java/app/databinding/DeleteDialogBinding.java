/*
 * Binds a delete-confirmation dialog with a cancel and an OK text button inside a LinearLayout
 * root, and the layout has no variables or includes. Construction fills three slots, passes the
 * two buttons to the base class, tags the root view with this binding and invalidates. After that,
 * mDirtyFlags is the only state, and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mirorix.documentreader.pdfreader.R;

public final class DeleteDialogBinding extends DeleteDialogBindingBase {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long mDirtyFlags;

    static {
        viewIdMap.put(R.id.btn_dialog_cancel_delete, 1);
        viewIdMap.put(R.id.btn_dialog_ok_delete, 2);
    }

    public DeleteDialogBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The 3 covers the root plus the two mapped buttons.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, null, viewIdMap));
    }

    private DeleteDialogBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Cancel comes before OK, as the base expects. Both are TextViews, so a swap would still
        // compile.
        super(dataBindingComponent, view, (TextView) bindings[1], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding on this view return this instance.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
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
            this.mDirtyFlags = 1L;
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
