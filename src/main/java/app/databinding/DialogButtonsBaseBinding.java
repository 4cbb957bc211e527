package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding that holds only the cancel and ok text views of a dialog button row. It has no
 * bindable data.
 */
public abstract class DialogButtonsBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView cancelText;
    @NonNull
    public final TextView okText;


    public DialogButtonsBaseBinding(Object _bindingComponent, View _root,
                                    TextView cancelText, TextView okText) {
        super(0, _root, _bindingComponent);
        this.cancelText = cancelText;
        this.okText = okText;
    }
}
