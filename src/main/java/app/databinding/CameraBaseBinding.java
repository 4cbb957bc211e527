/*
 * Holds the camera screen's seven views as final public fields: the preview surface, the zoom seek
 * bar and buttons, and the flash, gallery and camera-switch images. Callers reach them without
 * lookups, and CameraBinding supplies them from a mapped layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;

public abstract class CameraBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgFlash;

  @NonNull
  public final ImageView imgGallery;

  @NonNull
  public final ImageView imgRotateCamera;

  @NonNull
  public final ImageView imgZoomIn;

  @NonNull
  public final ImageView imgZoomOut;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final SeekBar sbZoom;

  public CameraBaseBinding(Object _bindingComponent, View _root, ImageView imgFlash,
      ImageView imgGallery, ImageView imgRotateCamera, ImageView imgZoomIn, ImageView imgZoomOut,
      PreviewView previewView, SeekBar sbZoom) {
    // The third argument is the number of observable local fields; zero means no model field is
    // watched for changes.
    super(_bindingComponent, _root, 0);
    this.imgFlash = imgFlash;
    this.imgGallery = imgGallery;
    this.imgRotateCamera = imgRotateCamera;
    this.imgZoomIn = imgZoomIn;
    this.imgZoomOut = imgZoomOut;
    this.previewView = previewView;
    this.sbZoom = sbZoom;
  }
}
