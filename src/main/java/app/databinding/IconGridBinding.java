/*
 * Holds the swatch image views of a colour picker grid. The constructor receives seven views, one
 * per colour, and stores five of them twice. Each of those five goes in once under a numbered name
 * and once under a colour name, so both names refer to one view object.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class IconGridBinding extends ViewDataBinding {
    /**
     * Same object as imageColorBlack; secondIcon to fifthIcon likewise match blue, brown, green
     * and pink.
     */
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
    public final AppCompatImageView imageColorRed;
    @NonNull
    public final AppCompatImageView imageColorYellow;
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

    /**
     * Parameters come in alphabetical colour order, black to yellow; red and yellow get no
     * numbered field.
     */
    public IconGridBinding(Object _bindingComponent, View _root, AppCompatImageView imageColorBlack, AppCompatImageView imageColorBlue, AppCompatImageView imageColorBrown, AppCompatImageView imageColorGreen, AppCompatImageView imageColorPink, AppCompatImageView imageColorRed, AppCompatImageView imageColorYellow) {
        super(_bindingComponent, _root, 0);
        // Anything done through firstIcon acts on the black swatch, since both fields hold one
        // view.
        this.firstIcon = imageColorBlack;
        this.secondIcon = imageColorBlue;
        this.thirdIcon = imageColorBrown;
        this.fourthIcon = imageColorGreen;
        this.fifthIcon = imageColorPink;
        this.imageColorRed = imageColorRed;
        this.imageColorYellow = imageColorYellow;
        this.imageColorBlack = imageColorBlack;
        this.imageColorBlue = imageColorBlue;
        this.imageColorBrown = imageColorBrown;
        this.imageColorGreen = imageColorGreen;
        this.imageColorPink = imageColorPink;
    }
}
