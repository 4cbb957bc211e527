/*
 * Binds a document list screen: a root RelativeLayout, a RecyclerView, and a container that holds
 * an included empty-state layout with its own binding. The static tables tell mapBindings which of
 * four slots each view or included binding fills, and the private constructor hands those slots to
 * the base fields. The class has no variables of its own. Its invalidate, pending-check, lifecycle
 * and execute calls therefore mostly pass through to the included layoutEmpty binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.mirorix.documentreader.pdfreader.R;

public final class DocumentListBinding extends app.databinding.DocumentListBindingBase {
    /**
     * Describes includes for four slots. Only slot 1 has one, and the static block fills it in.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set until invalidateAll() in the constructor replaces it with 0x2.
     */
    public long dirtyFlags = -1L;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        final String[] layoutArray0 = {
            "layout_empty",
        };
        // The include sits inside slot 1, the empty-state container, and its binding, inflated
        // from layout_empty, is stored in slot 2.
        sIncludes.setIncludes(1, layoutArray0, new int[]{2},
            new int[]{R.layout.layout_empty});
        sViewsWithIds = new SparseIntArray();
        // rv_document has no binding tag, so mapBindings finds it by id and places it in slot 3.
        sViewsWithIds.put(R.id.rv_document, 3);
    }

    public DocumentListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the container, 2 the included binding and 3 the
        // RecyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DocumentListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (EmptyLayoutBinding) bindings[2], (RelativeLayout) bindings[1], (RecyclerView) bindings[3]);
        // the included binding gets this binding as its container
        if (layoutEmpty != null) {
            setContainedBinding(layoutEmpty);
        }
        ((RelativeLayout) bindings[0]).setTag(null);
        // mapBindings located the root and the container by their binding tags, and those tags are
        // cleared once the views are mapped.
        this.rlContainerEmpty.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding(root) can return
        // it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // Also marks the included binding dirty, so one rebind pass covers both.
        layoutEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here too.
        if (layoutEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        // This binding has no variables of its own. It clears its flags and calls executeBindingsOn() on the
        // included binding.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(layoutEmpty);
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
