/*
 * Holds typed references to fourteen ImageViews, eight RelativeLayouts and two TextViews of one
 * screen layout, so code reaches each view through a field instead of a lookup. Being abstract, it
 * is only used through a subclass, which must gather the views and pass them to the constructor in
 * the fixed order. The constructor hands the root view to ViewDataBinding and then stores each
 * reference in a public final field, so the set of views cannot change for the lifetime of the
 * binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageGridBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView ivAdHouse;
    @NonNull
    public final ImageView ivAllDocument;
    @NonNull
    public final ImageView ivArrowAdHouse;
    @NonNull
    public final ImageView ivArrowAll;
    @NonNull
    public final ImageView ivArrowBookmark;
    @NonNull
    public final ImageView ivArrowFolder;
    @NonNull
    public final ImageView ivArrowQrCode;
    @NonNull
    public final ImageView ivArrowRecent;
    @NonNull
    public final ImageView ivArrowScreenshot;
    @NonNull
    public final ImageView ivBookmarkFile;
    @NonNull
    public final ImageView ivFolderFile;
    @NonNull
    public final ImageView ivQrCode;
    @NonNull
    public final ImageView ivRecentFile;
    @NonNull
    public final ImageView ivScreenshot;
    /**
     * The eight RelativeLayout fields form the middle group of constructor parameters, between the
     * icons and the two labels.
     */
    @NonNull
    public final RelativeLayout rlAdHouse;
    @NonNull
    public final RelativeLayout rlAllDocument;
    @NonNull
    public final RelativeLayout rlBookmarkFile;
    @NonNull
    public final RelativeLayout rlFolderFile;
    @NonNull
    public final RelativeLayout rlQrCode;
    @NonNull
    public final RelativeLayout rlRecentFile;
    @NonNull
    public final RelativeLayout rlRemoveIap;
    @NonNull
    public final RelativeLayout rlScreenshot;
    @NonNull
    public final TextView tvAdHouse;
    @NonNull
    public final TextView tvContentAdHouse;
    
    /**
     * Parameters come as the fourteen icons, then the eight rows, then the two labels. Within each
     * group every argument has the same type, so the caller must keep this exact order. A shifted
     * index still compiles but attaches each field to a neighbouring view.
     */
    public ImageGridBindingBase(Object object, View view, ImageView ivAdHouse, ImageView ivAllDocument, ImageView ivArrowAdHouse, ImageView ivArrowAll, ImageView ivArrowBookmark, ImageView ivArrowFolder, ImageView ivArrowQrCode, ImageView ivArrowRecent, ImageView ivArrowScreenshot, ImageView ivBookmarkFile, ImageView ivFolderFile, ImageView ivQrCode, ImageView ivRecentFile, ImageView ivScreenshot, RelativeLayout rlAdHouse, RelativeLayout rlAllDocument, RelativeLayout rlBookmarkFile, RelativeLayout rlFolderFile, RelativeLayout rlQrCode, RelativeLayout rlRecentFile, RelativeLayout rlRemoveIap, RelativeLayout rlScreenshot, TextView tvAdHouse, TextView tvContentAdHouse) {
        // The 0 is the count of observable local fields given to ViewDataBinding; with none, no
        // field-change callbacks are registered for this binding.
        super(object, view, 0);
        // Assignments follow the parameter order one to one, so adding a view needs a new field, a
        // parameter in the matching group and an assignment here.
        this.ivAdHouse = ivAdHouse;
        this.ivAllDocument = ivAllDocument;
        this.ivArrowAdHouse = ivArrowAdHouse;
        this.ivArrowAll = ivArrowAll;
        this.ivArrowBookmark = ivArrowBookmark;
        this.ivArrowFolder = ivArrowFolder;
        this.ivArrowQrCode = ivArrowQrCode;
        this.ivArrowRecent = ivArrowRecent;
        this.ivArrowScreenshot = ivArrowScreenshot;
        this.ivBookmarkFile = ivBookmarkFile;
        this.ivFolderFile = ivFolderFile;
        this.ivQrCode = ivQrCode;
        this.ivRecentFile = ivRecentFile;
        this.ivScreenshot = ivScreenshot;
        this.rlAdHouse = rlAdHouse;
        this.rlAllDocument = rlAllDocument;
        this.rlBookmarkFile = rlBookmarkFile;
        this.rlFolderFile = rlFolderFile;
        this.rlQrCode = rlQrCode;
        this.rlRecentFile = rlRecentFile;
        this.rlRemoveIap = rlRemoveIap;
        this.rlScreenshot = rlScreenshot;
        this.tvAdHouse = tvAdHouse;
        this.tvContentAdHouse = tvContentAdHouse;
    }
}
