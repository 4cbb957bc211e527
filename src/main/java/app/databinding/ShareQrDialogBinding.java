/*
 * Gives the dialog_share_qr binding a second abstract type in this package and adds nothing to it.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import databinding.DialogShareQrBinding;

/**
 * The name ShareQRDialog uses for the dialog_share_qr binding. The views are the base's;
 * databinding.DialogShareQrBindingImpl is the concrete class.
 */
public abstract class ShareQrDialogBinding extends DialogShareQrBinding {

    public ShareQrDialogBinding(Object bindingComponent, View root, Button btnNo, Button btnYes, ImageView imgQR) {
        // Passes the two buttons and the QR image through unchanged, in the base's order.
        super(bindingComponent, root, btnNo, btnYes, imgQR);
    }
}
