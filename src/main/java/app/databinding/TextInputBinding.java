package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The container is the layout root itself, so edtText is the only mapped child.
 */
public abstract class TextInputBinding extends ViewDataBinding {
    @NonNull
    public final EditText edtText;
    @NonNull
    public final LinearLayout container;

    public static final int LAYOUT_INDEX = 0;
    
    public TextInputBinding(Object _bindingComponent, View _root, EditText edtText,
        LinearLayout container) {
        super(0, _root, _bindingComponent);
        this.edtText = edtText;
        this.container = container;
    }


}
