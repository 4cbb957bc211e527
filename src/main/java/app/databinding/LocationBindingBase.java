package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes only the latitude field and its row. This base holds no longitude views and no bindable
 * data.
 */
public abstract class LocationBindingBase extends ViewDataBinding {
    public static final int defaultFlags = 0;
    @NonNull
    public final EditText edtLatitude;
    @NonNull
    public final LinearLayout llLatitude;
    
    public LocationBindingBase(Object object, View view, EditText editText, LinearLayout linearLayout) {
        super(0, view, object);
        this.edtLatitude = editText;
        this.llLatitude = linearLayout;
    }
}
