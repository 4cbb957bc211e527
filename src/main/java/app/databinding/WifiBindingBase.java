/*
 * Exposes the Wi-Fi form's inputs, rows, radio buttons and radio group as final fields set once by
 * the subclass. It also offers a static inflate that builds the binding straight from the
 * view_create_wifi layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirorix.documentreader.pdfreader.R;

public abstract class WifiBindingBase extends ViewDataBinding {
    public static final int NO_ID = 0;
    @NonNull
    public final EditText edtNetWork;
    @NonNull
    public final EditText edtPassword;
    @NonNull
    public final LinearLayout llNetwork;
    @NonNull
    public final LinearLayout llPassword;
    @NonNull
    public final RadioButton rbFree;
    @NonNull
    public final RadioButton rbWEP;
    @NonNull
    public final RadioButton rbWPA;
    @NonNull
    public final RadioGroup typeGroup;

    /**
     * The radio buttons come in the order free, WEP, WPA, so subclasses must cast their slots to
     * match this order and not the declaration order.
     */
    public WifiBindingBase(Object obj, View view, EditText edtNetWork, EditText edtPassword, LinearLayout llNetwork, LinearLayout llPassword, RadioButton rbFree, RadioButton rbWEP, RadioButton rbWPA, RadioGroup typeGroup) {
        super(obj, view, 0);
        this.edtNetWork = edtNetWork;
        this.edtPassword = edtPassword;
        this.llNetwork = llNetwork;
        this.llPassword = llPassword;
        this.rbFree = rbFree;
        this.rbWEP = rbWEP;
        this.rbWPA = rbWPA;
        this.typeGroup = typeGroup;
    }

    @NonNull
    public static WifiBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates view_create_wifi with the default DataBindingComponent. If attachToRoot is
        // true, the view is added to root; otherwise root only supplies layout parameters. Either
        // way the binding created for that layout is returned.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_create_wifi, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
