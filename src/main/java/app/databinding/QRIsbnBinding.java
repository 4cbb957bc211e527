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

    @Bindable
    public QRIsbn mIsbn;

    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView valueText;

    public QRIsbnBinding(Object _bindingComponent, View _root, TextView titleText, TextView valueText) {
        super(0, _root, _bindingComponent);
        this.titleText = titleText;
        this.valueText = valueText;
    }

    /**
     * Null is allowed by the annotation on the parameter.
     */
    public abstract void setIsbn(@Nullable QRIsbn qrIsbn);
}
