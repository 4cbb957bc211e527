/*
 * Share action of a scan's popup menu: it closes the popup and hands the activity and QRScan to
 * ScanActionUtils.shareQr.
 */
package app.qrcode.listeners;

import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;
import actions.ScanActionUtils;

import com.mirorix.documentreader.pdfreader.models.qr_code.QRScan;

public final class PopupShareClickListener implements View.OnClickListener {
    public final PopupWindow popupWindow;
    public final FragmentActivity activity;
    public final QRScan qrScan;

    @Override
    public final void onClick(View view) {
        PopupWindow popupWindow = this.popupWindow;
        FragmentActivity activity = this.activity;
        QRScan qrScan = this.qrScan;
        // All three captured values are null-checked on every click by Kotlin's parameter checks,
        // which throw before the popup is touched.
        Intrinsics.checkNotNullParameter(popupWindow, "popupWindow");
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(qrScan, "qrScan");
        // Dismissed first, so the popup does not stay over whatever shareQr opens.
        popupWindow.dismiss();
        ScanActionUtils.shareQr(activity, qrScan);
    }

    public PopupShareClickListener(PopupWindow popupWindow, FragmentActivity fragmentActivity, QRScan qrScan) {
        this.popupWindow = popupWindow;
        this.activity = fragmentActivity;
        this.qrScan = qrScan;
    }
}
