/*
 * Binds the contact form layout, whose name, phone and address rows each hold an input. It looks
 * the six views up by id and passes them to ContactFormBindingBase. No variables or observable
 * fields are bound, so a rebind pass only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirorix.documentreader.pdfreader.R;

public final class ContactFormBinding extends ContactFormBindingBase {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Every non-root view is found by id here. Slot 0 is reserved for the root, which gives
        // the array size of 7 used in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llName, 1);
        sViewsWithIds.put(R.id.edtName, 2);
        sViewsWithIds.put(R.id.llPhone, 3);
        sViewsWithIds.put(R.id.edtPhone, 4);
        sViewsWithIds.put(R.id.llAddress, 5);
        sViewsWithIds.put(R.id.edtAddress, 6);
    }

    public ContactFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    // bindings holds the layout's views by binding index
    private ContactFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor order: address, name, phone, first for the edits
        // and then for the rows. Three arguments share each type, so a wrong index still compiles
        // but wires the wrong field.
        super(bindingComponent, root
                , (EditText) bindings[6], (EditText) bindings[2], (EditText) bindings[4]
                , (LinearLayout) bindings[5], (LinearLayout) bindings[1], (LinearLayout) bindings[3]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids are accepted, so any generic setVariable call reports false and changes
        // nothing.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
