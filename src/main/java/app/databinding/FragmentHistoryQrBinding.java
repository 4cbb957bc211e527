/*
 * An abstract holder for the scan history screen. A concrete subclass finds every view and passes
 * it once to the constructor, and the fields stay fixed from then on. Besides the list and the
 * empty-state views it keeps the selection bar's controls, and getRvItems gives the list a second
 * name.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the scan history screen views. Four ImageViews and two TextViews share types, so only the argument
 * order tells them apart.
 */
public abstract class FragmentHistoryQrBinding extends ViewDataBinding {
  @NonNull
  public final Button btnScanNow;

  @NonNull
  public final ConstraintLayout ctSelect;

  @NonNull
  public final ImageView imgCancelSelect;

  @NonNull
  public final ImageView imgDeleteList;

  @NonNull
  public final ImageView imgNoItem;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final LinearLayout llNoItem;

  @NonNull
  public final RecyclerView rcHistory;

  @NonNull
  public final TextView tvCountItemSelect;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvSelectAll;

  /**
   * Arguments are assigned in the declared order. Swapping two of the four ImageViews, or two of the
   * three TextViews, would still compile.
   */
  public FragmentHistoryQrBinding(Object _bindingComponent, View _root, Button btnScanNow,
      ConstraintLayout ctSelect, ImageView imgCancelSelect, ImageView imgDeleteList, ImageView imgNoItem,
      ImageView imgSelect, LinearLayout llNoItem, RecyclerView rcHistory, TextView tvCountItemSelect,
      TextView tvHistory, TextView tvSelectAll) {
    // Zero local fields: no observable value is tracked, and the class declares no bindable
    // variables.
    super(_bindingComponent, _root, 0);
    this.btnScanNow = btnScanNow;
    this.ctSelect = ctSelect;
    this.imgCancelSelect = imgCancelSelect;
    this.imgDeleteList = imgDeleteList;
    this.imgNoItem = imgNoItem;
    this.imgSelect = imgSelect;
    this.llNoItem = llNoItem;
    // rcHistory is the only RecyclerView parameter, so its type checks its position, unlike the
    // ImageViews and TextViews.
    this.rcHistory = rcHistory;
    this.tvCountItemSelect = tvCountItemSelect;
    this.tvHistory = tvHistory;
    this.tvSelectAll = tvSelectAll;
  }

  // Kotlin users read the list as rvItems
  @NonNull
  public RecyclerView getRvItems() {
    // Returns the same instance as rcHistory, so code using either name acts on one list.
    return rcHistory;
  }
}
