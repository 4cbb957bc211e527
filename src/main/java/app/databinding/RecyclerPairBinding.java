package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding with a history icon and two RecyclerViews. It carries no bindable variable, so nothing
 * in the binding fills either list.
 */
public abstract class RecyclerPairBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imgHistory;
    @NonNull
    public final RecyclerView rcBarcode;
    @NonNull
    public final RecyclerView rcQRCode;

    public RecyclerPairBinding(Object _bindingComponent, View _root, AppCompatImageView imgHistory, RecyclerView rcBarcode, RecyclerView rcQRCode) {
        super(_bindingComponent, _root, 0);
        this.imgHistory = imgHistory;
        this.rcBarcode = rcBarcode;
        this.rcQRCode = rcQRCode;
    }
}
