/*
 * Declares a language screen's done button, ad container and language list, received from a
 * subclass's constructor. There is no bindable variable, so the binding never fills the list
 * itself.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LanguageBaseBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView doneButton;
    @NonNull
    public final RelativeLayout adContainer;
    @NonNull
    public final RecyclerView languageList;

    public LanguageBaseBinding(Object _bindingComponent, View _root, AppCompatImageView doneButton, RelativeLayout adContainer, RecyclerView languageList) {
        // Passing 0 means no observable fields need listeners.
        super(_bindingComponent, _root, 0);
        this.doneButton = doneButton;
        this.adContainer = adContainer;
        this.languageList = languageList;
    }
}
