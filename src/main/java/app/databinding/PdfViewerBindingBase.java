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
    public final BaseFrameBinding adBanner;
    @NonNull
    public final BaseDocumentMenuBinding drawerHeader;
    @NonNull
    public final ToolbarBinding drawerContent;
    @NonNull
    public final PDFView pdfView;
    @NonNull
    public final LinearLayout llContainer;
    @NonNull
    public final RelativeLayout rlToolbar;
    @NonNull
    public final RelativeLayout rlDrawer;
    @NonNull
    public final RelativeLayout rlHeader;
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
        super(3, _root, _bindingComponent);
        this.adBanner = adBanner;
        this.drawerHeader = drawerHeader;
        this.drawerContent = drawerContent;
        this.pdfView = pdfView;
        this.llContainer = llContainer;
        this.rlToolbar = rlToolbar;
        this.rlDrawer = rlDrawer;
        this.rlHeader = rlHeader;
        this.rlFooter = rlFooter;
        this.tvPageTitle = tvPageTitle;
    }
}
