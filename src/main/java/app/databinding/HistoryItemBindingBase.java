/*
 * Declares the history row's view references and its bindable HistoryModel, and leaves setModel
 * for subclasses to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mirorix.documentreader.pdfreader.models.qr_code.HistoryModel;
import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class HistoryItemBindingBase extends ViewDataBinding {
    /**
     * This field is public and non-final, but among the code here only HistoryItemBinding.setModel
     * also raises a dirty flag. A direct write shows on screen only when some other rebind runs.
     */
    @Bindable
    public HistoryModel mModel;
    @NonNull
    public final MaterialCheckBox cbSelected;
    @NonNull
    public final ImageView imgMenu;
    @NonNull
    public final ImageView imgType;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvType;

    public HistoryItemBindingBase(Object _bindingComponent, View _root, MaterialCheckBox checkBox
        , ImageView imgMenu, ImageView imgType
        , LinearLayout llContent, TextView tvDate, TextView tvType
        ) {
        super(_bindingComponent, _root, 0);
        this.cbSelected = checkBox;
        this.imgMenu = imgMenu;
        this.imgType = imgType;
        this.llContent = llContent;
        this.tvDate = tvDate;
        this.tvType = tvType;
    }
    public abstract void setModel(@Nullable HistoryModel model);

    @Nullable
    public HistoryModel getModel() {
        // Returns null until a model has been stored.
        return mModel;
    }

}
