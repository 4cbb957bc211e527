package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;

/**
 * Base for the PDF viewer screen. It holds the PDFView, the toolbar, drawer, header and footer
 * containers, and three included bindings.
 */
public abstract class PdfViewerBindingBase extends ViewDataBinding {
    @NonNull
    public final BaseFrameBinding layoutAdBanner;
    @NonNull
    public final BaseDocumentMenuBinding drawerHeader;
    @NonNull
    public final ToolbarBinding drawerContent;
    @NonNull
    public final PDFView pdfView;
    @NonNull
    public final LinearLayout rlBottom;
    @NonNull
    public final RelativeLayout rlContainerBanner;
    @NonNull
    public final RelativeLayout rlDrawer;
    @NonNull
    public final RelativeLayout rlContainerToolbar;
    @NonNull
    public final RelativeLayout rlFooter;
    @NonNull
    public final TextView tvPageTitle;

    public PdfViewerBindingBase(Object _bindingComponent, View _root, BaseFrameBinding adBanner
        , BaseDocumentMenuBinding drawerHeader, ToolbarBinding drawerContent
        , PDFView pdfView, LinearLayout llContainer
        , RelativeLayout rlToolbar, RelativeLayout rlDrawer, RelativeLayout rlHeader
        , RelativeLayout rlFooter, TextView tvPageTitle) {
        // Three tracked local fields, one per included binding: adBanner, drawerHeader and
        // drawerContent.
        super(_bindingComponent, _root, 3);
        this.layoutAdBanner = adBanner;
        this.drawerHeader = drawerHeader;
        this.drawerContent = drawerContent;
        this.pdfView = pdfView;
        this.rlBottom = llContainer;
        this.rlContainerBanner = rlToolbar;
        this.rlDrawer = rlDrawer;
        this.rlContainerToolbar = rlHeader;
        this.rlFooter = rlFooter;
        this.tvPageTitle = tvPageTitle;
    }

    // Kotlin users also read the two includes under their generated names.
    @NonNull
    public ToolbarBinding getLayoutToolbar() {
        return drawerContent;
    }

    @NonNull
    public BaseDocumentMenuBinding getLayoutNavigationBottomPdf() {
        return drawerHeader;
    }
}
