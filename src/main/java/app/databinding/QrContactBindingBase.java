/*
 * Base class for a QR contact view binding. It holds two icons and three text views set once by
 * the subclass, plus a bindable QRContact that subclasses store through setContact. getContact
 * returns whatever was stored, which stays null until a contact is set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mirorix.documentreader.pdfreader.models.qr_code.QRContact;

public abstract class QrContactBindingBase extends ViewDataBinding {
    @Bindable
    public QRContact mContact;
    public static final int NO_ID = 0;
    @NonNull
    public final ImageView imgCall;
    @NonNull
    public final ImageView imgCopy;
    @NonNull
    public final TextView tvTextPhone;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPhoneNumber;

    /**
     * The text views arrive as name, phone, tvTextPhone. All are TextViews, so only position keeps them
     * apart.
     */
    public QrContactBindingBase(Object obj, View view, ImageView imageView, ImageView imageView2, TextView textView, TextView textView2, TextView textView3) {
        // Passing 0 means this binding registers no observable local fields, and the contact is
        // held as a plain field.
        super(obj, view, 0);
        this.imgCall = imageView;
        this.imgCopy = imageView2;
        this.tvName = textView;
        this.tvPhoneNumber = textView2;
        this.tvTextPhone = textView3;
    }

    @Nullable
    public QRContact getContact() {
        return mContact;
    }

    public abstract void setContact(@Nullable QRContact qRContact);
}
