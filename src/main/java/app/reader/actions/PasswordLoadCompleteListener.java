/*
 * The PDF view's load-complete callback. The page count it receives is unused, and passwordDialog
 * must already be set on the activity when loading finishes, because it is dismissed without a
 * null check.
 */
package app.reader.actions;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.mirorix.documentreader.pdfreader.views.activities.documents.PdfReaderActivity;

/**
 * Closes the password dialog once the protected PDF has loaded with the entered password.
 */
public final class PasswordLoadCompleteListener implements OnLoadCompleteListener {
    public final PdfReaderActivity activity;

    public PasswordLoadCompleteListener(PdfReaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void loadComplete(int nbPages) {
        activity.passwordDialog.dismiss();
    }
}
