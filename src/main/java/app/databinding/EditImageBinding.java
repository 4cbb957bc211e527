package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.mirorix.documentreader.pdfreader.views.customs.draw.DrawView;
import com.theartofdev.edmodo.cropper.CropImageView;

public abstract class EditImageBinding extends ViewDataBinding {
  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final DrawView drawView;

  @NonNull
  public final AppCompatImageView ivBrush;

  @NonNull
  public final AppCompatImageView ivCrop;

  @NonNull
  public final AppCompatImageView ivShareScreenshot;

  /**
   * toolbar and contentLayout are nested bindings, not views, so their views are reached through
   * them.
   */
  @NonNull
  public final BaseFrameBinding layoutAdBanner;

  @NonNull
  public final LayoutDrawViewBinding contentLayout;

  @NonNull
  public final RelativeLayout rlContainerBanner;

  @NonNull
  public final RelativeLayout rlContainerDraw;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDoneScreenshot;

  public EditImageBinding(Object localFieldComponent, View localRoot, CropImageView cropView,
      DrawView drawView, AppCompatImageView iconLeft, AppCompatImageView iconCenter,
      AppCompatImageView iconRight, BaseFrameBinding toolbar, LayoutDrawViewBinding contentLayout,
      RelativeLayout topBar, RelativeLayout bottomBar, TextView titleText, TextView subtitleText) {
    // Two local fields, one per included binding: the draw panel and the ad banner.
    super(localFieldComponent, localRoot, 2);
    this.cropImageView = cropView;
    this.drawView = drawView;
    this.ivBrush = iconLeft;
    this.ivCrop = iconCenter;
    this.ivShareScreenshot = iconRight;
    this.layoutAdBanner = toolbar;
    this.contentLayout = contentLayout;
    this.rlContainerBanner = topBar;
    this.rlContainerDraw = bottomBar;
    this.tvCancel = titleText;
    this.tvDoneScreenshot = subtitleText;
  }
}
