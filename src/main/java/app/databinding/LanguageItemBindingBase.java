/*
 * Keeps the language row's checkbox, flag image and title as final fields for the subclass to
 * fill.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class LanguageItemBindingBase extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkboxLanguage;

  @NonNull
  public final AppCompatImageView imgLanguage;

  @NonNull
  public final TextView tvTitleLanguage;

  public LanguageItemBindingBase(Object _bindingComponent, View _root,
      AppCompatCheckBox checkboxLanguage, AppCompatImageView imgLanguage, TextView tvTitleLanguage) {
    // The 0 means no observable local fields, matching the subclass's onFieldChange(), which
    // always returns false.
    super(_bindingComponent, _root, 0);
    this.checkboxLanguage = checkboxLanguage;
    this.imgLanguage = imgLanguage;
    this.tvTitleLanguage = tvTitleLanguage;
  }
}
