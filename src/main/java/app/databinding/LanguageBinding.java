/*
 * Binds a language screen layout with no variables. Its static block fills VIEW_IDS before any
 * instance exists. The constructor maps the view tree into five slots and passes the done icon, ad
 * container and list to LanguageBaseBinding. It then tags the root with this binding and requests
 * a first bind, and later passes of executeBindings() only clear the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirorix.documentreader.pdfreader.R;

public final class LanguageBinding extends LanguageBaseBinding {

    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        // The local and VIEW_IDS are the same array, so all four puts land in one map.
        SparseIntArray _sparseIntArray = new SparseIntArray();
        VIEW_IDS = _sparseIntArray;
        _sparseIntArray.put(R.id.rl_toolbar, 1);
        VIEW_IDS.put(R.id.iv_done, 2);
        VIEW_IDS.put(R.id.rv_language, 3);
        VIEW_IDS.put(R.id.rl_container_ad, 4);
    }

    public long mDirtyFlags;

    public LanguageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 takes the ConstraintLayout; slots 1 to 4 follow VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    private LanguageBinding(DataBindingComponent bindingComponent, View root, final Object[] bindings) {
        // The argument order is slot 2, 4, 3 (done icon, ad container, then list), matching the
        // base constructor's parameter order.
        super(bindingComponent, root, (AppCompatImageView) bindings[2], (RelativeLayout) bindings[4], (RecyclerView) bindings[3]);
        final RelativeLayout toolbarLayout = (RelativeLayout) bindings[1];
        // All bits stay set until invalidateAll() below narrows the value to 1.
        mDirtyFlags = -1L;

        final ConstraintLayout rootContainer = (ConstraintLayout) bindings[0];
        rootContainer.setTag(null);

        // Lets the library look up this binding from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return (mDirtyFlags != 0);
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
        // No variables exist, so every variable ID gets false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
