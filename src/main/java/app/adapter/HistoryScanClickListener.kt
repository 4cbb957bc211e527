/*
 * Each row gets its own listener holding the adapter, the row's item and its holder, and every tap
 * is decided by the adapter's current mode.
 */
package app.adapter

import android.view.View
import com.mirorix.documentreader.pdfreader.models.qr_code.QRScan

/**
 * A tapped history row: in selection mode it toggles the row's check (the rebind reports the new
 * count); otherwise it is the adapter's onItemClick.
 */
class HistoryScanClickListener(
    private val adapter: HistoryAdapter,
    private val item: QRScan,
    private val holder: HistoryAdapter.HistoryViewHolder
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (adapter.selectionMode) {
            item.isCheck = !item.isCheck
            // The position is read from the holder at click time, so the right row is redrawn even
            // if rows above it have moved.
            adapter.notifyItemChanged(holder.bindingAdapterPosition)
        } else {
            adapter.onItemClick(item)
        }
    }
}
