/*
 * A pass-through subclass of ActivityDirectoryBinding for the folder screen. Its constructor
 * forwards the list, back button, nested empty-state binding, ad container, empty container and
 * title unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirorix.documentreader.pdfreader.views.customs.EmptyRecyclerView;

import databinding.ActivityDirectoryBinding;
import databinding.LayoutEmptyBinding;

/**
 * activity_folder_file under the name FolderFileActivity uses; databinding.ActivityDirectoryBindingImpl
 * is the concrete class.
 */
public abstract class DirectoryBinding extends ActivityDirectoryBinding {

    public DirectoryBinding(Object bindingComponent, View root, EmptyRecyclerView directoryRecyclerView,
            ImageView backButton, LayoutEmptyBinding layoutEmpty, LinearLayout adContainer, RelativeLayout rlContainerEmpty,
            TextView folderTitle) {
        // layoutEmpty is itself a binding, not a view, so the empty-state views are reached
        // through it.
        super(bindingComponent, root, directoryRecyclerView, backButton, layoutEmpty, adContainer, rlContainerEmpty, folderTitle);
    }
}
