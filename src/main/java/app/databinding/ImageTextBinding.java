/*
 * Holds the four views of the image dialog, passed in already found, and tracks no data.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the image dialog: close icon, cancel and ok texts, and the image.
 */
public abstract class ImageTextBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvOk;
    @NonNull
    public final ImageView viewImgDialog;

    public ImageTextBinding(Object _bindingComponent, View _root, ImageView ivClose, TextView tvCancel, TextView tvOk, ImageView viewImgDialog) {
        // Zero local fields, since nothing observable is bound.
        super(_bindingComponent, _root, 0);
        this.ivClose = ivClose;
        this.tvCancel = tvCancel;
        this.tvOk = tvOk;
        this.viewImgDialog = viewImgDialog;
    }
}
