package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.mirorix.documentreader.pdfreader.views.customs.EmptyRecyclerView;

/**
 * Directory screen views. layoutEmpty is the nested binding of the included layout_empty, not a
 * view, so that layout's views are reached through it.
 */
public abstract class ActivityDirectoryBinding extends ViewDataBinding {
    @NonNull
    public final EmptyRecyclerView directoryRecyclerView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LayoutEmptyBinding layoutEmpty;
    @NonNull
    public final LinearLayout llContainerAd;
    @NonNull
    public final RelativeLayout rlContent;
    @NonNull
    public final TextView tvFolder;

    public ActivityDirectoryBinding(Object bindingComponent, View root, EmptyRecyclerView directoryRecyclerView,
            ImageView ivBack, LayoutEmptyBinding layoutEmpty, LinearLayout llContainerAd, RelativeLayout rlContent,
            TextView tvFolder) {
        super(1, root, bindingComponent);
        this.directoryRecyclerView = directoryRecyclerView;
        this.ivBack = ivBack;
        this.layoutEmpty = layoutEmpty;
        this.llContainerAd = llContainerAd;
        this.rlContent = rlContent;
        this.tvFolder = tvFolder;
    }
}
