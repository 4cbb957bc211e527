package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.mirorix.documentreader.pdfreader.models.qr_code.QRLocation;

public final class QrLocationBinding extends app.databinding.QrLocationBindingBase {
    /**
     * Starts with every bit set, so the state counts as dirty until invalidateAll() runs at the end of the
     * constructor.
     */
    public long dirtyFlags = -1L;

    public QrLocationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private QrLocationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.tvCopy.setTag(null);
        this.tvTitle.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Only flag 1 (0x2) is set here. executeBindings() tests the mask 0x3, so either this initial bit or
            // a new location leads to a full rebind.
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
    public final void setLocation(@Nullable QRLocation Location) {
        this.mLocation = Location;
        synchronized(this) {
            // The bit is OR-ed in so that a pending initial bit from invalidateAll() is kept.
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so a setter that runs during this pass
            // sets bits for the next pass and is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        QRLocation location = this.mLocation;
        double locationLatitude = 0.0;
        double locationLongitude = 0.0;

        // With a null location both values stay 0.0, and both views show "0.0".
        if ((dirtyFlags & 0x3L) != 0) {
            if (location != null) {
                // read location.latitude
                locationLatitude = location.getLatitude();
                // read location.longitude
                locationLongitude = location.getLongitude();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Longitude goes to tvCopy and latitude to tvTitle. For example, latitude 12.5 and
            // longitude 3.0 show "3.0" and "12.5".
            this.tvCopy.setText(String.valueOf(locationLongitude));
            this.tvTitle.setText(String.valueOf(locationLatitude));
        }
    }
    /* flag mapping
        flag 0 (0x1L): location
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
