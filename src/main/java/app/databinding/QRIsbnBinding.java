/*
 * Declares a code text and a copy text for an ISBN result, plus its bindable QRIsbn. getIsbn()
 * returns the stored value, and setIsbn is left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mirorix.documentreader.pdfreader.models.qr_code.QRIsbn;

public abstract class QRIsbnBinding extends ViewDataBinding {

    public static final int NONE = 0;

    /**
     * Null until a subclass's setIsbn stores a value.
     */
    @Bindable
    public QRIsbn mIsbn;

    @NonNull
    public final TextView tvCode;
    @NonNull
    public final TextView copyText;

    public QRIsbnBinding(Object _bindingComponent, View _root, TextView tvCode, TextView copyText) {
        super(_bindingComponent, _root, 0);
        this.tvCode = tvCode;
        this.copyText = copyText;
    }

    @Nullable
    public QRIsbn getIsbn() {
        return mIsbn;
    }

    public abstract void setIsbn(@Nullable QRIsbn qrIsbn);
}
