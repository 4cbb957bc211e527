/*
 * Bridges two constructor orders: tvAddress arrives fourth among the views and is kept here, while
 * the other views go to QrContactBindingBase without it.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.databinding.QrContactBindingBase;

/**
 * The contact view under the name its users read (QrContactBindingBase), plus the address view.
 * The parameters come in LayoutQrContactBindingImpl's order.
 */
public abstract class LayoutQrContactBinding extends QrContactBindingBase {
    @NonNull
    public final TextView tvAddress;

    public LayoutQrContactBinding(Object bindingComponent, View root, ImageView imgCall, ImageView imgCopy,
            TextView tvAddress, TextView tvName, TextView tvPhoneNumber, TextView tvTextPhone) {
        // The parent's constructor runs first, so tvAddress is assigned only after it returns.
        super(bindingComponent, root, imgCall, imgCopy, tvName, tvPhoneNumber, tvTextPhone);
        this.tvAddress = tvAddress;
    }
}
