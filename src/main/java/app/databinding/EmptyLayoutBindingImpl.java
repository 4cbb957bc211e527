/*
 * Binds a relative-layout empty state whose image and text view are found by id and handed to the
 * superclass. Construction marks the binding dirty. Nothing is bound, so executeBindings() only
 * clears the flag. As a result, hasPendingBindings() is true only between an invalidateAll() and
 * the next execution.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirorix.documentreader.pdfreader.R;

/**
 * This layout is nested in the document list binding. It has no variables, so executeBindings() only clears the
 * flags.
 */
public final class EmptyLayoutBindingImpl extends databinding.LayoutEmptyBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Every bit is set at first, and the constructor's invalidateAll() replaces the value with 1.
     */
    public long mDirtyFlags = -1L;

    public EmptyLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots with no includes: the root at 0, iv_empty at 1 and txtEmpty at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private EmptyLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding under the dataBinding tag so the library can find it from the root
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        // Clearing under the lock keeps the read in hasPendingBindings() consistent with this
        // write.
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
            // Sets the only flag bit used here. requestRebind() is called after the lock is released.
            mDirtyFlags = 1;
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

    static {
        // Ids map views to slots 1 and 2, and slot 0 is always the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_empty, 1);
        sViewsWithIds.put(R.id.txtEmpty, 2);
    }
}
