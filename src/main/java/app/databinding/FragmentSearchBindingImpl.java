/*
 * Maps the search layout into nine slots, hands six of them to FragmentSearchBinding and keeps the
 * included empty layout in step with this binding. It has no variables, so its own dirty flags
 * only record that a pass is due. invalidateAll, executeBindings, hasPendingBindings and
 * setLifecycleOwner each forward to the nested binding after handling their own state. The static
 * tables are built at class load, before any constructor can pass them to mapBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirorix.documentreader.pdfreader.R;

public final class FragmentSearchBindingImpl extends FragmentSearchBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll replaces it with 2.
     * Only zero versus non-zero is ever tested.
     */
    public long mDirtyFlags = -1L;

    public FragmentSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots. Indices 3 and 5, rlToolbar and searchView, are mapped but not handed to the
        // parent.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent: EditText at 7, back icon at 4, search icon at 6,
        // the empty binding at 2, the list at 8 and the host at 1.
        super(bindingComponent, root
                , (android.widget.EditText) bindings[7]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[6]
                , (EmptyLayoutBinding) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (android.widget.RelativeLayout) bindings[1]
                );
        // register this binding as the container of the included layout
        ViewDataBinding included = this.emptyLayout;
        if (included != null) {
            // This is done before invalidateAll() runs, so the nested empty layout already holds this
            // reference when invalidateAll() resets it.
            setContainedBinding(included);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        // emptyContainer is index 1, the view that hosts the nested layout.
        this.emptyContainer.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // No view here depends on data, so the pass only clears the flags.
                mDirtyFlags = 0;
        }
        // Own flags are cleared first, then the nested empty layout runs its own pass.
        executeBindingsOn(emptyLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending nested layout also makes this binding pending.
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // The value is assigned, not ORed. Only its being non-zero matters to
            // hasPendingBindings.
            mDirtyFlags = 2;
        }
        // Resets the nested layout too, so both are pending together.
        emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested layout gets the same owner as this binding.
        this.emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This binding has no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Puts layout_empty inside the view at index 1 and its binding at index 2. The constructor
        // casts index 2 to EmptyLayoutBinding.
        sIncludes.setIncludes(1, new String[] {"layout_empty"}, new int[] {2}, new int[] {R.layout.layout_empty});
        sViewsWithIds = new SparseIntArray();
        // Slot numbers start at 3 because slots 0 to 2 are the root, the empty host and the
        // include.
        sViewsWithIds.put(R.id.rlToolbar, 3);
        sViewsWithIds.put(R.id.imgBack, 4);
        sViewsWithIds.put(R.id.searchView, 5);
        sViewsWithIds.put(R.id.imgSearch, 6);
        sViewsWithIds.put(R.id.edtSearch, 7);
        sViewsWithIds.put(R.id.rcvDocument, 8);
    }
}
