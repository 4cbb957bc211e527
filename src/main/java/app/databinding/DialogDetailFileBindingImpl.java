/*
 * Builds the file-details dialog binding. mapBindings fills a seven-slot array from the root and
 * the ids in sViewsWithIds. The private constructor then passes the six text views to
 * DetailFileBinding and tags the root with this binding. There are no variables, so the rebind
 * cycle only sets and clears one dirty bit under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirorix.documentreader.pdfreader.R;

public final class DialogDetailFileBindingImpl extends app.databinding.DetailFileBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set until invalidateAll() runs in the constructor.
     */
    public long dirtyFlags = -1L;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 are filled from these ids. Slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_file_type, 2);
        sViewsWithIds.put(R.id.tv_path, 3);
        sViewsWithIds.put(R.id.tv_size, 4);
        sViewsWithIds.put(R.id.tv_last_modified, 5);
        sViewsWithIds.put(R.id.tv_okay, 6);
    }

    public DialogDetailFileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 must stay above 6, the largest index in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private DialogDetailFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // All six arguments are TextViews, so a wrong index still compiles. Each index must match
        // the id registered for it above.
        super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[6],
                (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        // With this binding tagged on the root, the library can return it when asked for the
        // binding of this view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the all-ones start value with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. It marks the initial pass.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        // This binding has no variables to write, so a rebind only clears the flags. After that,
        // hasPendingBindings() returns false.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so false tells the caller the id was not taken.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no change ever marks this binding dirty.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
