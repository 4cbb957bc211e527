/*
 * Dialog click listener that finishes the given PdfReaderActivity on any button press; neither the
 * dialog nor the button index is consulted.
 */
package app.reader.actions;

import android.content.DialogInterface;

import com.mirorix.documentreader.pdfreader.views.activities.documents.PdfReaderActivity;

public final class PdfFinishOnClickListener implements DialogInterface.OnClickListener {
    public final PdfReaderActivity activity;

    public PdfFinishOnClickListener(PdfReaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        activity.finish();
    }
}
