/*
 * Binds a dialog layout with cancel and OK text views and no variables. The public constructor
 * maps the inflated views into slots and hands slots 1 and 2 to the base class. It then tags the
 * root with this binding and requests a first bind. From then on executeBindings() only clears the
 * dirty flags, because nothing is written to the views.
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

public final class DialogButtonsBinding extends DialogButtonsBaseBinding {

    /**
     * Maps each view ID to its slot in the array mapBindings returns; slot 0 is not listed here.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags;

    public DialogButtonsBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Three slots: a LinearLayout in 0, tv_cancel in 1 and tv_ok in 2.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, VIEW_IDS));
    }

    private DialogButtonsBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (TextView) bindings[1], (TextView) bindings[2]);
        // All bits stay set until invalidateAll() replaces them with 1.
        mDirtyFlags = -1L;
        LinearLayout llButtons = (LinearLayout) bindings[0];
        llButtons.setTag(null);
        // Lets the data binding library find this binding again from the root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so every ID is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.tv_cancel, 1);
        VIEW_IDS.put(R.id.tv_ok, 2);
    }
}
