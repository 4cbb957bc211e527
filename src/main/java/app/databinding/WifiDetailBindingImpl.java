/*
 * Shows a QRWifi model's network, password and encryption text in three text views inside a linear
 * layout. setWifi() stores the model and sets dirty bit 0x1, invalidateAll() sets 0x2, and both
 * then schedule a rebind. executeBindings() snapshots and clears the flags under the lock. When
 * either bit is set, it reads the three strings from the model and writes them to the views, so a
 * null model blanks all three.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class WifiDetailBindingImpl extends WifiDetailBinding  {

    /**
     * Every bit is set at first, and the constructor's invalidateAll() replaces the value with 2.
     */
    public long mDirtyFlags = -1L;

    public WifiDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No id map is given, so all four slots are found by tag: the root at 0, tvNetwork at 1,
        // tvPassword at 2 and tvEncryption at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }
    private WifiDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // All three text views carried tags for mapBindings; these are cleared once the slots are
        // filled.
        this.tvEncryption.setTag(null);
        this.tvNetwork.setTag(null);
        this.tvPassword.setTag(null);
        // R here is the data binding library's resource class, so this is the same dataBinding tag
        // the other bindings use.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Uses a local snapshot so both checks below use one set of bits, even if setWifi() adds a
        // bit meanwhile.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String barcodeWifiPassword = null;
        java.lang.String barcodeWifiSsid = null;
        java.lang.String wifiEncryptionToString = null;
        com.mirorix.documentreader.pdfreader.models.qr_code.QRWifi wifi = mWifi;
        // 0x3 covers 0x1 from setWifi and 0x2 from invalidateAll(). Either bit refreshes all three fields.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model, all three locals stay null. This happens, for example, in the
                // constructor's 0x2 pass before any setWifi() call.
                if (wifi != null) {
                    barcodeWifiPassword = wifi.getPassword();
                    barcodeWifiSsid = wifi.getNetwork();
                    wifiEncryptionToString = wifi.getEncryptionToString();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEncryption, wifiEncryptionToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNetwork, barcodeWifiSsid);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPassword, barcodeWifiPassword);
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
            // Replaces the flags rather than ORing, so a pending 0x1 is dropped, but 0x2 still
            // satisfies the 0x3 test.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void setWifi(@Nullable com.mirorix.documentreader.pdfreader.models.qr_code.QRWifi Wifi) {
        // Written outside the lock. executeBindings() reads the field only after clearing the flags.
        this.mWifi = Wifi;
        synchronized(this) {
            // The OR keeps any pending 0x2, and both bits together give 0x3.
            mDirtyFlags |= 0x1L;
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
