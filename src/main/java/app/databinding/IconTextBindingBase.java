package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Cancel and exit are both TextViews, so a subclass must keep their argument order. Otherwise
 * the two fields swap without a compile error.
 */
public abstract class IconTextBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvExit;

  public IconTextBindingBase(Object _bindingComponent, View _root, ImageView ivExit,
      TextView tvCancel, TextView tvExit) {
    super(_bindingComponent, _root, 0);
    this.ivExit = ivExit;
    this.tvCancel = tvCancel;
    this.tvExit = tvExit;
  }
}
