/*
 * Maps the delete dialog's views into a five-slot array, hands them to the base classes and tags
 * the root with this binding. Its bind cycle is a single dirty bit. invalidateAll sets the bit and
 * schedules a rebind, hasPendingBindings reads it, and executeBindings clears it without touching
 * any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirorix.documentreader.pdfreader.R;

/**
 * Delete-confirmation dialog binding with a LinearLayout root. It declares no variables, so
 * binding only clears the flags.
 */
public final class DialogDeleteHistoryBindingImpl extends DeleteHistoryDialogBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each id gets a fixed slot, and the private constructor reads the views back by these
        // same numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgDelete, 1);
        sViewsWithIds.put(R.id.tvDialogDelete, 2);
        sViewsWithIds.put(R.id.btnNo, 3);
        sViewsWithIds.put(R.id.btnYes, 4);
    }

    public DialogDeleteHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 5 slots: the root at 0 and the four ids at 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // bindings holds the layout's views by binding index
    private DialogDeleteHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes btnNo (slot 3), btnYes (slot 4), the image (1) and the text (2).
        // Swapping the two Button casts would put each button in the other's field.
        super(bindingComponent, root, (Button) bindings[3]
            , (Button) bindings[4], (ImageView) bindings[1]
            , (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Storing this binding on the root under the dataBinding tag lets it be found again from
        // the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // mDirtyFlags starts as all ones, because its initializer runs right after the super call.
        // This call narrows it to 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag, and setting it requests one full bind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views. Clearing the flag under the same lock as
            // invalidateAll keeps hasPendingBindings consistent.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change notification ever leads to a rebind.
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
