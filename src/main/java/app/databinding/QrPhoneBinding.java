/*
 * Shows a QR phone payload: the number of the bound QRPhone goes into a single TextView under a
 * LinearLayout root. setPhone() stores the model in the base field and raises flag 0x1, while
 * invalidateAll() raises 0x2. executeBindings() takes and clears the flags under the lock, then
 * writes the text outside it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import com.mirorix.documentreader.pdfreader.models.qr_code.QRPhone;

public final class QrPhoneBinding extends app.databinding.QrPhoneBindingBase {
    /**
     * Starts with every bit set until the constructor calls invalidateAll().
     */
    public long dirtyFlags = -1L;

    public QrPhoneBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, the root and the number view. Both are found by binding tag, since no id
        // table is given.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private QrPhoneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.tvPhoneNumber.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // invalidateAll() sets only the initial bit 0x2. setPhone() adds 0x1, and executeBindings() acts on either one.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void setPhone(@Nullable QRPhone Phone) {
        this.mPhone = Phone;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed while locked. A setPhone() racing with this call then
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        QRPhone phone = this.mPhone;
        String phoneNumber = null;

        // Example: after construction and setPhone(p), the flags are 0x2 | 0x1 = 0x3, so 0x3 & 0x3
        // is non-zero and p.getNumber() is read. A null phone leaves phoneNumber null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (phone != null) {
                // read phone.number
                phoneNumber = phone.getNumber();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null number clears the text, and the adapter skips the update when the text is
            // unchanged.
            TextViewBindingAdapter.setText(this.tvPhoneNumber, phoneNumber);
        }
    }
    /* flag mapping
        flag 0 (0x1L): phone
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The phone is set only through setPhone(), so every variable id returns false here.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
