/*
 * Writes the text of a bound QRText into tvBody. setQrText stores the model and sets bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings takes and clears both bits under the lock, then
 * updates tvBody if either was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mirorix.documentreader.pdfreader.R;

public final class QrTextBinding extends QrTextBindingBase {
    public long mDirtyFlags;

    public QrTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root LinearLayout at 0, and tvMore at 2 and tvLess at 3 from
        // sViewsWithIds; slot 1 has no id entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private QrTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, (android.widget.TextView)bindings[1], (android.widget.TextView)bindings[3], (android.widget.TextView)bindings[2]);
        this.mDirtyFlags = -1L;
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.tvBody.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit, kept apart from the 0x1 model bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public final void setQrText(@Nullable com.mirorix.documentreader.pdfreader.models.qr_code.QRText QrText) {
        this.qrText = QrText;
        synchronized(this) {
            // OR keeps a pending 0x2 bit, so an earlier full rebind is not dropped.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then clearing under the lock means a setQrText during this pass sets a fresh
            // flag for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String qrTextText = null;
        com.mirorix.documentreader.pdfreader.models.qr_code.QRText qrText = this.qrText;

        // Mask 0x3 covers both bits. After setQrText the flags are 0x1, and 0x1 & 0x3 = 1, so the
        // text is re-read. A null qrText leaves qrTextText null, which is still passed to tvBody.
        if ((dirtyFlags & 0x3L) != 0) {
                if (qrText != null) {
                    qrTextText = qrText.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBody, qrTextText);
        }
    }

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvMore, 2);
        sViewsWithIds.put(R.id.tvLess, 3);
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
