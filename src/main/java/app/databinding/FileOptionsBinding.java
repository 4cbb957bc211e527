/*
 * Creates the file options binding by mapping the layout into a 14-slot array and passing the
 * thirteen id-mapped views to FileOptionsBaseBinding. No binding variables or expressions exist,
 * so the dirty flag only records that a rebind was requested, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mirorix.documentreader.pdfreader.R;

public final class FileOptionsBinding extends FileOptionsBaseBinding {
    public long mDirtyFlags;

    public FileOptionsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root LinearLayout and slots 1 to 13 come from the ids in sViewsWithIds,
        // hence the size 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private FileOptionsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Each argument is picked by the index sViewsWithIds gives its id: ivDelete is slot 9
        // (iv_delete) and ivInfo is slot 13. The containers use the even slots 2 to 12: open 2,
        // rename 4, share 6, delete 8, shortcut 10 and info 12.
        super(bindingComponent, root, (androidx.appcompat.widget.AppCompatImageView)bindings[9], (androidx.appcompat.widget.AppCompatImageView)bindings[13], (androidx.appcompat.widget.AppCompatImageView)bindings[3], (androidx.appcompat.widget.AppCompatImageView)bindings[5], (androidx.appcompat.widget.AppCompatImageView)bindings[7], (androidx.appcompat.widget.AppCompatImageView)bindings[11], (android.widget.LinearLayout)bindings[8], (android.widget.LinearLayout)bindings[12], (android.widget.LinearLayout)bindings[2], (android.widget.LinearLayout)bindings[4], (android.widget.LinearLayout)bindings[6], (android.widget.LinearLayout)bindings[10], (android.widget.TextView)bindings[1]);
        // -1L marks every bit dirty until invalidateAll below narrows it to the single 0x1 bit.
        this.mDirtyFlags = -1L;
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is rejected, and false tells the caller nothing
        // was set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_name_document, 1);
        sViewsWithIds.put(R.id.ll_open, 2);
        sViewsWithIds.put(R.id.iv_open, 3);
        sViewsWithIds.put(R.id.ll_rename, 4);
        sViewsWithIds.put(R.id.iv_rename, 5);
        sViewsWithIds.put(R.id.ll_share, 6);
        sViewsWithIds.put(R.id.iv_share, 7);
        sViewsWithIds.put(R.id.ll_delete, 8);
        sViewsWithIds.put(R.id.iv_delete, 9);
        sViewsWithIds.put(R.id.ll_shortcut, 10);
        sViewsWithIds.put(R.id.iv_shortcut, 11);
        sViewsWithIds.put(R.id.ll_info, 12);
        sViewsWithIds.put(R.id.iv_info, 13);
    }
}
