/*
 * Binds an image dialog layout with no variables: a close icon, a dialog image view, and cancel
 * and OK text views. The public constructor maps the view tree into five slots and passes four of
 * them to ImageTextBinding. It then tags the root with this binding and requests the first bind.
 * After that, executeBindings() only resets the dirty flags.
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

public final class ImageDialogBinding extends ImageTextBinding {

    @Nullable
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags;

    public ImageDialogBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Five slots: a LinearLayout in 0, then iv_close, view_img_dialog, tv_cancel and tv_ok in
        // 1 to 4, as VIEW_IDS lists.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, VIEW_IDS));
    }

    private ImageDialogBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The order passed to the base class is close icon, cancel text, OK text, then dialog
        // image, which differs from slot order.
        super(dataBindingComponent, view, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[4], (ImageView) bindings[2]);
        // All bits stay set until invalidateAll() replaces them with 1.
        mDirtyFlags = -1L;
        LinearLayout llRoot = (LinearLayout) bindings[0];
        llRoot.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With nothing to write, a pass only marks the binding clean, so hasPendingBindings()
            // turns false.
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
        VIEW_IDS.put(R.id.iv_close, 1);
        VIEW_IDS.put(R.id.view_img_dialog, 2);
        VIEW_IDS.put(R.id.tv_cancel, 3);
        VIEW_IDS.put(R.id.tv_ok, 4);
    }
}
