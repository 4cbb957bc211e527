/*
 * Abstract binding that keeps final references to a preview item's icon, its outer and image
 * containers, and a selection marker view, all stored unchanged by the constructor for a subclass
 * to supply.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPreviewBinding extends ViewDataBinding {
  /**
   * Zero observable local fields are passed to super, so this binding tracks no field changes.
   */
  public static final int LOCAL_FIELD_COUNT = 0;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RelativeLayout imageContainer;

  @NonNull
  public final View viewSelected;

  public ItemPreviewBinding(Object localFieldComponent, View localRoot, ImageView icon,
      LinearLayout container, RelativeLayout imageContainer, View viewSelected) {
    super(localFieldComponent, localRoot, LOCAL_FIELD_COUNT);
    this.icon = icon;
    this.container = container;
    this.imageContainer = imageContainer;
    this.viewSelected = viewSelected;
  }
}
