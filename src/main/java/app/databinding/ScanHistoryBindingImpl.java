/*
 * Binds a scan-history screen layout to a FragmentHistoryQrBinding by finding eleven views by id,
 * casting them into the superclass and tagging the root with this binding. The layout has no bound
 * expressions. The one dirty flag set by invalidateAll() only marks that a pass is due,
 * executeBindings() clears it, and hasPendingBindings() reports whether it is still set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirorix.documentreader.pdfreader.R;

public final class ScanHistoryBindingImpl extends FragmentHistoryQrBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 11 plus the root at 0 give the 12 passed to mapBindings(). A new id here needs both
        // that count and a cast in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvHistory, 1);
        sViewsWithIds.put(R.id.imgSelect, 2);
        sViewsWithIds.put(R.id.tvSelectAll, 3);
        sViewsWithIds.put(R.id.imgCancelSelect, 4);
        sViewsWithIds.put(R.id.llNoItem, 5);
        sViewsWithIds.put(R.id.imgNoItem, 6);
        sViewsWithIds.put(R.id.btnScanNow, 7);
        sViewsWithIds.put(R.id.rcHistory, 8);
        sViewsWithIds.put(R.id.ctSelect, 9);
        sViewsWithIds.put(R.id.tvCountItemSelect, 10);
        sViewsWithIds.put(R.id.imgDeleteList, 11);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll() then replaces it with 0x1 until
     * the first pass.
     */
    public long mDirtyFlags = -1L;

    public ScanHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ScanHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass parameters, not slot numbers. Slot 7 (btnScanNow,
        // a Button) comes first and slot 9 (ctSelect, a ConstraintLayout) comes second, so each
        // cast must match its slot's view type.
        super(bindingComponent, root
            , (android.widget.Button) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // The root is tagged with this binding before invalidateAll() runs.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // There is nothing to evaluate, so a pass only resets the flags.
                mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so nothing can be set on this binding by variable id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, as no observable fields are registered.
        return false;
    }
}
//flag mapping
//flag 0 (0x1L): null
