/*
 * Stores the cancel button, OK button and date picker of a date dialog in final fields for a
 * subclass that locates them; the zero count passed up means the base binding tracks no observable
 * fields.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogChooseDateBinding extends ViewDataBinding {
    public static final int ZERO;
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnOk;
    @NonNull
    public final DatePicker dpChooseDate;

    static {
        ZERO = 0;
    }

    public DialogChooseDateBinding(Object bindingComponent, View root, Button btnCancel, Button btnOk,
            DatePicker dpChooseDate) {
        super(bindingComponent, root, 0);
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.dpChooseDate = dpChooseDate;
    }
}
