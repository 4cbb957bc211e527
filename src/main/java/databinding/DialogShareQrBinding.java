/*
 * Keeps final references to a QR image and two buttons of a share dialog, supplied by a subclass;
 * the zero passed to the base constructor means no observable fields are tracked.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogShareQrBinding extends ViewDataBinding {
    @NonNull
    public final Button btnNo;
    @NonNull
    public final Button btnYes;
    @NonNull
    public final ImageView imgQR;

    public DialogShareQrBinding(Object bindingComponent, View root, Button btnNo, Button btnYes, ImageView imgQR) {
        super(bindingComponent, root, 0);
        this.btnNo = btnNo;
        this.btnYes = btnYes;
        this.imgQR = imgQR;
    }
}
