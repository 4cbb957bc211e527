/*
 * Binds a rename dialog: a text input for the new name plus cancel and rename text buttons inside
 * a LinearLayout root, with no variables or includes. The constructor fills a four-slot array from
 * the id map, passes the three views on, tags the root view with this binding and invalidates.
 * After that, the only state is mDirtyFlags, guarded by this object's lock.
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
import com.google.android.material.textfield.TextInputEditText;

public final class RenameDialogBinding extends RenameDialogBindingBase {
    @Nullable
    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.edt_name, 1);
        sparseIntArray.put(R.id.tv_cancel, 2);
        // edt_name takes slot 1, tv_cancel slot 2 and tv_rename slot 3. The constructor casts by
        // these numbers, so changing one means changing the matching cast.
        sparseIntArray.put(R.id.tv_rename, 3);
    }

    public RenameDialogBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The 4 covers the root plus the three mapped views.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, null, viewIdMap));
    }

    private RenameDialogBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (TextInputEditText) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flag to 1 and schedules a rebind, and executeBindings then resets it to 0.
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
        // The layout declares no variables, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
