/*
 * Shows an SMS QR result. setSms stores the QRSms and marks bit 0x1 dirty, invalidateAll marks bit
 * 0x2, and both request a rebind. executeBindings then copies the body and the phone number into
 * the two TextViews whenever either bit is set. Views are mapped once into a three-slot array with
 * no id table.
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

import com.mirorix.documentreader.pdfreader.models.qr_code.QRSms;

public final class QrSmsBinding extends SmsQrBinding {
    
    public long dirtyFlags = ~0L;
    
    public QrSmsBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null));
    }
    
    // Takes the views mapped once from the layout.
    private QrSmsBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (TextView) bindings[2], (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.messageText.setTag(null);
        this.copyText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        long l10;
        // Flags are read and cleared under the lock, but views are updated outside it; a setSms
        // arriving during the update sets a fresh bit and requests another rebind.
        synchronized (this) {
            l10 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        QRSms qRSms = this.sms;
        String body = null;
        String numberPhone = null;
        // Example: after setSms(null) the flags are 0x1, so the mask matches, but both strings
        // stay null and each TextView is given null text.
        if ((l10 & 0x3L) != 0L && qRSms != null) {
            numberPhone = qRSms.getNumberPhone();
            body = qRSms.getBody();
        }
        if ((l10 & 0x3L) != 0L) {
            TextViewBindingAdapter.setText(this.messageText, body);
            TextViewBindingAdapter.setText(this.copyText, numberPhone);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets 2 rather than OR-ing; any value inside 0x3 makes the next executeBindings
            // refresh both views, so overwriting an earlier 0x1 loses nothing.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public final void setSms(@Nullable QRSms qRSms) {
        long l10;
        super.sms = qRSms;
        synchronized (this) {
            l10 = this.dirtyFlags;
            this.dirtyFlags = l10 |= 0x1L;
        }
        this.requestRebind();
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
