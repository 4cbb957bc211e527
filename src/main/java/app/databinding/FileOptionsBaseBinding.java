/*
 * Exposes the file options layout's views as final public fields: a document-name TextView plus
 * six actions (open, rename, share, delete, shortcut and info). Each action is a LinearLayout
 * container paired with its AppCompatImageView icon. FileOptionsBinding fills these from a mapped
 * layout, so callers reach them directly.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class FileOptionsBaseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final AppCompatImageView ivOpen;

  @NonNull
  public final AppCompatImageView ivRename;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final AppCompatImageView ivShortcut;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llOpen;

  @NonNull
  public final LinearLayout llRename;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llShortcut;

  @NonNull
  public final TextView tvNameDocument;

  /**
   * The parameter order must match what FileOptionsBinding passes. The six icons come first, then
   * the six containers, both in delete, info, open, rename, share, shortcut order, and the name
   * view comes last.
   */
  public FileOptionsBaseBinding(Object _bindingComponent, View _root, AppCompatImageView ivDelete,
      AppCompatImageView ivInfo, AppCompatImageView ivOpen, AppCompatImageView ivRename,
      AppCompatImageView ivShare, AppCompatImageView ivShortcut, LinearLayout llDelete,
      LinearLayout llInfo, LinearLayout llOpen, LinearLayout llRename, LinearLayout llShare,
      LinearLayout llShortcut, TextView tvNameDocument) {
    // Zero observable local fields, so nothing here is watched for changes.
    super(_bindingComponent, _root, 0);
    this.ivDelete = ivDelete;
    this.ivInfo = ivInfo;
    this.ivOpen = ivOpen;
    this.ivRename = ivRename;
    this.ivShare = ivShare;
    this.ivShortcut = ivShortcut;
    this.llDelete = llDelete;
    this.llInfo = llInfo;
    this.llOpen = llOpen;
    this.llRename = llRename;
    this.llShare = llShare;
    this.llShortcut = llShortcut;
    this.tvNameDocument = tvNameDocument;
  }
}
