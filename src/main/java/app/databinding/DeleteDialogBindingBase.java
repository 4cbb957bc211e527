/*
 * Exposes the delete dialog's cancel and OK buttons as final fields set once by the subclass. The
 * 0 tells ViewDataBinding there are no observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DeleteDialogBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView btnDialogCancelDelete;
    @NonNull
    public final TextView btnDialogOkDelete;

    public DeleteDialogBindingBase(Object obj, View view, TextView btnDialogCancelDelete, TextView btnDialogOkDelete) {
        super(obj, view, 0);
        this.btnDialogCancelDelete = btnDialogCancelDelete;
        this.btnDialogOkDelete = btnDialogOkDelete;
    }
}
