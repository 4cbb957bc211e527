/*
 * Shows documents as rows of the item_document layout. setDocuments copies a list in and rebinds
 * every row, and onCreateViewHolder stores the parent's context. onBindViewHolder then needs that
 * context for every Glide load. Each row's icon and trailing button depend on the document's own
 * type. The time shown and the size label depend on the adapter's type. Taps on the row, the share
 * button and the bookmark button reach DocumentItemListener with the row's position.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.DocumentItemListener
import app.databinding.DocumentViewBinding
import app.document.util.DocumentUtils
import com.bumptech.glide.Glide
import com.mirorix.documentreader.pdfreader.R
import com.mirorix.documentreader.pdfreader.models.ViewDocument
import com.mirorix.documentreader.pdfreader.models.enums.ETypeDocument
import ui.BindingViewHolder
import ui.touch.ClickCallback
import ui.touch.TouchFeedback
import ui.touch.ViewUtils
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class DocumentListAdapter(var type: ETypeDocument) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var context: Context? = null
    var listener: DocumentItemListener? = null
    /**
     * Filled only through setDocuments, which copies the elements, so later edits to the caller's
     * list do not show here.
     */
    val items = mutableListOf<ViewDocument>()

    override fun getItemCount(): Int {
        return if (items.size > 0) items.size else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as DocumentViewHolder
        //
        val itemData = items[position]
        ViewUtils.setScaledSize(holder.binding.icon, 100, 0)
        ViewUtils.setScaledSize(holder.binding.bookmarkIcon, 64, 0)
        ViewUtils.setScaledSize(holder.binding.shareIcon, 64, 0)
        //
        TouchFeedback.attachTouchFeedback(holder.binding.container, holder)
        TouchFeedback.attachTouchFeedback(holder.binding.shareIcon, holder)
        TouchFeedback.attachTouchFeedback(holder.binding.bookmarkIcon, holder)
        //
        holder.binding.document = itemData
        //
        context?.let { ctx ->
            if (itemData.type == ETypeDocument.SCREEN_SHOOT) {
                Glide.with(ctx).load(itemData.filePath).into(holder.binding.icon)
                // Both branches set the bookmark button's visibility and the trailing image,
                // because a recycled row keeps whatever its previous document set.
                ViewUtils.makeGone(holder.binding.bookmarkIcon)
                Glide.with(ctx).load(R.drawable.ic_share).into(holder.binding.shareIcon)
            } else {
                Glide.with(ctx).load(DocumentUtils.iconForType(itemData.type)).into(holder.binding.icon)
                ViewUtils.makeVisible(holder.binding.bookmarkIcon)
                Glide.with(ctx).load(R.drawable.ic_more).into(holder.binding.shareIcon)
            }

            // Recent-file lists show when a document was opened, and every other list shows its
            // dateTime.
            if (type == ETypeDocument.RECENT_FILE) holder.binding.timeText.text =
                timeConversion(itemData.timeOpen) else holder.binding.timeText.text =
                timeConversion(itemData.dateTime)

            // A TextView with marquee ellipsizing only scrolls while it is selected.
            holder.binding.nameText.isSelected = true
            when (type) {
                // Only favorite and recent lists hide the size; other types leave it as the layout
                // sets it.
                ETypeDocument.FAVORITE, ETypeDocument.RECENT_FILE -> ViewUtils.makeGone(holder.binding.sizeText)
                else -> {}
            }
        }
    }

    // A 10-digit value is taken as seconds, anything else as milliseconds
    private fun timeConversion(time: Long): String {
        // "HH" is a 24-hour clock. For example, 1700000000 has 10 digits and becomes
        // 1700000000000 ms, while a 13-digit value is used as is.
        val dateFormat: DateFormat = SimpleDateFormat("MM/dd/yyyy HH:mm")
        dateFormat.timeZone = TimeZone.getDefault()
        val date = Date()
        // The length counts every character of the decimal string, so a 9-digit value such as
        // 999999999, or a 12-digit one, is read as milliseconds.
        if (time.toString().length == 10) {
            date.time = time * 1000
        } else {
            date.time = time
        }
        return dateFormat.format(date)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        //
        context = parent.context
        val binding = DataBindingUtil.inflate<DocumentViewBinding>(
            LayoutInflater.from(context),
            R.layout.item_document, null, false, null
        )
        return DocumentViewHolder(binding)
    }

    inner class DocumentViewHolder(val binding: DocumentViewBinding) :
        BindingViewHolder<ViewDocument>(binding), ClickCallback {

        override fun onClick(
            event: MotionEvent,
            view: View
        ) {
            // A view whose id matches none of these is ignored. The position passed is
            // adapterPosition, which RecyclerView reports as -1 while the holder's position is
            // pending an update.
            when (view.id) {
                R.id.rl_container -> listener?.onItemClick(adapterPosition)
                R.id.iv_share -> listener?.onShareClick(adapterPosition)
                R.id.iv_bookmark -> listener?.onBookmarkClick(adapterPosition)
            }
        }
    }

    fun setDocuments(items: List<ViewDocument>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }
}
