/*
 * A pass-through subclass of ItemCreateQrBinding with no fields or logic of its own; its
 * constructor forwards the image, the item row and the text view unchanged and in the same order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import databinding.ItemCreateQrBinding;

/**
 * The name CreateQRAdapter uses for the item_create_qr binding. The views and the model are the
 * base's; databinding.ItemCreateQrBindingImpl is the concrete class.
 */
public abstract class CreateQrBinding extends ItemCreateQrBinding {

    public CreateQrBinding(Object bindingComponent, View root, ImageView imgItemCreate, LinearLayout llItem,
            TextView tvText) {
        super(bindingComponent, root, imgItemCreate, llItem, tvText);
    }
}
