/*
 * Declares the three text views of a QR email layout, for body, address and subject, and a
 * bindable email field. Subclasses implement setEmail, and getEmail returns the field as stored,
 * which is null until assigned. The zero count passed up means no observable fields are watched.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mirorix.documentreader.pdfreader.models.qr_code.QREmail;

public abstract class LayoutQrEmailBinding extends ViewDataBinding {
    public static final int ZERO;
    @Bindable
    public QREmail mEmail;
    @NonNull
    public final TextView tvBody;
    @NonNull
    public final TextView tvEmail;
    @NonNull
    public final TextView tvSubject;

    static {
        ZERO = 0;
    }

    public LayoutQrEmailBinding(Object bindingComponent, View root, TextView tvBody, TextView tvEmail,
            TextView tvSubject) {
        super(bindingComponent, root, 0);
        this.tvBody = tvBody;
        this.tvEmail = tvEmail;
        this.tvSubject = tvSubject;
    }

    @Nullable
    public QREmail getEmail() {
        return mEmail;
    }

    public abstract void setEmail(@Nullable QREmail email);
}
