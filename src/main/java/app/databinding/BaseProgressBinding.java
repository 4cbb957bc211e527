/*
 * Abstract binding base with no view fields; it only passes the component and root upward,
 * tracking no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseProgressBinding extends ViewDataBinding {

    public BaseProgressBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }


}
