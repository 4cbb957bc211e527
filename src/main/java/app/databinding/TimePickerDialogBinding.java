/*
 * Binds dialog_choose_time: a TimePicker and cancel and OK buttons, held as final fields for the
 * dialog code to wire up. inflate is the way in, and a subclass constructor passes the three views
 * found in the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirorix.documentreader.pdfreader.R;

/**
 * Holds the time dialog's picker (id tpChooseTime) and two buttons. TimePickerBinding is the
 * concrete class.
 */
public abstract class TimePickerDialogBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnOk;
    @NonNull
    public final TimePicker timePicker;

    public TimePickerDialogBinding(Object bindingComponent, View root, Button btnCancel, Button btnOk,
            TimePicker timePicker) {
        super(bindingComponent, root, 0);
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.timePicker = timePicker;
    }

    @NonNull
    public static TimePickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller must set the returned root as the dialog content
        // itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_choose_time, null, false, DataBindingUtil.getDefaultComponent());
    }
}
