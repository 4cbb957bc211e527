package app.reader.actions;

import androidx.lifecycle.Observer;

import com.mirorix.documentreader.pdfreader.R;
import com.mirorix.documentreader.pdfreader.views.activities.documents.PdfReaderActivity;

import app.databinding.PdfViewerBindingBase;

/**
 * Switches the drawer header bookmark icon with the favorite state.
 */
public final class PdfFavoriteObserver implements Observer {
    public final PdfReaderActivity activity;

    public PdfFavoriteObserver(PdfReaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        PdfReaderActivity pdfReaderActivity = this.activity;
        Boolean bool = (Boolean) obj;
        // obj must be a non-null Boolean. True selects ic_bookmark, false ic_bookmark_unselect,
        // both for the same view.
        if (bool.booleanValue()) {
            com.bumptech.glide.b_2.c(pdfReaderActivity).d(pdfReaderActivity).l(R.drawable.ic_bookmark).B(((PdfViewerBindingBase) pdfReaderActivity.getBinding()).drawerHeader.ivBookmark);
        } else {
            com.bumptech.glide.b_2.c(pdfReaderActivity).d(pdfReaderActivity).l(R.drawable.ic_bookmark_unselect).B(((PdfViewerBindingBase) pdfReaderActivity.getBinding()).drawerHeader.ivBookmark);
        }
    }
}
