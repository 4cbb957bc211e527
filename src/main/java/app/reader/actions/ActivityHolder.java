package app.reader.actions;

import com.mirorix.documentreader.pdfreader.views.activities.documents.PdfReaderActivity;

/**
 * Holds a PdfReaderActivity reference and has no behavior of its own.
 */
public final class ActivityHolder {
    public final PdfReaderActivity activity;

    public ActivityHolder(PdfReaderActivity activity) {
        this.activity = activity;
    }
}
