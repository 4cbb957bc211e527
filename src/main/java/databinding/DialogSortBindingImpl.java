/*
 * Finds the sort dialog's three rows and three check boxes by id in an inflated root and hands
 * them to the six-view superclass constructor. The layout binds no data, so the dirty-flag word
 * only marks that a pass is pending. invalidateAll sets it under this object's lock, requestRebind
 * schedules a pass, and executeBindings clears the flag.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirorix.documentreader.pdfreader.R;

public final class DialogSortBindingImpl extends DialogSortBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // Slots run row then check box: time in 1 and 2, time-added in 3 and 4, and name in 5 and
        // 6.
        sViewsWithIds.put(R.id.btn_checkbox_sort_time, 1);
        sViewsWithIds.put(R.id.checkbox_sort_time, 2);
        sViewsWithIds.put(R.id.btn_checkbox_sort_time_add, 3);
        sViewsWithIds.put(R.id.checkbox_sort_time_add, 4);
        sViewsWithIds.put(R.id.btn_checkbox_sort_name, 5);
        sViewsWithIds.put(R.id.checkbox_sort_name, 6);
    }

    public DialogSortBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private DialogSortBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go name, time, time-added, rows first and then boxes, so the slots are passed
        // as 5, 1, 3 and then 6, 2, 4.
        super(bindingComponent, root, (LinearLayout) bindings[5], (LinearLayout) bindings[1],
                (LinearLayout) bindings[3], (CheckBox) bindings[6], (CheckBox) bindings[2], (CheckBox) bindings[4]);
        ((LinearLayout) bindings[0]).setTag(null);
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
            // True from construction until the first pass runs.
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
