/*
 * Abstract data binding for a document menu of five LinearLayout rows (go to page, snap screen,
 * delete, share, favorite), each paired with an AppCompatImageView, plus the root layout. A
 * concrete subclass finds the views and passes them to the constructor, which only stores them in
 * final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseDocumentMenuBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivDeleteDocument;

    @NonNull
    public final AppCompatImageView ivFavorite;

    @NonNull
    public final AppCompatImageView ivGoToPage;

    @NonNull
    public final AppCompatImageView ivShareDocument;

    @NonNull
    public final AppCompatImageView ivSnapScreen;

    @NonNull
    public final LinearLayout llDeleteDocument;

    @NonNull
    public final LinearLayout llFavorite;

    @NonNull
    public final LinearLayout llGoToPage;

    @NonNull
    public final LinearLayout llShareDocument;

    @NonNull
    public final LinearLayout llSnapScreen;

    @NonNull
    public final LinearLayout rootLayout;

    // iv_favorite again, under the name the favorite observers use.
    @NonNull
    public final AppCompatImageView ivBookmark;

    /**
     * Ten parameters share just two types, so each view must arrive in its own position; a swapped
     * pair still compiles. The 0 given to super means this binding tracks no observable fields.
     */
    public BaseDocumentMenuBinding(Object _bindingComponent, View _root, AppCompatImageView ivDeleteDocument, AppCompatImageView ivFavorite, AppCompatImageView ivGoToPage, AppCompatImageView ivShareDocument, AppCompatImageView ivSnapScreen, LinearLayout llDeleteDocument, LinearLayout llFavorite, LinearLayout llGoToPage, LinearLayout llShareDocument, LinearLayout llSnapScreen, LinearLayout rootLayout) {
        super(_bindingComponent, _root, 0);
        this.ivDeleteDocument = ivDeleteDocument;
        this.ivFavorite = ivFavorite;
        this.ivGoToPage = ivGoToPage;
        this.ivShareDocument = ivShareDocument;
        this.ivSnapScreen = ivSnapScreen;
        this.llDeleteDocument = llDeleteDocument;
        this.llFavorite = llFavorite;
        this.llGoToPage = llGoToPage;
        this.llShareDocument = llShareDocument;
        this.llSnapScreen = llSnapScreen;
        this.rootLayout = rootLayout;
        // The same object as ivFavorite, not a copy: a listener or image set through either field
        // acts on one ImageView.
        this.ivBookmark = ivFavorite;
    }
}
