/*
 * Shows image thumbnails in square cells of side itemSize and highlights the cell at
 * selectedIndex. Images load through Glide into the icon view, cropped to center and cached on
 * disk, with a cross-fade. Each bind installs an ImageTouchListener, which passes the tapped
 * position to listener and then stores it as selectedIndex. The new highlight appears only after
 * setItems or refresh rebinds. context comes from onCreateViewHolder and is used as an Activity
 * for loading.
 */
package adapters

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemPreviewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.mirorix.documentreader.pdfreader.R
import com.mirorix.documentreader.pdfreader.models.ViewImageInfo
import functions.Mapper
import ui.BindingViewHolder
import ui.touch.TouchFeedback
import ui.touch.ViewUtils

/**
 * itemSize is the side length of the square image container.
 */
class ImageListAdapter(
    val itemSize: Float,
    val listener: Mapper<Int, Unit>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    //
    var items = ArrayList<ViewImageInfo>()
    var context: Context? = null
    /**
     * A value of -1 selects nothing. setItems, ImageTouchListener and onBindViewHolder all share
     * this value.
     */
    var selectedIndex = -1

    override fun getItemCount(): Int {
        return if (items.size > 0) items.size else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ImageViewHolder
        //
        val info = items[position]
        //
        val params = holder.binding.imageContainer.layoutParams as LinearLayout.LayoutParams
        // toInt truncates, so an itemSize of 120.7 gives a 120 by 120 container.
        params.height = itemSize.toInt()
        params.width = params.height
        holder.binding.imageContainer.layoutParams = params
        //
        TouchFeedback.attachTouchFeedback(holder.itemView, ImageTouchListener(this, holder))
        // Both branches set visibility because recycled holders keep their last state. INVISIBLE
        // keeps the overlay's space in the layout.
        if (selectedIndex == holder.adapterPosition) ViewUtils.makeVisible(holder.binding.viewSelected)
        else holder.binding.viewSelected.setVisibility(View.INVISIBLE)
        //
        val img: ImageView = holder.binding.icon
        val activity = context as Activity?
        val url = info.pathFile
        //
        val options = RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop()
        //
        if (activity != null && !activity.isFinishing) {
            Glide.with(activity).asDrawable().load(url).apply(options)
                .transition(DrawableTransitionOptions.withCrossFade()).into(img)
        }
    }

    /** Shows [list] with the item at [selected] highlighted. */
    fun setItems(list: ArrayList<ViewImageInfo>, selected: Int) {
        // The list itself is kept, not copied, so the caller's later edits appear at the next
        // rebind.
        items = list
        selectedIndex = selected
        notifyDataSetChanged()
    }

    /** Rebinds every item after [items] or [selectedIndex] changed. */
    fun refresh() = notifyDataSetChanged()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        //
        context = parent.context
        val binding = DataBindingUtil.inflate<ItemPreviewBinding>(
            LayoutInflater.from(context),
            R.layout.item_view_image, null, false, null
        )
        return ImageViewHolder(binding)
    }

    inner class ImageViewHolder(val binding: ItemPreviewBinding) :
        BindingViewHolder<ViewImageInfo>(binding)
}
