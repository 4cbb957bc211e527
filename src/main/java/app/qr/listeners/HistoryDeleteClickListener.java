package app.qr.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

import com.mirorix.documentreader.pdfreader.models.qr_code.QRScan;
import com.mirorix.documentreader.pdfreader.views.fragments.qr_code.HistoryQRFragment;

import dialogs.DeleteHistoryDialog;

/**
 * Delete action for one history scan: closes the popup and asks for confirmation through a dialog.
 */
public final class HistoryDeleteClickListener implements View.OnClickListener {
    public final FragmentActivity activity;
    public final HistoryQRFragment fragment;
    public final PopupWindow popupWindow;
    public final QRScan qrScan;

    @Override
    public final void onClick(View view) {
        HistoryQRFragment this$0 = this.fragment;
        FragmentActivity act = this.activity;
        PopupWindow $popupWindow = this.popupWindow;
        QRScan $qrScan = this.qrScan;
        int requestCode = HistoryQRFragment.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(act, "$act");
        Intrinsics.checkNotNullParameter($popupWindow, "$popupWindow");
        Intrinsics.checkNotNullParameter($qrScan, "$qrScan");
        // The dialog is kept on the fragment. HistoryDeleteAction receives the fragment and the
        // scan it acts on.
        this$0.deleteDialog = new DeleteHistoryDialog(act, new HistoryDeleteAction(this$0, $qrScan), "1");
        // The popup is dismissed before the dialog is shown, so only the dialog stays on screen.
        $popupWindow.dismiss();
        Dialog deleteDialog = this$0.deleteDialog;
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
