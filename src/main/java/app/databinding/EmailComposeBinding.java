/*
 * Binds an email form whose root LinearLayout holds three rows, each a LinearLayout with an
 * EditText for address, subject and body. mapBindings finds the views by id through sViewsWithIds
 * and puts them into seven slots, with slot 0 as the root. There are no variables, so binding only
 * resets the single dirty flag.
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

public final class EmailComposeBinding extends app.databinding.EmailComposeBindingBase {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;
    static {
        // Slots 1 to 6 alternate a row layout and its EditText: email takes 1 and 2, subject 3 and
        // 4, body 5 and 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llEmail, 1);
        sViewsWithIds.put(R.id.edtEmail, 2);
        sViewsWithIds.put(R.id.llSubject, 3);
        sViewsWithIds.put(R.id.edtSubject, 4);
        sViewsWithIds.put(R.id.llBody, 5);
        sViewsWithIds.put(R.id.edtBody, 6);
    }

    public EmailComposeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private EmailComposeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes the EditTexts and then the LinearLayouts, each group in body, email,
        // subject order, so the slots are passed as 6, 2, 4 and then 5, 1, 3.
        super(bindingComponent, root, (EditText) bindings[6], (EditText) bindings[2], (EditText) bindings[4],
                (LinearLayout) bindings[5], (LinearLayout) bindings[1], (LinearLayout) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Registers this binding on the root so it can be looked up again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True only from invalidateAll() until executeBindings() clears the flag.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so every variable id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
