/*
 * Shows a fixed list of tutorial pages, binding each TutorialModel to item_tutorial and loading
 * its image with Glide.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemTutorialBinding
import com.bumptech.glide.Glide
import com.mirorix.documentreader.pdfreader.R
import com.mirorix.documentreader.pdfreader.models.TutorialModel
import ui.BindingViewHolder
import ui.touch.ViewUtils

class TutorialListAdapter(context: Context, val items: List<TutorialModel>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Starts as the constructor's context and is replaced by the parent's context whenever a
     * holder is created; onBindViewHolder loads images with it.
     */
    var context: Context = context

    override fun getItemCount(): Int {
        return if (items.isNotEmpty()) items.size else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        // Inflating against parent without attaching gives the root view the parent's layout
        // params.
        val binding = DataBindingUtil.inflate<ItemTutorialBinding>(
            LayoutInflater.from(context)
            , R.layout.item_tutorial
            , parent
            , false
            , null
        )
        return TutorialViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as TutorialViewHolder
        // Get the current tutorial
        val tutorial = items[position]

        // The first four positions get fixed scaled sizes for the image, two of them with 0 as the
        // second value. Position 4 onward gets no call here and keeps the size its recycled view
        // last had.
        when (holder.adapterPosition) {
            0 -> ViewUtils.setScaledSize(holder.binding.ivTutorial, 939, 759)
            1 -> ViewUtils.setScaledSize(holder.binding.ivTutorial, 639, 803)
            2 -> ViewUtils.setScaledSize(holder.binding.ivTutorial, 785, 0)
            3 -> ViewUtils.setScaledSize(holder.binding.ivTutorial, 1080, 0)
        }
        holder.binding.tutorial = tutorial
        Glide.with(context).load(tutorial.image).into(holder.binding.ivTutorial)
    }

    inner class TutorialViewHolder(val binding: ItemTutorialBinding) : BindingViewHolder<TutorialModel>(binding)
}
