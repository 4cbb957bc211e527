/*
 * Adapter base that inflates item_language for each row and binds a language entry into it.
 * onCreateViewHolder saves the parent's context, which bind needs to load the flag drawable.
 * onBindViewHolder passes items[position] to the holder. bind casts the adapter to
 * LanguageListAdapter and the item to LanguageModel, then attaches row and checkbox listeners. It
 * then fills the image, name and check state.
 */
package ui

import adapters.LanguageCheckClickListener
import adapters.LanguageItemClickListener
import adapters.LanguageListAdapter
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LanguageItemBindingBase
import com.mirorix.documentreader.pdfreader.R
import com.mirorix.documentreader.pdfreader.models.LanguageModel
import java.util.ArrayList

abstract class LanguageAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items = ArrayList<T>()
    var context: Context? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemModel = items[position]

        // Every holder this adapter creates is a LanguageViewHolder, so the cast matches its own
        // holders.
        val viewHolder = holder as LanguageAdapter<T>.LanguageViewHolder
        viewHolder.bind(itemModel)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int,
    ): RecyclerView.ViewHolder {
        // context stays null until the first holder is created, and bind skips filling views while
        // it is null.
        context = parent.context
        val itemBinding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_language,
            parent,
            false,
            null
        )
        return LanguageViewHolder(itemBinding)
    }

    inner class LanguageViewHolder(val binding: ViewDataBinding) : BindingViewHolder<T>(binding) {

        fun bind(item: T) {
            val position = bindingAdapterPosition
            // A ClassCastException is thrown if the subclass is not a LanguageListAdapter or the
            // item is not a LanguageModel.
            val adapter = this@LanguageAdapter as LanguageListAdapter
            val languageModel = item as LanguageModel
            if (binding is LanguageItemBindingBase) {
                // Each listener captures the position at bind time, and a new one replaces the old
                // on every rebind.
                binding.root.setOnClickListener(LanguageItemClickListener(adapter, position, languageModel))

                binding.checkboxLanguage.setOnClickListener(LanguageCheckClickListener(adapter, position, languageModel))
            }

            val selectedPosition = bindingAdapterPosition
            if (binding !is LanguageItemBindingBase || context == null) return

            // languageModel.image is used as a drawable resource id.
            binding.imgLanguage.setImageDrawable(ContextCompat.getDrawable(context!!, languageModel.image))
            binding.tvTitleLanguage.text = languageModel.languageName
            // The box is checked only when the adapter's selectedPosition equals this holder's
            // bindingAdapterPosition.
            binding.checkboxLanguage.isChecked = adapter.selectedPosition == selectedPosition
        }
    }

}
