/*
 * A pass-through subclass whose constructor forwards the body, address and subject text views to
 * LayoutQrEmailBinding in that order and adds nothing else.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import databinding.LayoutQrEmailBinding;

/**
 * The email view under the name EmailView reads. Fields, the email variable and its setter and
 * getter come from LayoutQrEmailBinding; LayoutQrEmailBindingImpl is the concrete class.
 */
public abstract class EmailQrBinding extends LayoutQrEmailBinding {

    public EmailQrBinding(Object bindingComponent, View root, TextView tvBody, TextView tvEmail,
            TextView tvSubject) {
        super(bindingComponent, root, tvBody, tvEmail, tvSubject);
    }
}
