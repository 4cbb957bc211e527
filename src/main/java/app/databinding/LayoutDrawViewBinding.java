/*
 * Holds the drawing toolbar's views: the undo, redo and tool icons, two seek bars, two circle
 * previews and the binding of an included icon grid. The constructor only stores what it is given.
 * Two getters expose the circles under a second pair of names.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mirorix.documentreader.pdfreader.views.customs.draw.CircleView;

/**
 * Holds two CircleViews, six images, two seek bars, the root ConstraintLayout and an included
 * IconGridBinding.
 */
public abstract class LayoutDrawViewBinding extends ViewDataBinding {
  @NonNull
  public final CircleView firstCircleView;

  @NonNull
  public final CircleView secondCircleView;

  @NonNull
  public final IconGridBinding includedLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imageDrawColor;

  @NonNull
  public final ImageView imageDrawEraser;

  @NonNull
  public final ImageView imageDrawOpacity;

  @NonNull
  public final ImageView imageDrawRedo;

  @NonNull
  public final ImageView imageDrawUndo;

  @NonNull
  public final ImageView imageDrawWidth;

  @NonNull
  public final SeekBar seekBarOne;

  @NonNull
  public final SeekBar seekBarTwo;

  /**
   * Six ImageView arguments share a type, as do the two CircleViews and the two SeekBars. The
   * caller's order must match, because a swap still compiles.
   */
  public LayoutDrawViewBinding(Object _bindingComponent, View _root, CircleView firstCircleView,
      CircleView secondCircleView, IconGridBinding includedLayout, ConstraintLayout rootLayout,
      ImageView imageDrawColor, ImageView imageDrawEraser, ImageView imageDrawOpacity, ImageView imageDrawRedo, ImageView imageDrawUndo,
      ImageView imageDrawWidth, SeekBar seekBarOne, SeekBar seekBarTwo) {
    // One local field, for the binding of the included colour palette.
    super(_bindingComponent, _root, 1);
    this.firstCircleView = firstCircleView;
    this.secondCircleView = secondCircleView;
    // The included layout's binding is held as its own object, with its own flags.
    this.includedLayout = includedLayout;
    this.rootLayout = rootLayout;
    this.imageDrawColor = imageDrawColor;
    this.imageDrawEraser = imageDrawEraser;
    this.imageDrawOpacity = imageDrawOpacity;
    this.imageDrawRedo = imageDrawRedo;
    this.imageDrawUndo = imageDrawUndo;
    this.imageDrawWidth = imageDrawWidth;
    this.seekBarOne = seekBarOne;
    this.seekBarTwo = seekBarTwo;
  }

  // The seek bar listeners read the opacity and width circles as ssColor and ssStroke.
  @NonNull
  public CircleView getSsColor() {
    // Returns the same object as firstCircleView, not a copy, so a change through either name
    // reaches one view.
    return firstCircleView;
  }

  @NonNull
  public CircleView getSsStroke() {
    // Returns secondCircleView itself.
    return secondCircleView;
  }
}
