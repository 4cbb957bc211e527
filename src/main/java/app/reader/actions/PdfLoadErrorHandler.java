/*
 * Serves two unrelated roles depending on what owner is. As a synchronized section it expects a
 * WorkSetup and schedules every active target from its store. As a PDF load-error listener it
 * expects a PdfReaderActivity. Invoking the role that doesn't match the owner's type throws
 * ClassCastException.
 */
package app.reader.actions;

import com.mirorix.documentreader.pdfreader.R;
import com.mirorix.documentreader.pdfreader.views.activities.documents.PdfReaderActivity;
import com.shockwave.pdfium.PdfPasswordException;

import java.util.List;

import app.dialog.PasswordInputDialog;
import guard.Synchronizer;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import model.Target;
import scheduling.WorkSetup;
import ui.touch.ToastUtils;

public final class PdfLoadErrorHandler implements OnErrorListener, Synchronizer.Section {
    public final Object owner;

    public PdfLoadErrorHandler(Object owner) {
        this.owner = owner;
    }

    @Override // Synchronizer.Section
    @SuppressWarnings("unchecked")
    public final Object execute() {
        WorkSetup workSetup = (WorkSetup) this.owner;
        for (Target target : (List<Target>) workSetup.store.loadActiveTargets()) {
            // Targets are scheduled one by one in the order the store returns them, each with the
            // same argument 1; the section itself yields null.
            workSetup.scheduler.schedule(target, 1);
        }
        return null;
    }

    @Override // LoadErrorListener
    public final void onError(Throwable throwable) {
        PdfReaderActivity pdfReaderActivity = (PdfReaderActivity) this.owner;
        // A password error with no dialog present is dropped silently; every other error gets a
        // generic try-again toast.
        if (throwable instanceof PdfPasswordException) {
            PasswordInputDialog passwordInputDialog = pdfReaderActivity.passwordDialog;
            if (passwordInputDialog != null) {
                passwordInputDialog.showWrongPassword();
                return;
            }
            return;
        }
        String string = pdfReaderActivity.getResources().getString(R.string.text_try_again);
        ToastUtils.showToast(pdfReaderActivity, string);
    }
}
