/*
 * Abstract base for an onboarding binding that exposes a ViewPager2, its CircleIndicator3, and
 * skip, next and start TextViews as final public fields; a subclass maps the layout and supplies
 * them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import me.relex.circleindicator.CircleIndicator3;

public abstract class OnboardingBinding extends ViewDataBinding {
  @NonNull
  public final CircleIndicator3 indicator;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final ViewPager2 pager;

  public OnboardingBinding(Object _bindingComponent, View _root, CircleIndicator3 indicator,
      TextView tvNext, TextView tvSkip, TextView tvStart, ViewPager2 pager) {
    // Zero observable local fields are tracked.
    super(_bindingComponent, _root, 0);
    this.indicator = indicator;
    this.tvNext = tvNext;
    this.tvSkip = tvSkip;
    this.tvStart = tvStart;
    this.pager = pager;
  }
}
