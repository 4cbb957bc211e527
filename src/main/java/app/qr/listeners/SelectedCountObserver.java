package app.qr.listeners;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.databinding.FragmentHistoryQrBinding;
import app.internal.support.Intrinsics;

import com.mirorix.documentreader.pdfreader.R;
import com.mirorix.documentreader.pdfreader.views.fragments.qr_code.HistoryQRFragment;

/**
 * Writes the selection count into the title as the number, a space, then the localized "selected"
 * text.
 */
public final class SelectedCountObserver implements Observer {
    public final HistoryQRFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        HistoryQRFragment this$0 = this.fragment;
        Integer it = (Integer) obj;
        int requestCode = HistoryQRFragment.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        TextView textView = ((FragmentHistoryQrBinding) this$0.getBinding()).tvCountItemSelect;
        // A null Integer prints as "null". requireContext throws if the fragment is detached.
        textView.setText(it + " " + this$0.requireContext().getResources().getString(R.string.text_selected));
    }

    public SelectedCountObserver(HistoryQRFragment historyQRFragment) {
        this.fragment = historyQRFragment;
    }
}
