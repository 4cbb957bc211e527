/*
 * Binds the share-and-delete layout, which has no variables. The public constructor maps the views
 * into seven slots and passes five of them to ShareDeleteBaseBinding. It then tags the root with
 * this binding and requests the first bind, and executeBindings() then only clears the dirty
 * flags.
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

public final class ShareDeleteBinding extends ShareDeleteBaseBinding {

    /**
     * Slots 1 to 6 by ID: share layout, share icon, share text, then delete layout, delete icon,
     * delete text.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags;

    public ShareDeleteBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Seven slots: the root in 0 plus the six IDs in VIEW_IDS.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, VIEW_IDS));
    }

    private ShareDeleteBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 0 becomes rootLayout; the others go in the base order delete icon 5, share icon 2,
        // delete layout 4, share layout 1.
        super(dataBindingComponent, view, (ImageView) bindings[5], (ImageView) bindings[2], (LinearLayout) bindings[4], (LinearLayout) bindings[0], (LinearLayout) bindings[1]);
        TextView tvDelete = (TextView) bindings[6];
        TextView tvShare = (TextView) bindings[3];
        mDirtyFlags = -1L;
        // Runs after super(), so the field is already set; it is the same view as slot 0.
        rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.llShare, 1);
        VIEW_IDS.put(R.id.imgShare, 2);
        VIEW_IDS.put(R.id.tvShare, 3);
        VIEW_IDS.put(R.id.llDelete, 4);
        VIEW_IDS.put(R.id.imgDelete, 5);
        VIEW_IDS.put(R.id.tvDelete, 6);
    }
}
