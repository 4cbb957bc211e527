/*
 * Keeps the rename dialog's name input and its cancel and rename buttons as final fields set once
 * by the subclass constructor. The 0 tells ViewDataBinding there are no observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class RenameDialogBindingBase extends ViewDataBinding {
    @NonNull
    public final TextInputEditText nameEdit;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvRename;

    public RenameDialogBindingBase(Object obj, View view, TextInputEditText nameEdit, TextView tvCancel, TextView tvRename) {
        super(obj, view, 0);
        this.nameEdit = nameEdit;
        this.tvCancel = tvCancel;
        this.tvRename = tvRename;
    }
}
