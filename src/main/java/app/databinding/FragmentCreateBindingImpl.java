/*
 * Builds the create screen binding. mapBindings fills eight slots from the NestedScrollView root
 * and seven ids. The private constructor passes the image at slot 2 and the lists at slots 7 and 5
 * to RecyclerPairBinding, then tags the root with this binding. One dirty bit drives the cycle:
 * invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and executeBindings
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirorix.documentreader.pdfreader.R;

/**
 * Binding for a NestedScrollView root holding an image and two RecyclerViews. It declares no
 * variables, so a bind pass only clears the dirty flag.
 */
public final class FragmentCreateBindingImpl extends RecyclerPairBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so indices
        // start at 1 and must stay below the size passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvCreate, 1);
        sViewsWithIds.put(R.id.imgHistory, 2);
        sViewsWithIds.put(R.id.tvQRCode, 3);
        sViewsWithIds.put(R.id.llRCQRCode, 4);
        sViewsWithIds.put(R.id.rcQRCode, 5);
        sViewsWithIds.put(R.id.tvBarcode, 6);
        sViewsWithIds.put(R.id.rcBarcode, 7);
    }

    public FragmentCreateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 8 covers slots 0 to 7. Any larger index in sViewsWithIds would not fit.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    // bindings holds the layout's views by binding index
    private FragmentCreateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the image, then slot 7, then slot 5. Swapping the two RecyclerView
        // casts would put each list into the other's field.
        super(bindingComponent, root
            , (AppCompatImageView) bindings[2], (RecyclerView) bindings[7]
            , (RecyclerView) bindings[5]);
        ((NestedScrollView) bindings[0]).setTag(null);
        // Tagging the root lets the library look this binding up again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // mDirtyFlags already holds all ones from its initializer, which runs after the super
        // call. This call narrows it to 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists, so 0x1 marks everything dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the lock, so a clear made by executeBindings on another
            // thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No view is written; the pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids exist, so every set is declined.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never requests a rebind.
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
