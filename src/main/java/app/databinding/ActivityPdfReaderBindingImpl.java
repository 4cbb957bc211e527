/*
 * Connects the PDF reader screen's views to the fields of PdfViewerBindingBase and drives three
 * included layouts: a toolbar, a bottom navigation bar and a bottom banner. The static block
 * describes ten slots. The public constructor passes them to mapBindings(), which walks the view
 * tree once and fills an Object array, and the private constructor casts that array into the base
 * class's fields. After that, invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings all forward to the three included bindings in the same fixed order: toolbar,
 * navigation, banner. The binding has no variables, so setVariable and onFieldChange always return
 * false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mirorix.documentreader.pdfreader.R;
import com.github.barteksc.pdfviewer.PDFView;

public final class ActivityPdfReaderBindingImpl extends app.databinding.PdfViewerBindingBase {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set (-1L), so the binding counts as pending from creation until the
     * constructor's invalidateAll() sets it to 0x8.
     */
    public long dirtyFlags = -1L;
    static {
        // Ten slots in total. Slots 4 to 6 hold bindings of layouts included under parents 1 to 3.
        // Slots 7 to 9 hold views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        final String[] layoutArray0 = {
            "layout_toolbar_document",
        };
        // The first argument 1 is the slot of the parent view that holds the include. The {4} is
        // the slot that receives the include's binding.
        sIncludes.setIncludes(1, layoutArray0, new int[]{4},
            new int[]{R.layout.layout_toolbar_document});
        final String[] layoutArray1 = {
            "layout_navigation_bottom_document",
        };
        sIncludes.setIncludes(2, layoutArray1, new int[]{5},
            new int[]{R.layout.layout_navigation_bottom_document});
        final String[] layoutArray2 = {
            "ad_banner_bottom",
        };
        sIncludes.setIncludes(3, layoutArray2, new int[]{6},
            new int[]{R.layout.ad_banner_bottom});
        sViewsWithIds = new SparseIntArray();
        // Each value is the index where mapBindings() stores the view with that id. Changing a
        // number here means changing the matching cast in the private constructor.
        sViewsWithIds.put(R.id.rl_container_pdf_viewer, 7);
        sViewsWithIds.put(R.id.pdfViewer, 8);
        sViewsWithIds.put(R.id.tv_page_number, 9);
    }

    public ActivityPdfReaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 must equal the size given to IncludedLayouts, because the casts below read
        // indexes up to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityPdfReaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match a slot set in the static block. For example, slot 6 is
        // ad_banner_bottom, which is why it is cast to BaseFrameBinding.
        super(bindingComponent, root, (BaseFrameBinding) bindings[6], (BaseDocumentMenuBinding) bindings[5],
                (ToolbarBinding) bindings[4], (PDFView) bindings[8], (LinearLayout) bindings[2],
                (RelativeLayout) bindings[3], (RelativeLayout) bindings[7], (RelativeLayout) bindings[1],
                (RelativeLayout) bindings[0], (TextView) bindings[9]);
        // included bindings get this binding as their container
        if (layoutAdBanner != null) {
            // These checks allow null, but invalidateAll(), hasPendingBindings(), setLifecycleOwner()
            // and executeBindings() call all three
            // included bindings without checks. mapBindings must therefore have filled slots 4 to
            // 6.
            setContainedBinding(layoutAdBanner);
        }
        if (layoutNavigationBottomPdf != null) {
            setContainedBinding(layoutNavigationBottomPdf);
        }
        if (layoutToolbar != null) {
            setContainedBinding(layoutToolbar);
        }
        // Slots 0 to 3 have no entry in sViewsWithIds, so they were found by their layout tags,
        // and those tags are cleared once mapBindings() has read them.
        rlBottom.setTag(null);
        rlContainerToolbar.setTag(null);
        rlContainerBanner.setTag(null);
        rootLayout.setTag(null);
        // Stores this binding on the root view under the dataBinding key, so the library can find
        // the existing binding for that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, so every field and included binding is set before flags are marked and a
        // rebind is requested.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only flag this binding sets. executeBindings() does not read it and only clears it.
                dirtyFlags = 0x8L;
        }
        // The reset is passed on to every included binding before requestRebind() is called.
        layoutToolbar.invalidateAll();
        layoutNavigationBottomPdf.invalidateAll();
        layoutAdBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true if this binding or any included binding has pending flags. It stops at
            // the first one that does.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        if (layoutNavigationBottomPdf.hasPendingBindings()) {
            return true;
        }
        if (layoutAdBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Included bindings get the same lifecycle owner as this one.
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
        layoutNavigationBottomPdf.setLifecycleOwner(lifecycleOwner);
        layoutAdBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        // This binding has no variables of its own. It only clears its flags and then executes
        // each included binding.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(layoutToolbar);
        executeBindingsOn(layoutNavigationBottomPdf);
        executeBindingsOn(layoutAdBanner);
    }

    /**
     * No variable ids belong to this layout, so every id is rejected with false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * This binding tracks no observable fields, so it always returns false and a field change
     * never causes a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
