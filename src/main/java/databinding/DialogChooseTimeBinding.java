/*
 * Stores the cancel button, OK button and time picker of a time dialog in final fields; a subclass
 * must locate the views and pass them in, and the zero count passed up means no observable fields
 * are tracked.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogChooseTimeBinding extends ViewDataBinding {
    public static final int ZERO;
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnOk;
    @NonNull
    public final TimePicker tpChooseTime;

    static {
        ZERO = 0;
    }

    public DialogChooseTimeBinding(Object bindingComponent, View root, Button btnCancel, Button btnOk,
            TimePicker tpChooseTime) {
        super(bindingComponent, root, 0);
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.tpChooseTime = tpChooseTime;
    }
}
