/*
 * An abstract holder for the delete dialog's four views. Subclasses call the constructor once with
 * views they have already found, and because the fields are final the views cannot be replaced
 * later.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the delete-confirmation dialog binding: an icon, a message and the yes/no buttons, all
 * non-null.
 */
public abstract class DialogDeleteHistoryBinding extends ViewDataBinding {
    @NonNull
    public final Button btnNo;
    @NonNull
    public final Button btnYes;
    @NonNull
    public final ImageView imgDelete;
    @NonNull
    public final TextView tvDialogDelete;

    public DialogDeleteHistoryBinding(Object _bindingComponent, View _root, Button btnNo
        , Button btnYes, ImageView imgDelete, TextView tvDialogDelete
        ) {
        // Zero tracked local fields: this layout observes nothing.
        super(_bindingComponent, _root, 0);
        // Only argument order tells the buttons apart: btnNo is the first Button parameter and
        // btnYes is the second.
        this.btnNo = btnNo;
        this.btnYes = btnYes;
        this.imgDelete = imgDelete;
        this.tvDialogDelete = tvDialogDelete;
    }
}
