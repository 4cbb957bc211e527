/*
 * Binds the choose-date dialog. The constructor stores the picker and the two buttons once, in
 * argument order. inflate() builds the layout through the data binding library, and the library
 * creates the concrete subclass and returns it as this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirorix.documentreader.pdfreader.R;

/**
 * Holds the date dialog's picker and two buttons. databinding.DialogChooseDateBindingImpl is the
 * concrete class.
 */
public abstract class DatePickerDialogBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnOk;
    @NonNull
    public final DatePicker datePicker;

    public DatePickerDialogBinding(Object bindingComponent, View root, Button btnCancel, Button btnOk,
            DatePicker datePicker) {
        // Zero local fields, because nothing in this layout is observed.
        super(bindingComponent, root, 0);
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.datePicker = datePicker;
    }

    // Kotlin users read the picker as dpChooseDate
    @NonNull
    public DatePicker getDpChooseDate() {
        return datePicker;
    }

    @NonNull
    public static DatePickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // The layout is inflated with a null parent and attach set to false, so the caller must
        // place getRoot() itself. The component is the default one held by DataBindingUtil.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_choose_date, null, false, DataBindingUtil.getDefaultComponent());
    }
}
