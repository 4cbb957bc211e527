/*
 * Holds the bookmark screen's views as final public fields, filled once from the subclass
 * constructor's bindings array. The 1 passed to ViewDataBinding reserves one observable
 * local-field slot.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BookmarkBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView ivBackScreenshot;
    @NonNull
    public final ImageView ivFilter;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final EmptyLayoutBinding layoutEmptyBookmark;
    @NonNull
    public final LinearLayout adContainer;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final RecyclerView rvBookmarkFile;

    /**
     * The ImageViews arrive as back, filter and search, which is not their declaration order, so
     * callers must pass them in this order.
     */
    public BookmarkBindingBase(Object obj, View view, ImageView imageView, ImageView imageView2, ImageView imageView3, EmptyLayoutBinding emptyLayoutBinding, LinearLayout linearLayout, RelativeLayout relativeLayout, RecyclerView recyclerView) {
        super(obj, view, 1);
        this.ivBackScreenshot = imageView;
        this.ivFilter = imageView2;
        this.ivSearch = imageView3;
        this.layoutEmptyBookmark = emptyLayoutBinding;
        this.adContainer = linearLayout;
        this.contentLayout = relativeLayout;
        this.rvBookmarkFile = recyclerView;
    }
}
