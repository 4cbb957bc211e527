/*
 * Stores the view and included-binding references of the PDF viewer screen in final public fields
 * that the constructor sets once. It defines no variables, setters or rebind logic, so what gets
 * bound, and when, is left to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;

/**
 * Base for the PDF viewer screen. It holds the PDFView, the page number, the toolbar, viewer, bottom
 * bar and banner containers, and three included bindings.
 */
public abstract class PdfViewerBindingBase extends ViewDataBinding {
    @NonNull
    public final BaseFrameBinding layoutAdBanner;
    @NonNull
    public final BaseDocumentMenuBinding layoutNavigationBottomPdf;
    @NonNull
    public final ToolbarBinding layoutToolbar;
    @NonNull
    public final PDFView pdfView;
    @NonNull
    public final LinearLayout rlBottom;
    @NonNull
    public final RelativeLayout rlContainerBanner;
    @NonNull
    public final RelativeLayout rlContainerPdfViewer;
    @NonNull
    public final RelativeLayout rlContainerToolbar;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView tvPageNumber;

    /**
     * Each argument is assigned to the field of the same name. Four parameters share the type
     * RelativeLayout, so a caller that swaps two of them still compiles but wires the wrong
     * container.
     */
    public PdfViewerBindingBase(Object _bindingComponent, View _root, BaseFrameBinding layoutAdBanner
        , BaseDocumentMenuBinding layoutNavigationBottomPdf, ToolbarBinding layoutToolbar
        , PDFView pdfView, LinearLayout rlBottom
        , RelativeLayout rlContainerBanner, RelativeLayout rlContainerPdfViewer, RelativeLayout rlContainerToolbar
        , RelativeLayout rootLayout, TextView tvPageNumber) {
        // Three tracked local fields, one per included binding: layoutAdBanner, layoutNavigationBottomPdf and
        // layoutToolbar.
        super(_bindingComponent, _root, 3);
        this.layoutAdBanner = layoutAdBanner;
        this.layoutNavigationBottomPdf = layoutNavigationBottomPdf;
        this.layoutToolbar = layoutToolbar;
        // None of these fields is reassigned after construction, so every holder of this binding
        // sees one fixed reference per view.
        this.pdfView = pdfView;
        this.rlBottom = rlBottom;
        this.rlContainerBanner = rlContainerBanner;
        this.rlContainerPdfViewer = rlContainerPdfViewer;
        this.rlContainerToolbar = rlContainerToolbar;
        this.rootLayout = rootLayout;
        this.tvPageNumber = tvPageNumber;
    }
}
