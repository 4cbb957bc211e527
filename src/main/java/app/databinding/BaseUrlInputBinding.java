package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Input layout holding just the URL text box inside its root LinearLayout.
 */
public abstract class BaseUrlInputBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;
    @NonNull
    public final EditText edtUrl;

    @NonNull
    public final LinearLayout rootLayout;

    public BaseUrlInputBinding(Object _bindingComponent, View _root, EditText edtUrl, LinearLayout rootLayout) {
        super(0, _root, _bindingComponent);
        this.edtUrl = edtUrl;
        this.rootLayout = rootLayout;
    }
}
