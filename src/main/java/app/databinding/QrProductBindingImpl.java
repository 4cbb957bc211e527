/*
 * Shows a QRProduct's code in codeText. setProduct() stores the product and sets bit 0x1, while
 * invalidateAll() sets bit 0x2, and both schedule executeBindings(). That pass takes and clears
 * the flags under the lock and, when either bit is set, writes product.getCode() into codeText, or
 * null when no product is set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mirorix.documentreader.pdfreader.R;

public final class QrProductBindingImpl extends QrProductBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is absent from this table, so codeText reaches slot 1 by its layout tag rather
        // than by id, and the constructor then clears that tag.
        sViewsWithIds.put(R.id.tvText, 2);
        sViewsWithIds.put(R.id.tvCopy, 3);
    }
    /**
     * All bits are set, so the first executeBindings() passes the 0x3 check and writes the text.
     */
    public long mDirtyFlags = -1L;

    public QrProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private QrProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.codeText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Flags are copied and zeroed in one locked step, so a setProduct() during the pass sets a
        // fresh bit and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productCode = null;
        com.mirorix.documentreader.pdfreader.models.qr_code.QRProduct product = this.product;

        // 0x3 covers both the product bit and the invalidate bit. After setProduct() the flags are
        // 0x1, and 0x1 & 0x3 is 1, so the text is rewritten; a null product leaves productCode
        // null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (product != null) {
                    // read product.code
                    productCode = product.getCode();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.codeText, productCode);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setProduct(@Nullable com.mirorix.documentreader.pdfreader.models.qr_code.QRProduct _Product) {
        // The field is written before the flag under the lock, so executeBindings() reads the new product. Using
        // |= keeps a pending 0x2.
        this.product = _Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always false, so product can be set only through setProduct(), not by variable id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
//flag mapping
//flag 0 (0x1L): product
//flag 1 (0x2L): null
