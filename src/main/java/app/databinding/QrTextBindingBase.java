/*
 * Declares three TextView fields and a bindable QRText that subclasses must apply to the views
 * through setQrText.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mirorix.documentreader.pdfreader.models.qr_code.QRText;

public abstract class QrTextBindingBase extends ViewDataBinding {
    public static final int defaultFlags = 0;
    @NonNull
    public final TextView tvBody;
    @NonNull
    public final TextView tvLess;
    @NonNull
    public final TextView tvMore;
    @Bindable
    protected QRText qrText;
    
    /**
     * All three are TextViews, so the order body, less, more is kept only by the caller.
     */
    public QrTextBindingBase(Object object, View view, TextView textView, TextView textView2, TextView textView3) {
        super(object, view, 0);
        this.tvBody = textView;
        this.tvLess = textView2;
        this.tvMore = textView3;
    }

    @Nullable
    public QRText getQrText() {
        return qrText;
    }
    
    /**
     * Each subclass decides how the value reaches the three views.
     */
    public abstract void setQrText(@Nullable QRText qRText);
}
