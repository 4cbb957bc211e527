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
  public final ImageView imgOne;

  @NonNull
  public final ImageView imgTwo;

  @NonNull
  public final ImageView imgThree;

  @NonNull
  public final ImageView imgFour;

  @NonNull
  public final ImageView imgFive;

  @NonNull
  public final ImageView imgSix;

  @NonNull
  public final SeekBar seekBarOne;

  @NonNull
  public final SeekBar seekBarTwo;

  public LayoutDrawViewBinding(Object _bindingComponent, View _root, CircleView firstCircleView,
      CircleView secondCircleView, IconGridBinding includedLayout, ConstraintLayout rootLayout,
      ImageView imgOne, ImageView imgTwo, ImageView imgThree, ImageView imgFour, ImageView imgFive,
      ImageView imgSix, SeekBar seekBarOne, SeekBar seekBarTwo) {
    // One local field, for the binding of the included colour palette.
    super(_bindingComponent, _root, 1);
    this.firstCircleView = firstCircleView;
    this.secondCircleView = secondCircleView;
    // The included layout's binding is held as its own object, with its own flags.
    this.includedLayout = includedLayout;
    this.rootLayout = rootLayout;
    this.imgOne = imgOne;
    this.imgTwo = imgTwo;
    this.imgThree = imgThree;
    this.imgFour = imgFour;
    this.imgFive = imgFive;
    this.imgSix = imgSix;
    this.seekBarOne = seekBarOne;
    this.seekBarTwo = seekBarTwo;
  }

  // The seek bar listeners read the opacity and width circles as ssColor and ssStroke.
  @NonNull
  public CircleView getSsColor() {
    return firstCircleView;
  }

  @NonNull
  public CircleView getSsStroke() {
    return secondCircleView;
  }
}
