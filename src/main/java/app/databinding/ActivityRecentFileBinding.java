/*
 * Holds the views of the recent files screen: three toolbar icons, an ad container, an empty-state
 * container with its included binding, and the file list. All fields are final and are set once by
 * the subclass constructor from its mapped slots.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityRecentFileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backScreenshot;

  @NonNull
  public final ImageView filterButton;

  @NonNull
  public final ImageView searchButton;

  @NonNull
  public final EmptyLayoutBinding emptyLayout;

  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final RelativeLayout rlContainerEmpty;

  @NonNull
  public final RecyclerView recentFiles;

  /**
   * The three ImageView parameters share a type. Their order (back, filter, search) is the only
   * thing that puts each one on the right field, and a swap would still compile.
   */
  public ActivityRecentFileBinding(Object localFieldComponent, View localRoot, ImageView backScreenshot,
      ImageView filterButton, ImageView searchButton, EmptyLayoutBinding emptyLayout,
      LinearLayout adContainer, RelativeLayout rlContainerEmpty, RecyclerView recentFiles) {
    // One local field, for the binding of the included empty layout.
    super(localFieldComponent, localRoot, 1);
    this.backScreenshot = backScreenshot;
    this.filterButton = filterButton;
    this.searchButton = searchButton;
    this.emptyLayout = emptyLayout;
    this.adContainer = adContainer;
    this.rlContainerEmpty = rlContainerEmpty;
    this.recentFiles = recentFiles;
  }
}
