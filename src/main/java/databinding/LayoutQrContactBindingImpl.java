/*
 * Shows a QR contact's name, phone number and address in three text views, and maps the copy and
 * call images and a phone label by id. setContact stores the contact and raises bit 0, and
 * invalidateAll raises bit 1. executeBindings swaps the flags out under this object's lock. If
 * either bit was set, it writes all three texts, using null for each when no contact is present.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mirorix.documentreader.pdfreader.R;
import com.mirorix.documentreader.pdfreader.models.qr_code.QRContact;

public final class LayoutQrContactBindingImpl extends LayoutQrContactBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // bit 0: contact changed, bit 1: everything invalidated
    public long mDirtyFlags = -1L;

    static {
        // Slots 4 to 6 come from ids, slots 1 to 3 are the tagged text views filled from the
        // contact, and slot 0 is the root.
        sViewsWithIds.put(R.id.tvTextPhone, 4);
        sViewsWithIds.put(R.id.imgCopy, 5);
        sViewsWithIds.put(R.id.imgCall, 6);
    }

    public LayoutQrContactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private LayoutQrContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[6], (ImageView) bindings[5], (TextView) bindings[3],
                (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[4]);
        ((LinearLayout) bindings[0]).setTag(null);
        // The bound text views' mapping tags are cleared now that the views are found.
        tvAddress.setTag(null);
        tvName.setTag(null);
        tvPhoneNumber.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        QRContact contact = mContact;
        String address = null;
        // Mask 3 covers both bits: flags of 2 after invalidateAll or 1 after setContact both give
        // a nonzero result and refresh the texts.
        long contactDirty = dirtyFlags & 3L;
        String phoneNumber;
        String name;
        if (contactDirty != 0L && contact != null) {
            name = contact.getName();
            phoneNumber = contact.getPhoneNumber();
            address = contact.getAddress();
        } else {
            name = null;
            phoneNumber = null;
        }
        if (contactDirty != 0L) {
            // TextViewBindingAdapter.setText leaves a view alone when its text already matches.
            TextViewBindingAdapter.setText(tvAddress, address);
            TextViewBindingAdapter.setText(tvName, name);
            TextViewBindingAdapter.setText(tvPhoneNumber, phoneNumber);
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
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void setContact(@Nullable QRContact contact) {
        // Assigned before the flag so a pass that clears bit 0 reads this contact.
        mContact = contact;
        synchronized (this) {
            mDirtyFlags |= 1L;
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
