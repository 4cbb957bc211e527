/*
 * Binds the password dialog layout: mapBindings fills a six-slot array once, and the private
 * constructor hands the lock icon, the password field and three text views to
 * PasswordDialogBindingBase. No variables are declared, so setVariable accepts none and
 * executeBindings has nothing to push into views; it only clears the pending flag set by
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirorix.documentreader.pdfreader.R;
import com.google.android.material.textfield.TextInputEditText;

public final class PasswordDialogBinding extends PasswordDialogBindingBase {
    
    /**
     * Slot numbers are lock icon 1, password field 2, wrong-password text 3, cancel 4 and ok 5;
     * slot 0 has no id here.
     */
    @Nullable
    public static final SparseIntArray viewIds;
    
    public long dirtyFlags = ~0L;
    
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.imgLock, 1);
        viewIds.put(R.id.edtPass, 2);
        viewIds.put(R.id.txtWrongPass, 3);
        viewIds.put(R.id.tv_cancel, 4);
        viewIds.put(R.id.tv_ok, 5);
    }
    
    public PasswordDialogBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, PasswordDialogBinding.viewIds));
    }
    
    // Takes the views mapped once from the layout, indexed as in viewIds.
    private PasswordDialogBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The base takes field, icon, cancel, ok and wrong-password, so the slots go in as 2, 1,
        // 4, 5, 3; the three TextViews share a type, so a swap here still compiles.
        super(dataBindingComponent, view, (TextInputEditText) bindings[2], (ImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
            return;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        // Starts true, because dirtyFlags begins at ~0L and invalidateAll then sets it to 1; only
        // executeBindings brings it back to 0.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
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
