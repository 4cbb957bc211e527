/*
 * Shows QRScan history rows, each with a menu button and a selection check box. Binding a row
 * builds a HistoryModel from the scan's date text, type and check state. It also hands the menu
 * tap and the tapped view to onItemMenuClick, and gives row taps to a HistoryScanClickListener.
 * selectionMode decides which control shows, and each bind reports the checked count to
 * onSelectionChanged.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.databinding.HistoryItemBinding
import app.qrcode.listeners.HistoryMoreClick
import app.qrcode.listeners.HistoryScanClick
import app.qrcode.listeners.HistoryCheckedCountAction
import com.mirorix.documentreader.pdfreader.R
import com.mirorix.documentreader.pdfreader.models.qr_code.HistoryModel
import com.mirorix.documentreader.pdfreader.models.qr_code.QRScan
import ui.BindingViewHolder
import ui.touch.makeGone
import ui.touch.makeVisible
import ui.touch.setScaledSize

class HistoryAdapter(activity: FragmentActivity, scanClick: HistoryScanClick, moreClick: HistoryMoreClick, selectionChanged: HistoryCheckedCountAction) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read only inside onBindViewHolder, so a change shows only on rows bound after it.
     */
    var selectionMode: Boolean = false
    /**
     * Each click lambda reads these properties at tap time, so replacing one takes effect on rows
     * already bound.
     */
    var onItemClick: (QRScan) -> Unit = scanClick
    var onItemMenuClick: (QRScan, View) -> Unit = moreClick
    var onSelectionChanged: (Int) -> Unit = selectionChanged

    @JvmField
    var items = ArrayList<QRScan>()

    inner class HistoryViewHolder(val binding: HistoryItemBinding) : BindingViewHolder<QRScan>(binding)

    override fun getItemCount(): Int {
        return if(items.isNotEmpty()) items.size else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: HistoryItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_history_scan, parent, false, null)
        return HistoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as HistoryViewHolder
        val item = items[position]

        vh.binding.apply {
            imgType.setScaledSize(64, 0)
            imgMenu.setScaledSize(100, 0)
            cbSelected.setScaledSize(50, 0)
            this.imgMenu.setOnClickListener { onItemMenuClick(item, it) }
        }

        vh.itemView.setOnClickListener(HistoryScanClickListener(this, item, vh))
        // HistoryModel receives isCheck as it stands at this point, before the reset loop below
        // runs.
        vh.binding.model = HistoryModel(item.dateToString(),item.typeScan,item.isCheck)

        // in selection mode the check box takes the place of the menu button
        if(selectionMode) {
            vh.binding.cbSelected.makeVisible()
            vh.binding.imgMenu.visibility = View.INVISIBLE
        }else{
            vh.binding.cbSelected.makeGone()
            vh.binding.imgMenu.makeVisible()
            // Clears the flag on every item, not only this row. With three checked scans and
            // selectionMode false, binding any one row leaves all three unchecked, and the count
            // below is 0.
            for (i in items){
                i.isCheck = false
            }
        }
        // Runs on every bind, so the callback fires once per bound row rather than once per change
        // in selection.
        onSelectionChanged(getCheckedItems().size)
    }

    /**
     * Keeps the order of items and returns an empty list when nothing is checked.
     */
    fun getCheckedItems(): ArrayList<QRScan> {
        // filter returns a new ArrayList, so the cast succeeds and changing the result leaves
        // items unchanged.
        return items.filter { it.isCheck } as ArrayList<QRScan>
    }
}
