/*
 * Holds the splash screen's single image view for a generated subclass to fill, and passes 0 local
 * fields to ViewDataBinding because nothing is observed.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes a single image view and has no bindable data.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivImage;
    
    public ActivitySplashBinding(Object object, View view, AppCompatImageView appCompatImageView) {
        super(object, view, 0);
        this.ivImage = appCompatImageView;
    }
}
