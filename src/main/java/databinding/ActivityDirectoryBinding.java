/*
 * Holds typed references to the views of a directory screen: a recycler list, a back image, a
 * folder title, an ad container, a relative layout and the binding of an included empty-state
 * layout. A subclass locates these views and passes them to the constructor, which stores each one
 * in a final field.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.mirorix.documentreader.pdfreader.views.customs.EmptyRecyclerView;

public abstract class ActivityDirectoryBinding extends ViewDataBinding {
    @NonNull
    public final EmptyRecyclerView directoryRecyclerView;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final LayoutEmptyBinding layoutEmpty;
    @NonNull
    public final LinearLayout adContainer;
    @NonNull
    public final RelativeLayout rlContainerEmpty;
    @NonNull
    public final TextView folderTitle;

    public ActivityDirectoryBinding(Object bindingComponent, View root, EmptyRecyclerView directoryRecyclerView,
            ImageView ivBack, LayoutEmptyBinding layoutEmpty, LinearLayout llContainerAd, RelativeLayout rlContent,
            TextView tvFolder) {
        // The third argument is the number of local observable fields the base binding tracks, so
        // one slot is reserved here.
        super(bindingComponent, root, 1);
        this.directoryRecyclerView = directoryRecyclerView;
        this.backButton = ivBack;
        this.layoutEmpty = layoutEmpty;
        this.adContainer = llContainerAd;
        this.rlContainerEmpty = rlContent;
        this.folderTitle = tvFolder;
    }
}
