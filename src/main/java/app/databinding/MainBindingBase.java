package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * adBanner is the binding of the included ad_banner_bottom layout. The two FrameLayouts share a
 * type, so the full container must be passed before the QR container.
 */
public abstract class MainBindingBase extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainerFull;

  @NonNull
  public final FrameLayout flContainerQr;

  @NonNull
  public final BaseFrameBinding adBanner;

  @NonNull
  public final BottomNavigationView navScan;

  @NonNull
  public final RelativeLayout rlContainer;

  public MainBindingBase(Object _bindingComponent, View _root, FrameLayout flContainerFull,
      FrameLayout flContainerQr, BaseFrameBinding adBanner, BottomNavigationView navScan,
      RelativeLayout rlContainer) {
    super(1, _root, _bindingComponent);
    this.flContainerFull = flContainerFull;
    this.flContainerQr = flContainerQr;
    this.adBanner = adBanner;
    this.navScan = navScan;
    this.rlContainer = rlContainer;
  }
}
