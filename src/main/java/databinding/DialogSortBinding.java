/*
 * Holds the three rows and three check boxes of a sort dialog, one pair each for name, time and a
 * time-added option. A subclass supplies the views, which are stored once in final fields, and no
 * observable fields are tracked.
 */
package databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogSortBinding extends ViewDataBinding {
    public static final int ZERO;
    /**
     * Each row layout pairs with the check box of the same suffix, and the subclass passes them in
     * matching positions.
     */
    @NonNull
    public final LinearLayout btnCheckboxSortName;
    @NonNull
    public final LinearLayout btnCheckboxSortTime;
    @NonNull
    public final LinearLayout btnCheckboxSortTimeAdd;
    @NonNull
    public final CheckBox checkboxSortName;
    @NonNull
    public final CheckBox checkboxSortTime;
    @NonNull
    public final CheckBox checkboxSortTimeAdd;

    static {
        ZERO = 0;
    }

    public DialogSortBinding(Object bindingComponent, View root, LinearLayout btnCheckboxSortName,
            LinearLayout btnCheckboxSortTime, LinearLayout btnCheckboxSortTimeAdd, CheckBox checkboxSortName,
            CheckBox checkboxSortTime, CheckBox checkboxSortTimeAdd) {
        super(bindingComponent, root, 0);
        this.btnCheckboxSortName = btnCheckboxSortName;
        this.btnCheckboxSortTime = btnCheckboxSortTime;
        this.btnCheckboxSortTimeAdd = btnCheckboxSortTimeAdd;
        this.checkboxSortName = checkboxSortName;
        this.checkboxSortTime = checkboxSortTime;
        this.checkboxSortTimeAdd = checkboxSortTimeAdd;
    }
}
