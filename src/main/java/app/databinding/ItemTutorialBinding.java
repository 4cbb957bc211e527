/*
 * Declares the tutorial page's image, title and description views and a bindable TutorialModel
 * that a subclass writes into them. Callers pass the model through setTutorial, and getTutorial
 * returns the same field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mirorix.documentreader.pdfreader.models.TutorialModel;

public abstract class ItemTutorialBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTutorial;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDescription;

  /**
   * The subclass reads this field when it rebinds. It must be set through setTutorial() so the
   * change is marked.
   */
  @Bindable
  public TutorialModel mTutorial;

  public ItemTutorialBinding(Object _bindingComponent, View _root, ImageView ivTutorial,
      TextView tvTitle, TextView tvDescription) {
    // Zero local fields: the model is read when the subclass rebinds, not observed for changes.
    super(_bindingComponent, _root, 0);
    this.ivTutorial = ivTutorial;
    this.tvTitle = tvTitle;
    this.tvDescription = tvDescription;
  }

  public abstract void setTutorial(@Nullable TutorialModel tutorial);

  @Nullable
  public TutorialModel getTutorial() {
    // Null until setTutorial is first called.
    return mTutorial;
  }
}
