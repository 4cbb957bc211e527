/*
 * Binds an SMS compose view: a linear layout with a phone-number row and a body row, each a linear
 * layout holding an edit text. mapBindings fills five slots from the ids below. The constructor
 * passes four of them to the superclass and then marks the binding dirty. Nothing is bound to the
 * edit texts, so executeBindings() never changes their text.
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

/**
 * There are no bound variables, so executeBindings() only clears the flags.
 */
public final class SmsComposeBindingImpl extends ViewCreateSmsBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Every bit is set at first, and the constructor's invalidateAll() replaces the value with 1.
     */
    public long mDirtyFlags = -1L;

    public SmsComposeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, then llNumber, edtNumberPhone, llBody and edtBody at 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private SmsComposeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in parameter order, so edtBody (slot 4) comes before edtNumberPhone (slot 2).
        super(bindingComponent, root
            , (EditText) bindings[4]
            , (EditText) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding under the dataBinding tag so the library can find it from the root
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The only work needed, since no view is written.
        synchronized(this) {
                mDirtyFlags = 0;
        }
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
    public final void invalidateAll() {
        synchronized(this) {
            // Any nonzero value keeps hasPendingBindings() true until executeBindings() runs.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llNumber, 1);
        sViewsWithIds.put(R.id.edtNumberPhone, 2);
        sViewsWithIds.put(R.id.llBody, 3);
        sViewsWithIds.put(R.id.edtBody, 4);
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
