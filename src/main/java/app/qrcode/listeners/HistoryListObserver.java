/*
 * Observes the list of scan history entries for the history fragment. It replaces the adapter's
 * items with the new list, then switches the screen between the list and the empty placeholder. A
 * non-empty list shows the select icon and the RecyclerView and hides llNoItem; an empty list does
 * the opposite.
 */
package app.qrcode.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.HistoryAdapter;
import app.databinding.FragmentHistoryQrBinding;
import kotlin.jvm.internal.Intrinsics;
import ui.touch.ViewUtils;

import com.mirorix.documentreader.pdfreader.views.fragments.qr_code.HistoryQRFragment;

import java.util.Collection;
import java.util.List;

public final class HistoryListObserver implements Observer {
    public final HistoryQRFragment fragment;

    @Override
    public final void onChanged(Object value) {
        HistoryQRFragment fragment = this.fragment;
        Collection scans = (List) value;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        HistoryAdapter historyAdapter = fragment.adapterHistoryScan;
        // Checked before any view is touched, so a missing adapter throws Kotlin's
        // uninitialized-property exception and leaves the screen unchanged.
        if (historyAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapterHistoryScan");
            throw null;
        }
        Intrinsics.checkNotNullExpressionValue(scans, "scans");
        // The adapter is filled first, for both empty and non-empty lists, and redrawn in full.
        historyAdapter.items.clear();
        historyAdapter.items.addAll(scans);
        historyAdapter.notifyDataSetChanged();
        if (!scans.isEmpty()) {
            FragmentHistoryQrBinding binding = fragment.getBinding();
            LinearLayout llNoItem = binding.llNoItem;
            Intrinsics.checkNotNullExpressionValue(llNoItem, "llNoItem");
            // Hidden with INVISIBLE, which keeps the placeholder's layout space, while imgSelect
            // and rcHistory are passed to ViewUtils.show.
            llNoItem.setVisibility(View.INVISIBLE);
            ImageView imgSelect = binding.imgSelect;
            Intrinsics.checkNotNullExpressionValue(imgSelect, "imgSelect");
            ViewUtils.show(imgSelect);
            RecyclerView rcHistory = binding.rcHistory;
            Intrinsics.checkNotNullExpressionValue(rcHistory, "rcHistory");
            ViewUtils.show(rcHistory);
            return;
        }
        FragmentHistoryQrBinding binding = fragment.getBinding();
        LinearLayout llNoItem = binding.llNoItem;
        Intrinsics.checkNotNullExpressionValue(llNoItem, "llNoItem");
        // Empty list: the placeholder is passed to ViewUtils.show, and the select icon and the
        // list are set INVISIBLE.
        ViewUtils.show(llNoItem);
        ImageView imgSelect = binding.imgSelect;
        Intrinsics.checkNotNullExpressionValue(imgSelect, "imgSelect");
        imgSelect.setVisibility(View.INVISIBLE);
        RecyclerView rcHistory = binding.rcHistory;
        Intrinsics.checkNotNullExpressionValue(rcHistory, "rcHistory");
        rcHistory.setVisibility(View.INVISIBLE);
    }

    public HistoryListObserver(HistoryQRFragment historyQRFragment) {
        this.fragment = historyQRFragment;
    }
}
