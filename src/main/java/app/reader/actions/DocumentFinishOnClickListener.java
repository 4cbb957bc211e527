/*
 * Dialog click listener that finishes the given DocumentReaderActivity on any button press; the
 * dialog and button index are ignored, so every button it is attached to closes the reader.
 */
package app.reader.actions;

import android.content.DialogInterface;

import com.mirorix.documentreader.pdfreader.views.activities.documents.DocumentReaderActivity;

public final class DocumentFinishOnClickListener implements DialogInterface.OnClickListener {
    public final DocumentReaderActivity activity;

    public DocumentFinishOnClickListener(DocumentReaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        activity.finish();
    }
}
