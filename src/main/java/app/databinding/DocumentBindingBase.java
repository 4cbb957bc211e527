package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DocumentBindingBase extends ViewDataBinding {
    /**
     * layoutAdBanner, navigationBottom and layoutToolbar are bindings of included layouts.
     * DocumentReaderBinding passes invalidation and the lifecycle owner on to each.
     */
    @NonNull
    public final BaseFrameBinding layoutAdBanner;
    @NonNull
    public final LinearLayout rlBottom;
    @NonNull
    public final RelativeLayout rlContainerToolbar;
    @NonNull
    public final RelativeLayout documentReader;
    @NonNull
    public final RelativeLayout rlContainerBanner;
    @NonNull
    public final BaseDocumentMenuBinding navigationBottom;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ToolbarBinding layoutToolbar;

    /**
     * The includes come first, then rlBottom, rlContainerBanner, documentReader, rlContainerToolbar
     * and rootLayout. The four RelativeLayouts share a type, so order alone tells them apart.
     */
    public DocumentBindingBase(Object obj, View view, BaseFrameBinding layoutAdBanner, BaseDocumentMenuBinding navigationBottom, ToolbarBinding layoutToolbar, LinearLayout rlBottom, RelativeLayout rlContainerBanner, RelativeLayout documentReader, RelativeLayout rlContainerToolbar, RelativeLayout rootLayout) {
        super(obj, view, 3);
        this.layoutAdBanner = layoutAdBanner;
        this.navigationBottom = navigationBottom;
        this.layoutToolbar = layoutToolbar;
        this.rlBottom = rlBottom;
        this.rlContainerBanner = rlContainerBanner;
        this.documentReader = documentReader;
        this.rlContainerToolbar = rlContainerToolbar;
        this.rootLayout = rootLayout;
    }

    // Kotlin users also read these views under their generated names.
    @NonNull
    public BaseDocumentMenuBinding getLayoutNavigationBottom() {
        return navigationBottom;
    }

    @NonNull
    public RelativeLayout getRlContainerDocumentReader() {
        return documentReader;
    }
}
