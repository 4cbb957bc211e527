/*
 * Holds the search screen's views (the text field, the back and search icons and the document
 * list) together with the binding of the included empty layout and the RelativeLayout that hosts
 * it. The views are handed in already mapped. The fields are final, so each stays fixed for the
 * life of the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for the search screen. Its empty state is a nested binding, not a plain view.
 */
public abstract class FragmentSearchBinding extends ViewDataBinding {
    /**
     * FragmentSearchBindingImpl calls invalidateAll, setLifecycleOwner and hasPendingBindings on
     * this field directly, so it must not be null.
     */
    @NonNull
    public final EmptyLayoutBinding emptyLayout;
    @NonNull
    public final EditText edtSearch;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final ImageView imgSearch;
    @NonNull
    public final RecyclerView rcvDocument;
    @NonNull
    public final RelativeLayout emptyContainer;

    public FragmentSearchBinding(Object _bindingComponent, View _root, EditText edtSearch,
        ImageView imgBack, ImageView imgSearch
        , EmptyLayoutBinding emptyLayout, RecyclerView rcvDocument,
        RelativeLayout emptyContainer) {
        // One local field, for the binding of the included empty layout.
        super(_bindingComponent, _root, 1);
        // Assigned once here. The implementation stores itself in it after this constructor
        // returns.
        this.emptyLayout = emptyLayout;
        this.edtSearch = edtSearch;
        this.rcvDocument = rcvDocument;
        this.emptyContainer = emptyContainer;
        this.imgBack = imgBack;
        this.imgSearch = imgSearch;
    }

    // SearchFragment reads the empty layout as layoutEmpty.
    @NonNull
    public EmptyLayoutBinding getLayoutEmpty() {
        return emptyLayout;
    }


}
