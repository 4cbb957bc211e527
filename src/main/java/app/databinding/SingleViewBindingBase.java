/*
 * Holds one extra view as rootView beside the binding's own root. The 0 declares no observed local
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleViewBindingBase extends ViewDataBinding {
    @NonNull
    public final View rootView;

    public SingleViewBindingBase(Object obj, View view, View rootView) {
        super(obj, view, 0);
        this.rootView = rootView;
    }
}
