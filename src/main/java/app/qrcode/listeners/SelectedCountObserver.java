/*
 * Keeps the history screen's selected-items label in step with the observed count.
 */
package app.qrcode.listeners;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.databinding.FragmentHistoryQrBinding;
import kotlin.jvm.internal.Intrinsics;

import com.mirorix.documentreader.pdfreader.R;
import com.mirorix.documentreader.pdfreader.views.fragments.qr_code.HistoryQRFragment;

public final class SelectedCountObserver implements Observer {
    public final HistoryQRFragment fragment;

    @Override
    public final void onChanged(Object value) {
        HistoryQRFragment fragment = this.fragment;
        Integer count = (Integer) value;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        TextView textView = ((FragmentHistoryQrBinding) fragment.getBinding()).tvCountItemSelect;
        // The label is the number, a space and the text_selected string; for example, 3 gives "3 "
        // followed by that string. A null count prints as "null".
        textView.setText(count + " " + fragment.requireContext().getResources().getString(R.string.text_selected));
    }

    public SelectedCountObserver(HistoryQRFragment historyQRFragment) {
        this.fragment = historyQRFragment;
    }
}
