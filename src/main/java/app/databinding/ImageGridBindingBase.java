package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a fixed grid: fourteen icons, eight item containers and two labels, with no bindable data.
 */
public abstract class ImageGridBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon1;
    @NonNull
    public final ImageView ivIcon2;
    @NonNull
    public final ImageView ivIcon3;
    @NonNull
    public final ImageView ivIcon4;
    @NonNull
    public final ImageView ivIcon5;
    @NonNull
    public final ImageView ivIcon6;
    @NonNull
    public final ImageView ivIcon7;
    @NonNull
    public final ImageView ivIcon8;
    @NonNull
    public final ImageView ivIcon9;
    @NonNull
    public final ImageView ivIcon10;
    @NonNull
    public final ImageView ivIcon11;
    @NonNull
    public final ImageView ivIcon12;
    @NonNull
    public final ImageView ivIcon13;
    @NonNull
    public final ImageView ivIcon14;
    @NonNull
    public final RelativeLayout rlItem1;
    @NonNull
    public final RelativeLayout rlItem2;
    @NonNull
    public final RelativeLayout rlItem3;
    @NonNull
    public final RelativeLayout rlItem4;
    @NonNull
    public final RelativeLayout rlItem5;
    @NonNull
    public final RelativeLayout rlItem6;
    @NonNull
    public final RelativeLayout rlItem7;
    @NonNull
    public final RelativeLayout rlItem8;
    @NonNull
    public final TextView tvLabel1;
    @NonNull
    public final TextView tvLabel2;
    
    /**
     * Parameters map positionally to ivIcon1–14, then rlItem1–8, then tvLabel1–2. Within each
     * group every argument has the same type, so the caller must keep this exact order. A shifted
     * index still compiles but attaches each field to a neighbouring view.
     */
    public ImageGridBindingBase(Object object, View view, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7, ImageView imageView8, ImageView imageView9, ImageView imageView10, ImageView imageView11, ImageView imageView12, ImageView imageView13, ImageView imageView14, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, RelativeLayout relativeLayout5, RelativeLayout relativeLayout6, RelativeLayout relativeLayout7, RelativeLayout relativeLayout8, TextView textView, TextView textView2) {
        super(object, view, 0);
        this.ivIcon1 = imageView;
        this.ivIcon2 = imageView2;
        this.ivIcon3 = imageView3;
        this.ivIcon4 = imageView4;
        this.ivIcon5 = imageView5;
        this.ivIcon6 = imageView6;
        this.ivIcon7 = imageView7;
        this.ivIcon8 = imageView8;
        this.ivIcon9 = imageView9;
        this.ivIcon10 = imageView10;
        this.ivIcon11 = imageView11;
        this.ivIcon12 = imageView12;
        this.ivIcon13 = imageView13;
        this.ivIcon14 = imageView14;
        this.rlItem1 = relativeLayout;
        this.rlItem2 = relativeLayout2;
        this.rlItem3 = relativeLayout3;
        this.rlItem4 = relativeLayout4;
        this.rlItem5 = relativeLayout5;
        this.rlItem6 = relativeLayout6;
        this.rlItem7 = relativeLayout7;
        this.rlItem8 = relativeLayout8;
        this.tvLabel1 = textView;
        this.tvLabel2 = textView2;
    }
}
