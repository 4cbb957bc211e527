/*
 * Maps a share dialog's views by id from an inflated root and passes the QR image and both buttons
 * to its superclass. With no variables and no observed fields, a binding pass does nothing but
 * clear the pending flag that invalidateAll set.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirorix.documentreader.pdfreader.R;

public final class DialogShareQrBindingImpl extends app.databinding.ShareQrDialogBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // Slot 1 holds the text view, slot 2 the QR image, and slots 3 and 4 the no and yes
        // buttons; slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.tvShare, 1);
        sViewsWithIds.put(R.id.imgQR, 2);
        sViewsWithIds.put(R.id.btnNo, 3);
        sViewsWithIds.put(R.id.btnYes, 4);
    }

    public DialogShareQrBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover the root and the four ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private DialogShareQrBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[3], (Button) bindings[4], (ImageView) bindings[2]);
        TextView tvShare = (TextView) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets later lookups from the view find it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last so the first pass is queued only after all setup is done.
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
}
