/*
 * Declares the view fields of the QR scan screen, which the generated subclass fills once from its
 * mapped slots, and passes 1 as the local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * layoutAdBanner is the binding of the included ad_banner_bottom layout. The two FrameLayouts share a
 * type, so the full container must be passed before the QR container.
 */
public abstract class ActivityQrScanBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainerFull;

  @NonNull
  public final FrameLayout flContainerQr;

  @NonNull
  public final BaseFrameBinding layoutAdBanner;

  @NonNull
  public final BottomNavigationView navScan;

  @NonNull
  public final RelativeLayout rlContainerBanner;

  public ActivityQrScanBinding(Object _bindingComponent, View _root, FrameLayout flContainerFull,
      FrameLayout flContainerQr, BaseFrameBinding layoutAdBanner, BottomNavigationView navScan,
      RelativeLayout rlContainer) {
    // The 1 reserves a single local field slot in the base binding.
    super(_bindingComponent, _root, 1);
    this.flContainerFull = flContainerFull;
    this.flContainerQr = flContainerQr;
    this.layoutAdBanner = layoutAdBanner;
    this.navScan = navScan;
    // The rlContainer parameter is stored under the name rlContainerBanner, so callers pass the
    // banner's host layout here.
    this.rlContainerBanner = rlContainer;
  }
}
