/*
 * Holds the three views of the document list layout as final fields: the included empty-state
 * binding, its RelativeLayout container and the RecyclerView.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DocumentListBindingBase extends ViewDataBinding {
  @NonNull
  public final EmptyLayoutBinding layoutEmpty;

  @NonNull
  public final RelativeLayout rlContainerEmpty;

  @NonNull
  public final RecyclerView rvDocument;

  public DocumentListBindingBase(Object _bindingComponent, View _root, EmptyLayoutBinding layoutEmpty,
      RelativeLayout rlContainerEmpty, RecyclerView rvDocument) {
    // The 1 is passed to ViewDataBinding as the local observable field count. The subclass's
    // onFieldChange() still returns false for every change.
    super(_bindingComponent, _root, 1);
    this.layoutEmpty = layoutEmpty;
    this.rlContainerEmpty = rlContainerEmpty;
    this.rvDocument = rvDocument;
  }
}
