/*
 * Handles the delete action of a history item's popup menu: it builds a DeleteHistoryDialog for
 * one QRScan, closes the popup and shows the dialog.
 */
package app.qrcode.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

import com.mirorix.documentreader.pdfreader.models.qr_code.QRScan;
import com.mirorix.documentreader.pdfreader.views.fragments.qr_code.HistoryQRFragment;

import dialogs.DeleteHistoryDialog;

public final class HistoryDeleteClickListener implements View.OnClickListener {
    public final FragmentActivity activity;
    public final HistoryQRFragment fragment;
    public final PopupWindow popupWindow;
    public final QRScan qrScan;

    @Override
    public final void onClick(View view) {
        HistoryQRFragment fragment = this.fragment;
        FragmentActivity activity = this.activity;
        PopupWindow popupWindow = this.popupWindow;
        QRScan qrScan = this.qrScan;
        // All four captured values are null-checked on every click by Kotlin's parameter checks,
        // which throw before anything is built.
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(popupWindow, "popupWindow");
        Intrinsics.checkNotNullParameter(qrScan, "qrScan");
        // The dialog gets a HistoryDeleteAction bound to this fragment and scan, and is stored on
        // the fragment, replacing any earlier dialog.
        fragment.deleteDialog = new DeleteHistoryDialog(activity, new HistoryDeleteAction(fragment, qrScan), "1");
        // The popup is dismissed before the dialog is shown, so the two are not on screen
        // together.
        popupWindow.dismiss();
        Dialog deleteDialog = fragment.deleteDialog;
        // The dialog is read back from the fragment field and shown; Kotlin's
        // uninitialized-property exception is thrown only if that field is null.
        if (deleteDialog != null) {
            deleteDialog.show();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("dialogDelete");
            throw null;
        }
    }

    public HistoryDeleteClickListener(HistoryQRFragment historyQRFragment, FragmentActivity fragmentActivity, PopupWindow popupWindow, QRScan qrScan) {
        this.fragment = historyQRFragment;
        this.activity = fragmentActivity;
        this.popupWindow = popupWindow;
        this.qrScan = qrScan;
    }
}
