package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding that exposes seven AppCompatImageViews in a fixed order. Constructor arguments map
 * to fields by position, so swapping two of them still compiles but wires the wrong views.
 */
public abstract class IconGridBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView firstIcon;
    @NonNull
    public final AppCompatImageView secondIcon;
    @NonNull
    public final AppCompatImageView thirdIcon;
    @NonNull
    public final AppCompatImageView fourthIcon;
    @NonNull
    public final AppCompatImageView fifthIcon;
    @NonNull
    public final AppCompatImageView sixthIcon;
    @NonNull
    public final AppCompatImageView seventhIcon;
    // The colour listeners name the same swatches by colour.
    @NonNull
    public final AppCompatImageView imageColorBlack;
    @NonNull
    public final AppCompatImageView imageColorBlue;
    @NonNull
    public final AppCompatImageView imageColorBrown;
    @NonNull
    public final AppCompatImageView imageColorGreen;
    @NonNull
    public final AppCompatImageView imageColorPink;

    public IconGridBinding(Object _bindingComponent, View _root, AppCompatImageView firstIcon, AppCompatImageView secondIcon, AppCompatImageView thirdIcon, AppCompatImageView fourthIcon, AppCompatImageView fifthIcon, AppCompatImageView sixthIcon, AppCompatImageView seventhIcon) {
        super(_bindingComponent, _root, 0);
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.fifthIcon = fifthIcon;
        this.sixthIcon = sixthIcon;
        this.seventhIcon = seventhIcon;
        this.imageColorBlack = firstIcon;
        this.imageColorBlue = secondIcon;
        this.imageColorBrown = thirdIcon;
        this.imageColorGreen = fourthIcon;
        this.imageColorPink = fifthIcon;
    }
}
