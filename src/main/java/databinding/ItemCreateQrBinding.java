/*
 * Declares the views of a create-QR list item (an image, a text view and a LinearLayout) plus a
 * bindable model field. Subclasses supply setModel, and getModel returns the field as stored,
 * which is null until one is assigned.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mirorix.documentreader.pdfreader.models.qr_code.CreateQRModel;

public abstract class ItemCreateQrBinding extends ViewDataBinding {
    @Bindable
    public CreateQRModel mModel;
    @NonNull
    public final ImageView imgItemCreate;
    @NonNull
    public final LinearLayout llItem;
    @NonNull
    public final TextView tvText;

    public ItemCreateQrBinding(Object bindingComponent, View root, ImageView imgItemCreate, LinearLayout llItem,
            TextView tvText) {
        // Zero observed fields: the model arrives through setModel and is not watched for changes.
        super(bindingComponent, root, 0);
        this.imgItemCreate = imgItemCreate;
        this.llItem = llItem;
        this.tvText = tvText;
    }

    public abstract void setModel(@Nullable CreateQRModel model);

    @Nullable
    public CreateQRModel getModel() {
        return mModel;
    }
}
