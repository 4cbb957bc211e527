/*
 * Turns a list of Long color values into a scrolling set of swatches. The caller fills colors, and
 * each holder inflates item_color into a SingleViewBinding. onBindViewHolder then paints and wires
 * that holder for its position.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SingleViewBinding
import com.mirorix.documentreader.pdfreader.R
import ui.BindingViewHolder
import ui.touch.setScaledSize

/**
 * Shows one swatch per entry of colors and reports the tapped color to onColorClick as an Int.
 */
class ColorAdapter(var onColorClick: (Int) -> Unit): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Each value is narrowed with toInt, which keeps the low 32 bits, so 0xFFFF0000L becomes the
     * Int -65536.
     */
    var colors = ArrayList<Long>()

    inner class ColorViewHolder(val binding: SingleViewBinding) : BindingViewHolder<Long>(binding)

    override fun getItemCount(): Int {
        return if(colors.isNotEmpty()) colors.size else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: SingleViewBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_color, parent, false, null)
        return ColorViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as ColorViewHolder
        // Read once here and captured by the click lambda, so a recycled holder reports the color
        // of the position it was last bound to.
        val color = colors[position]

        vh.binding.viewColor.setScaledSize(64, 0)
        // the stored value is an ARGB color
        vh.itemView.setOnClickListener { onColorClick(color.toInt()) }
        vh.binding.viewColor.setBackgroundColor(color.toInt())
    }
}
