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
import com.mirorix.documentreader.pdfreader.R
import com.mirorix.documentreader.pdfreader.models.ViewImageInfo
import functions.Mapper
import ui.BindingViewHolder
import ui.touch.TouchFeedback
import ui.touch.ViewUtils

/**
 * radius is the side length of the square image container.
 */
class ImageListAdapter(
    val radius: Float,
    val listener: Mapper<Int, Unit>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    //
    var items = ArrayList<ViewImageInfo>()
    var context: Context? = null
    /**
     * -1 means nothing is selected, because no bound position equals it.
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
        // toInt truncates, so a radius of 120.7 gives a 120 by 120 container.
        params.height = radius.toInt()
        params.width = params.height
        holder.binding.imageContainer.layoutParams = params
        //
        TouchFeedback.attachTouchFeedback(holder.itemView, ImageTouchListener(this, holder))
        // INVISIBLE rather than GONE, so selecting an item does not shift the layout.
        if (selectedIndex == holder.adapterPosition) ViewUtils.makeVisible(holder.binding.divider)
        else holder.binding.divider.setVisibility(View.INVISIBLE)
        //
        val img: ImageView = holder.binding.icon
        // context is null until onCreateViewHolder runs. Loading is skipped while the activity is
        // finishing.
        val activity = context as Activity?
        val url = info.pathFile
        //
        val options = r0.f()
            .e(b0.l_2.a)
            .m(i0.k_2.a, i0.p_2(), true)
            .k()
            .g()
            .f()
            .a(
                r0.f()
                    .u(
                        z.f(
                            i0.i_2(),
                            i0.x_2()
                        ), true
                    )
            )
        //
        if (activity != null && !activity.isFinishing) {
            val request = Glide.with(activity).asDrawable().load(url).x(options).F()
            val transition = com.bumptech.glide.a_2<Drawable>()
            transition.a = t0.d_2()
            request.G(transition).into(img)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        //
        context = parent.context
        // Inflated without a parent, so the root's XML layout params are not applied. The params
        // read in onBindViewHolder are cast to LinearLayout.LayoutParams.
        val binding = DataBindingUtil.inflate<ItemPreviewBinding>(
            LayoutInflater.from(context),
            R.layout.item_view_image, null, false, null
        )
        return ImageViewHolder(binding)
    }

    inner class ImageViewHolder(override val binding: ItemPreviewBinding) :
        BindingViewHolder<ViewImageInfo>(binding)
}
