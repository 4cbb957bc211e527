/*
 * Declares the views of a document row (three icons, a container, and name, size and time texts)
 * together with the bindable ViewDocument they show. A concrete subclass passes the views to the
 * constructor and implements setDocument; getDocument() only returns mDocument.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mirorix.documentreader.pdfreader.models.ViewDocument;

public abstract class DocumentViewBinding extends ViewDataBinding {

    public static final int NONE = 0;

    @NonNull
    public final AppCompatImageView bookmarkIcon;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatImageView shareIcon;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView sizeText;
    @NonNull
    public final TextView timeText;

    /**
     * Null until a document is set; getDocument() hands it back unchanged.
     */
    @Bindable
    public ViewDocument mDocument;

    public DocumentViewBinding(Object _bindingComponent, View _root, AppCompatImageView bookmarkIcon, AppCompatImageView icon, AppCompatImageView shareIcon, RelativeLayout container, TextView nameText, TextView sizeText, TextView timeText) {
        // No local fields: this row includes no other layout.
        super(_bindingComponent, _root, 0);
        // Each view is stored once in the field of the same name; none is checked for null,
        // despite the @NonNull marks.
        this.bookmarkIcon = bookmarkIcon;
        this.icon = icon;
        this.shareIcon = shareIcon;
        this.container = container;
        this.nameText = nameText;
        this.sizeText = sizeText;
        this.timeText = timeText;
    }

    /**
     * The subclass decides how the document's values reach the views.
     */
    public abstract void setDocument(@Nullable ViewDocument document);

    @Nullable
    public ViewDocument getDocument() {
        return mDocument;
    }
}
