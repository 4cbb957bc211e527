/*
 * A pass-through subclass whose constructor hands the two buttons, the icon and the message to
 * DialogDeleteHistoryBinding in the same order the concrete class passes them here.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The name DeleteHistoryDialog uses for the dialog_delete_history binding. The views are the
 * base's; DialogDeleteHistoryBindingImpl is the concrete class.
 */
public abstract class DeleteHistoryDialogBinding extends DialogDeleteHistoryBinding {

    public DeleteHistoryDialogBinding(Object _bindingComponent, View _root, Button btnNo
        , Button btnYes, ImageView imgDelete, TextView tvDialogDelete
        ) {
        super(_bindingComponent, _root, btnNo, btnYes, imgDelete, tvDialogDelete);
    }
}
