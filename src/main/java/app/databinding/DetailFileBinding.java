/*
 * Holds the six text views of the file-details dialog, and the constructor assigns each one once.
 * The argument's position, not its field name, decides which view each field gets.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * File details dialog views; DialogDetailFileBindingImpl is the concrete class. tvFileType shows the file
 * type, tvName the title.
 */
public abstract class DetailFileBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvFileType;
    @NonNull
    public final TextView tvModified;
    @NonNull
    public final TextView tvOkay;
    @NonNull
    public final TextView tvPath;
    @NonNull
    public final TextView tvSize;
    @NonNull
    public final TextView tvName;

    /**
     * tvLastModified is stored as tvModified and tvTitle as tvName, so callers read those views
     * under the shorter names.
     */
    public DetailFileBinding(Object _bindingComponent, View _root, TextView tvFileType, TextView tvLastModified, TextView tvOkay, TextView tvPath, TextView tvSize, TextView tvTitle) {
        super(_bindingComponent, _root, 0);
        this.tvFileType = tvFileType;
        this.tvModified = tvLastModified;
        this.tvOkay = tvOkay;
        this.tvPath = tvPath;
        this.tvSize = tvSize;
        this.tvName = tvTitle;
    }
}
