/*
 * Writes a QR email's subject, address and body into three text views. setEmail stores the email
 * and sets bit 0, invalidateAll sets bit 1, and both request a rebind. executeBindings copies and
 * clears the flags under this object's lock, then refreshes the texts when either bit was set.
 * Every bound view is found by its layout tag, so no id table is kept.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import com.mirorix.documentreader.pdfreader.models.qr_code.QREmail;

public final class LayoutQrEmailBindingImpl extends app.databinding.EmailQrBinding {
    // bit 0: email changed, bit 1: everything invalidated
    public long mDirtyFlags = -1L;

    public LayoutQrEmailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four tagged slots: the root in 0 and the three bound text views in 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private LayoutQrEmailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        tvBody.setTag(null);
        tvEmail.setTag(null);
        tvSubject.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Invalidating last queues the first pass, which runs with a null email unless setEmail is
        // called first.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        QREmail email = mEmail;
        String body = null;
        // With an email and flags of 1 the mask gives 1 and all three views take its values; with
        // a null email each view is set to null.
        long emailDirty = dirtyFlags & 3L;
        String emailAddress;
        String subject;
        if (emailDirty != 0L && email != null) {
            subject = email.getSubject();
            emailAddress = email.getEmail();
            body = email.getBody();
        } else {
            emailAddress = null;
            subject = null;
        }
        if (emailDirty != 0L) {
            TextViewBindingAdapter.setText(tvBody, body);
            TextViewBindingAdapter.setText(tvEmail, emailAddress);
            TextViewBindingAdapter.setText(tvSubject, subject);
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
    public final void setEmail(@Nullable QREmail email) {
        // Stored before the flag is raised so a pass that clears bit 0 sees this email.
        mEmail = email;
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
