package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivAssignment;
    @NonNull
    public final AppCompatImageView ivRemoveAds;
    @NonNull
    public final AppCompatImageView ivSwap;
    @NonNull
    public final AppCompatImageView ivDarkMode;
    @NonNull
    public final AppCompatImageView ivPrint;
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final AppCompatImageView ivKeepScreen;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView tvTitle;

    /**
     * The icons arrive in generated order: assignment, back, dark mode, keep screen, print,
     * remove ads, swap. All share one type, so a wrong order compiles and wires the wrong icon.
     */
    public ToolbarBinding(Object obj, View view, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, AppCompatImageView appCompatImageView5, AppCompatImageView appCompatImageView6, AppCompatImageView appCompatImageView7, RelativeLayout relativeLayout, TextView textView) {
        super(obj, view, 0);
        this.ivAssignment = appCompatImageView;
        this.ivBack = appCompatImageView2;
        this.ivDarkMode = appCompatImageView3;
        this.ivKeepScreen = appCompatImageView4;
        this.ivPrint = appCompatImageView5;
        this.ivRemoveAds = appCompatImageView6;
        this.ivSwap = appCompatImageView7;
        this.rootLayout = relativeLayout;
        this.tvTitle = textView;
    }

    // tv_name_document is read as tvTitle and, by the PDF reader, as tvFileName.
    @NonNull
    public TextView getTvFileName() {
        return tvTitle;
    }
}
