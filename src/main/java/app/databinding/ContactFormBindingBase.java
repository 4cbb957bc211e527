/*
 * Holds the six views of the create-contact layout as final fields and offers a static inflate
 * that builds a binding for that layout.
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

public abstract class ContactFormBindingBase extends ViewDataBinding {
    public static final int noVariables = 0;
    @NonNull
    public final EditText edtAddress;
    @NonNull
    public final EditText edtName;
    @NonNull
    public final EditText edtPhone;
    @NonNull
    public final LinearLayout llAddress;
    @NonNull
    public final LinearLayout llName;
    @NonNull
    public final LinearLayout llPhone;

    public ContactFormBindingBase(Object _bindingComponent, View _root, EditText edtAddress
        , EditText edtName, EditText edtPhone, LinearLayout llAddress
        , LinearLayout llName, LinearLayout llPhone
        ) {
        // Passes zero as the count of observed local fields, so no observable objects are
        // registered for change callbacks.
        super(_bindingComponent, _root, 0);
        this.edtAddress = edtAddress;
        this.edtName = edtName;
        this.edtPhone = edtPhone;
        this.llAddress = llAddress;
        this.llName = llName;
        this.llPhone = llPhone;
    }

    @NonNull
    public static ContactFormBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates the view_create_contact layout with the default binding component. When
        // attachToRoot is false, root only supplies layout parameters, as with LayoutInflater.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_create_contact, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
