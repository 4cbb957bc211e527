package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DocumentBindingBase extends ViewDataBinding {
    /**
     * adBanner, navigationBottom and toolbar are bindings of included layouts.
     * DocumentReaderBinding passes invalidation and the lifecycle owner on to each.
     */
    @NonNull
    public final BaseFrameBinding layoutAdBanner;
    @NonNull
    public final LinearLayout containerAd;
    @NonNull
    public final RelativeLayout containerDocument;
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
     * The includes come first, then containerAd, documentViewer, documentReader, containerDocument
     * and rootLayout. The four RelativeLayouts share a type, so order alone tells them apart.
     */
    public DocumentBindingBase(Object obj, View view, BaseFrameBinding baseFrameBinding, BaseDocumentMenuBinding baseDocumentMenuBinding, ToolbarBinding toolbarBinding, LinearLayout linearLayout, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4) {
        super(obj, view, 3);
        this.layoutAdBanner = baseFrameBinding;
        this.navigationBottom = baseDocumentMenuBinding;
        this.layoutToolbar = toolbarBinding;
        this.containerAd = linearLayout;
        this.rlContainerBanner = relativeLayout;
        this.documentReader = relativeLayout2;
        this.containerDocument = relativeLayout3;
        this.rootLayout = relativeLayout4;
    }

    // Kotlin users also read these views under their generated names.
    @NonNull
    public BaseDocumentMenuBinding getLayoutNavigationBottom() {
        return navigationBottom;
    }

    @NonNull
    public RelativeLayout getRlContainerToolbar() {
        return containerDocument;
    }

    @NonNull
    public LinearLayout getRlBottom() {
        return containerAd;
    }

    @NonNull
    public RelativeLayout getRlContainerDocumentReader() {
        return documentReader;
    }
}
