/*
 * Holds the password dialog's five views in public final fields, which the constructor fills once
 * from a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class PasswordDialogBindingBase extends ViewDataBinding {
    @NonNull
    public final TextInputEditText edtPass;
    @NonNull
    public final ImageView imgLock;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvOk;
    @NonNull
    public final TextView txtWrongPass;
    
    /**
     * The three TextView parameters go in order to tvCancel, tvOk and txtWrongPass, so callers
     * must pass them that way; the 0 tells ViewDataBinding there are no observable fields.
     */
    public PasswordDialogBindingBase(Object object, View view, TextInputEditText textInputEditText, ImageView imageView, TextView textView, TextView textView2, TextView textView3) {
        super(object, view, 0);
        this.edtPass = textInputEditText;
        this.imgLock = imageView;
        this.tvCancel = textView;
        this.tvOk = textView2;
        this.txtWrongPass = textView3;
    }
}
