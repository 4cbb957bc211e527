/*
 * Binds view_create_phone: an EditText for the number, edtNumberPhone, inside the row llNumber.
 * The abstract class only stores the two views a subclass hands in, and inflate gives callers an
 * instance without naming that subclass.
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

/**
 * Exposes only the phone number field and its row (the root). This base holds no bindable
 * data.
 */
public abstract class ViewCreatePhoneBinding extends ViewDataBinding {
    public static final int defaultFlags = 0;
    @NonNull
    public final EditText edtNumberPhone;
    @NonNull
    public final LinearLayout llNumber;
    
    public ViewCreatePhoneBinding(Object object, View view, EditText edtNumberPhone, LinearLayout llNumber) {
        super(object, view, 0);
        this.edtNumberPhone = edtNumberPhone;
        this.llNumber = llNumber;
    }

    @NonNull
    public static ViewCreatePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the returned root is detached, and the caller adds it to a
        // container when it chooses.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_create_phone, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
