package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding with a back icon and two RecyclerViews. It carries no bindable variable, so nothing
 * in the binding fills either list.
 */
public abstract class RecyclerPairBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imgHistory;
    @NonNull
    public final RecyclerView firstList;
    @NonNull
    public final RecyclerView secondList;

    public RecyclerPairBinding(Object _bindingComponent, View _root, AppCompatImageView backIcon, RecyclerView firstList, RecyclerView secondList) {
        super(_bindingComponent, _root, 0);
        this.imgHistory = backIcon;
        this.firstList = firstList;
        this.secondList = secondList;
    }
}
