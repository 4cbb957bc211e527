/*
 * Adds nothing of its own: the constructor forwards the root, the image and both labels, in this
 * order, to the ItemTutorialBinding constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * item_tutorial under the name its Impl extends; the adapter uses ItemTutorialBinding.
 */
public abstract class TutorialItemBinding extends ItemTutorialBinding {

  public TutorialItemBinding(Object _bindingComponent, View _root, ImageView ivTutorial,
      TextView tvTitle, TextView tvDescription) {
    super(_bindingComponent, _root, ivTutorial, tvTitle, tvDescription);
  }
}
