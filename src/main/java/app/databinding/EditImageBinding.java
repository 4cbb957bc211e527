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
  public final CropImageView cropView;

  @NonNull
  public final DrawView drawView;

  @NonNull
  public final AppCompatImageView iconLeft;

  @NonNull
  public final AppCompatImageView iconCenter;

  @NonNull
  public final AppCompatImageView iconRight;

  /**
   * toolbar and contentLayout are nested bindings, not views, so their views are reached through
   * them.
   */
  @NonNull
  public final BaseFrameBinding toolbar;

  @NonNull
  public final SettingsBaseBinding contentLayout;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  public EditImageBinding(Object localFieldComponent, View localRoot, CropImageView cropView,
      DrawView drawView, AppCompatImageView iconLeft, AppCompatImageView iconCenter,
      AppCompatImageView iconRight, BaseFrameBinding toolbar, SettingsBaseBinding contentLayout,
      RelativeLayout topBar, RelativeLayout bottomBar, TextView titleText, TextView subtitleText) {
    // Passes 2 where QrProductBinding passes LOCAL_FIELD_COUNT, which is 0.
    super(2, localRoot, localFieldComponent);
    this.cropView = cropView;
    this.drawView = drawView;
    this.iconLeft = iconLeft;
    this.iconCenter = iconCenter;
    this.iconRight = iconRight;
    this.toolbar = toolbar;
    this.contentLayout = contentLayout;
    this.topBar = topBar;
    this.bottomBar = bottomBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
