/*
 * Abstract binding for a text-entry view: a linear layout holding an edit text, with both exposed
 * as final fields. inflate() builds the binding from the view_create_text layout through the data
 * binding library's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirorix.documentreader.pdfreader.R;

public abstract class TextInputBinding extends ViewDataBinding {
    @NonNull
    public final EditText edtText;
    @NonNull
    public final LinearLayout llText;

    public static final int LAYOUT_INDEX = 0;
    
    public TextInputBinding(Object _bindingComponent, View _root, EditText edtText,
        LinearLayout llText) {
        // Passes 0 as the observed-field count, because no observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.edtText = edtText;
        this.llText = llText;
    }

    @NonNull
    public static TextInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // As with LayoutInflater, attachToRoot decides whether the inflated view is added to root.
        // A null root means it is not attached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_create_text, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


}
