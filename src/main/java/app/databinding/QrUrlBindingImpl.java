/*
 * Binds a QR URL model to a linear layout whose tvUrl text view shows the URL. setQrUrl() stores
 * the model and sets dirty bit 0x1, invalidateAll() sets 0x2, and each then schedules a rebind.
 * executeBindings() takes and clears the flags under the lock. It then writes the model's URL into
 * tvUrl, or null when no model is set. The tvText and tvCopy views are only located; neither is
 * bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirorix.documentreader.pdfreader.R;

public final class QrUrlBindingImpl extends QrUrlBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Every bit is set at first, and the constructor's invalidateAll() replaces the value with 2.
     */
    public long mDirtyFlags = -1L;

    public QrUrlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, tvUrl at 1 (found by its tag), and tvText at 2 and tvCopy at
        // 3 (found by id). Slot 2 is never passed on.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private QrUrlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Clears tvUrl's tag now that mapBindings has used it to place the view in slot 1.
        this.tvUrl.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Uses a local snapshot so both checks below see the same bits, even if setQrUrl() adds a
        // bit meanwhile.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String qrUrlUrl = null;
        com.mirorix.documentreader.pdfreader.models.qr_code.QRUrl qrUrl = mQrUrl;
        // 0x3 is 0x1, set by setQrUrl, OR 0x2, set by invalidateAll(). Either bit refreshes the text.
        if ((dirtyFlags & 0x3L) != 0) {
                // Example: the constructor's pass has flags 0x2 and no model yet, so qrUrlUrl
                // stays null and tvUrl gets null text.
                qrUrlUrl = qrUrl == null ? null : qrUrl.getUrl();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUrl, qrUrlUrl);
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
            // Assigns rather than ORs, so a pending 0x1 is dropped, but 0x2 alone still passes the
            // 0x3 test.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void setQrUrl(@Nullable com.mirorix.documentreader.pdfreader.models.qr_code.QRUrl QrUrl) {
        // Written outside the lock. executeBindings() reads the field only after clearing the flags.
        this.mQrUrl = QrUrl;
        synchronized(this) {
            // The OR keeps a pending 0x2, so 0x2 OR 0x1 gives 0x3 and the text is still refreshed
            // once.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    static {
        // Only slots 2 and 3 are found by id; slot 1 comes from its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvText, 2);
        sViewsWithIds.put(R.id.tvCopy, 3);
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
