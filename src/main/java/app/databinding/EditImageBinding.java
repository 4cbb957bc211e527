/*
 * Holds final references to the views of an image-editing layout: a crop view, a drawing view,
 * icon buttons, two containers, two text actions and two nested bindings for an included draw
 * panel and banner. A concrete subclass supplies these views to the constructor, which stores each
 * one once. Nothing here binds data or reacts to changes.
 */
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
   * layoutAdBanner and layoutDrawView are nested bindings, not views, so their views are reached through
   * them.
   */
  @NonNull
  public final BaseFrameBinding layoutAdBanner;

  @NonNull
  public final LayoutDrawViewBinding layoutDrawView;

  @NonNull
  public final RelativeLayout rlContainerBanner;

  @NonNull
  public final RelativeLayout rlContainerDraw;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDoneScreenshot;

  /**
   * Each argument is assigned to its matching final field with no null check. A subclass must pass
   * views in this exact parameter order, because several share a type and a swap would still
   * compile.
   */
  public EditImageBinding(Object localFieldComponent, View localRoot, CropImageView cropImageView,
      DrawView drawView, AppCompatImageView ivBrush, AppCompatImageView ivCrop,
      AppCompatImageView ivShareScreenshot, BaseFrameBinding layoutAdBanner, LayoutDrawViewBinding layoutDrawView,
      RelativeLayout rlContainerBanner, RelativeLayout rlContainerDraw, TextView tvCancel, TextView tvDoneScreenshot) {
    // Two local fields, one per included binding: the draw panel and the ad banner.
    super(localFieldComponent, localRoot, 2);
    this.cropImageView = cropImageView;
    this.drawView = drawView;
    this.ivBrush = ivBrush;
    this.ivCrop = ivCrop;
    this.ivShareScreenshot = ivShareScreenshot;
    this.layoutAdBanner = layoutAdBanner;
    this.layoutDrawView = layoutDrawView;
    this.rlContainerBanner = rlContainerBanner;
    this.rlContainerDraw = rlContainerDraw;
    this.tvCancel = tvCancel;
    this.tvDoneScreenshot = tvDoneScreenshot;
  }
}
