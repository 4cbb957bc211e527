/*
 * Binds an ISBN result layout to a QRIsbn. setIsbn stores the value and sets dirty bit 0, and
 * invalidateAll sets bit 1. executeBindings writes the ISBN's code into tvCode, or null when no
 * value is set. tvCopy is looked up but given no data here.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mirorix.documentreader.pdfreader.R;
import com.mirorix.documentreader.pdfreader.models.qr_code.QRIsbn;

public final class QrIsbnBindingImpl extends QRIsbnBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only tvCopy is found by id. tvCode reaches slot 1 through its layout tag, which the
        // constructor clears.
        sViewsWithIds.put(R.id.tvCopy, 2);
    }

    public QrIsbnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // bindings holds the layout's views by binding index
    private QrIsbnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[1], (TextView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        this.tvCode.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
    public final void setIsbn(@Nullable QRIsbn Isbn) {
        this.mIsbn = Isbn;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String isbnCode = null;
        // mIsbn is read once into a local, so the whole pass uses the same object even if setIsbn
        // runs meanwhile.
        QRIsbn isbn = mIsbn;

        // Either a new ISBN (0x1) or a full invalidate (0x2) passes the 0x3 mask. For example,
        // setIsbn after a finished pass leaves the flags at 0x1, and 0x1 & 0x3 = 1.
        if ((dirtyFlags & 0x3L) != 0) {



                if (isbn != null) {
                    // read isbn.code
                    isbnCode = isbn.getCode();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged, and a
            // null code empties the view.
            TextViewBindingAdapter.setText(this.tvCode, isbnCode);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isbn
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
