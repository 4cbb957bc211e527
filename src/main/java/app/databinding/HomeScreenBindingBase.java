package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the home screen views. Four ImageViews and two TextViews share types, so only the argument
 * order tells them apart.
 */
public abstract class HomeScreenBindingBase extends ViewDataBinding {
  @NonNull
  public final Button btnAction;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final ImageView ivThird;

  @NonNull
  public final ImageView ivFourth;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDescription;

  /**
   * Arguments are assigned in the declared order. Swapping ivFirst to ivFourth, or tvTitle and
   * tvDescription, would still compile.
   */
  public HomeScreenBindingBase(Object _bindingComponent, View _root, Button btnAction,
      ConstraintLayout clContainer, ImageView ivFirst, ImageView ivSecond, ImageView ivThird,
      ImageView ivFourth, LinearLayout llButtons, RecyclerView rvItems, TextView tvTitle,
      TextView tvDescription) {
    super(0, _root, _bindingComponent);
    this.btnAction = btnAction;
    this.clContainer = clContainer;
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
    this.ivFourth = ivFourth;
    this.llButtons = llButtons;
    this.rvItems = rvItems;
    this.tvTitle = tvTitle;
    this.tvDescription = tvDescription;
  }
}
