/*
 * Maps the dialog's views into five slots and passes the cancel and OK buttons and the time picker
 * to TimePickerDialogBinding. It then tags the root with this binding and requests a first bind.
 * hasPendingBindings() stays true until the library runs executeBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirorix.documentreader.pdfreader.R;

/**
 * Layout binding for the time picker dialog. It has no variables, so executeBindings() only clears the dirty
 * flags and writes nothing to the views.
 */
public final class TimePickerBinding extends TimePickerDialogBinding {

    /**
     * Slots 1 to 4 by ID: title text, time picker, cancel button, OK button; slot 0 is the root
     * layout.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags;

    public TimePickerBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, VIEW_IDS));
    }

    private TimePickerBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The base order is cancel button 3, OK button 4, then picker 2, not slot order.
        super(dataBindingComponent, view, (Button) bindings[3], (Button) bindings[4], (TimePicker) bindings[2]);
        TextView tvChooseTime = (TextView) bindings[1];
        // All bits stay set until invalidateAll() replaces them with the single bit 1.
        mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        // The library reads this tag to return this binding for the root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flags to 1 and schedules a pass, so a binding is pending right after
        // construction.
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
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // The pass runs later, not inside this call.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every ID is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.tvChooseTime, 1);
        VIEW_IDS.put(R.id.tpChooseTime, 2);
        VIEW_IDS.put(R.id.btnCancel, 3);
        VIEW_IDS.put(R.id.btnOk, 4);
    }
}
