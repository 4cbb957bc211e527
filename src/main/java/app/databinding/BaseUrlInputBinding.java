/*
 * Abstract binding for a URL entry view: an EditText for the address and a LinearLayout around it.
 * Besides holding the two views, it offers inflate, which builds the view_create_url layout and
 * its binding in one call.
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

public abstract class BaseUrlInputBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;
    @NonNull
    public final EditText edtUrl;

    @NonNull
    public final LinearLayout llUrl;

    public BaseUrlInputBinding(Object _bindingComponent, View _root, EditText edtUrl, LinearLayout llUrl) {
        super(_bindingComponent, _root, 0);
        this.edtUrl = edtUrl;
        this.llUrl = llUrl;
    }

    @NonNull
    public static BaseUrlInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the layout is added to root; otherwise root only supplies
        // layout params. The result is the binding the library maps to that layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_create_url, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
