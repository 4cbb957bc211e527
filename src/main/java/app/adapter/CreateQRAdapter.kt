/*
 * Lists CreateQRModel entries as tappable cards. Each holder inflates item_create_qr into a
 * CreateQrBinding. onBindViewHolder gives the entry to the binding's model variable, sizes its
 * views and makes a tap forward that entry to onItemClick. Callers fill items before RecyclerView
 * counts and binds positions.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CreateQrBinding
import app.qrcode.listeners.CreateQrCallback
import com.mirorix.documentreader.pdfreader.R
import com.mirorix.documentreader.pdfreader.models.qr_code.CreateQRModel
import ui.BindingViewHolder
import ui.touch.setScaledSize

class CreateQRAdapter(activity: FragmentActivity, callback: CreateQrCallback) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Starts as the constructor's callback. The row lambda reads this property only when tapped,
     * so assigning a new function later changes what rows that are already bound call.
     */
    var onItemClick: (CreateQRModel) -> Unit = callback
    /**
     * Exposed to Java as a plain public field, with no getter or setter.
     */
    @JvmField
    var items = ArrayList<CreateQRModel>()

    inner class CreateQRViewHolder(val binding: CreateQrBinding) : BindingViewHolder<CreateQRModel>(binding)

    override fun getItemCount(): Int {
        return if(items.isNotEmpty()) items.size else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: CreateQrBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_create_qr, parent, false, null)
        return CreateQRViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as CreateQRViewHolder
        val item = items[position]

        vh.binding.imgItemCreate.setScaledSize(64, 0)
        vh.binding.llItem.setScaledSize(232, 260)
        vh.itemView.setOnClickListener { onItemClick(item) }
        vh.binding.model = item
    }
}
