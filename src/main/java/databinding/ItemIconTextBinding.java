/*
 * Holds the four views of an icon-and-text row (an icon, a title, a description and an action
 * image), stored once in final fields from a subclass's constructor call; zero observable fields
 * are tracked.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemIconTextBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final ImageView ivAction;

    public ItemIconTextBinding(Object bindingComponent, View root, ImageView ivIcon, TextView tvTitle,
            TextView tvDescription, ImageView ivAction) {
        super(bindingComponent, root, 0);
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
        this.tvDescription = tvDescription;
        this.ivAction = ivAction;
    }
}
