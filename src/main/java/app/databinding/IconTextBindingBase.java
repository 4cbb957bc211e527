package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Title and subtitle are both TextViews, so a subclass must keep their argument order. Otherwise
 * the two fields swap without a compile error.
 */
public abstract class IconTextBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  public IconTextBindingBase(Object _bindingComponent, View _root, ImageView ivIcon,
      TextView tvTitle, TextView tvSubtitle) {
    super(0, _root, _bindingComponent);
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
  }
}
