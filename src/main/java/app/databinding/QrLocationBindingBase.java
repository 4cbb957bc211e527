/*
 * Holds a title and a copy TextView plus a bindable QRLocation. setLocation is abstract, and
 * getLocation returns mLocation as stored, which is null before any assignment.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mirorix.documentreader.pdfreader.models.qr_code.QRLocation;

public abstract class QrLocationBindingBase extends ViewDataBinding {
    public static final int noVariables = 0;
    @NonNull
    public final TextView tvTitle;
    @Bindable
    public QRLocation mLocation;
    @NonNull
    public final TextView tvCopy;

    public QrLocationBindingBase(Object _bindingComponent, View _root, TextView tvTitle
        , TextView tvCopy) {
        // Passes zero observed local fields, so this base attaches no change listeners to
        // mLocation.
        super(_bindingComponent, _root, 0);
        this.tvTitle = tvTitle;
        this.tvCopy = tvCopy;
    }

    @Nullable
    public QRLocation getLocation() {
        return mLocation;
    }
    public abstract void setLocation(@Nullable QRLocation location);

}
