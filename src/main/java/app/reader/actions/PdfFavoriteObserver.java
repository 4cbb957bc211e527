/*
 * LiveData observer that mirrors a favourite flag onto the bookmark icon in the PDF viewer's
 * bottom navigation, loading one of two drawables through Glide each time the value changes.
 */
package app.reader.actions;

import androidx.lifecycle.Observer;

import com.mirorix.documentreader.pdfreader.R;
import com.mirorix.documentreader.pdfreader.views.activities.documents.PdfReaderActivity;

import app.databinding.PdfViewerBindingBase;

public final class PdfFavoriteObserver implements Observer {
    public final PdfReaderActivity activity;

    public PdfFavoriteObserver(PdfReaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        PdfReaderActivity pdfReaderActivity = this.activity;
        Boolean isFavorite = (Boolean) value;
        // value must be a non-null Boolean. True selects ic_bookmark, false ic_bookmark_unselect,
        // both for the same view.
        if (isFavorite.booleanValue()) {
            // Glide is bound to the activity, so the load follows its lifecycle; the cast requires
            // the activity's binding to be a PdfViewerBindingBase.
            com.bumptech.glide.Glide.with(pdfReaderActivity).load(R.drawable.ic_bookmark).into(((PdfViewerBindingBase) pdfReaderActivity.getBinding()).layoutNavigationBottomPdf.ivBookmark);
        } else {
            com.bumptech.glide.Glide.with(pdfReaderActivity).load(R.drawable.ic_bookmark_unselect).into(((PdfViewerBindingBase) pdfReaderActivity.getBinding()).layoutNavigationBottomPdf.ivBookmark);
        }
    }
}
