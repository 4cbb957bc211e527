/*
 * Declares the cancel and OK text views shared by dialog button bindings; a concrete subclass
 * passes them to this constructor, which keeps them in public fields for callers.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogButtonsBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvOk;


    public DialogButtonsBaseBinding(Object _bindingComponent, View _root,
                                    TextView tvCancel, TextView tvOk) {
        // Zero local fields, so no observable data is watched.
        super(_bindingComponent, _root, 0);
        this.tvCancel = tvCancel;
        this.tvOk = tvOk;
    }
}
