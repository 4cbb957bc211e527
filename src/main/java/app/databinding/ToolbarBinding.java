package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView backIcon;
    @NonNull
    public final AppCompatImageView closeIcon;
    @NonNull
    public final AppCompatImageView editIcon;
    @NonNull
    public final AppCompatImageView filterIcon;
    @NonNull
    public final AppCompatImageView moreIcon;
    @NonNull
    public final AppCompatImageView searchIcon;
    @NonNull
    public final AppCompatImageView shareIcon;
    @NonNull
    public final RelativeLayout toolbarLayout;
    @NonNull
    public final TextView titleText;

    /**
     * Assignment order differs from the field order. The icons arrive as back, search, filter,
     * share, more, close, edit. All share one type, so a wrong order compiles and wires the wrong
     * icon.
     */
    public ToolbarBinding(Object obj, View view, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, AppCompatImageView appCompatImageView5, AppCompatImageView appCompatImageView6, AppCompatImageView appCompatImageView7, RelativeLayout relativeLayout, TextView textView) {
        super(0, view, obj);
        this.backIcon = appCompatImageView;
        this.searchIcon = appCompatImageView2;
        this.filterIcon = appCompatImageView3;
        this.shareIcon = appCompatImageView4;
        this.moreIcon = appCompatImageView5;
        this.closeIcon = appCompatImageView6;
        this.editIcon = appCompatImageView7;
        this.toolbarLayout = relativeLayout;
        this.titleText = textView;
    }
}
