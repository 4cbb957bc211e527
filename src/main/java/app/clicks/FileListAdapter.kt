/*
 * Shows files in a RecyclerView, one row per entry of files, with an icon, a type label and the
 * name. Directories get the DIRECTORY type. Other files are looked up in FileTypes by lowercased
 * extension, falling back to FILE. A tap on a row is passed to listener as that row's adapter
 * position.
 */
package app.clicks

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.filetypes.FileTypes
import com.mirorix.documentreader.pdfreader.R
import com.mirorix.documentreader.pdfreader.databinding.ItemFileBinding
import ui.BindingViewHolder
import ui.touch.setScaledSize
import java.io.File
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Locale

class FileListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var listener: PositionCallback? = null
    @JvmField
    var files: List<File> = arrayListOf()

    override fun getItemCount(): Int {
        return if (!files.isNullOrEmpty()) files.size else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as FileViewHolder
        val ref = files[position]

        holder.binding.itemFileImage.setScaledSize(100, 0)

        holder.binding.container.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The position is read when the click happens rather than captured at bind time,
                // so it stays right after rows move.
                listener?.onPosition(holder.absoluteAdapterPosition)
            }
        })

        val extension = if (ref.isDirectory) {
            FileTypes.FileType.DIRECTORY
        } else {
            var name = ref.name
            try {
                // Encoding turns spaces into '+', which then become %20. For example, "my
                // report.PDF" becomes "my%20report.PDF", whose extension "PDF" is lowercased to
                // "pdf" for the lookup.
                name = URLEncoder.encode(name, "UTF-8").replace("+", "%20")
            } catch (e: UnsupportedEncodingException) {
                // ignore
            }

            FileTypes.typesByExtension[MimeTypeMap.getFileExtensionFromUrl(name).lowercase(Locale.getDefault())]
                ?: FileTypes.FileType.FILE
        }

        holder.binding.itemFileImage.setImageResource(extension.resId)
        holder.binding.itemFileSubtitle.text = extension.label.toString()
        holder.binding.itemFileTitle.text = ref.name

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        FileViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_file, parent, false))

    inner class FileViewHolder(val binding: ItemFileBinding) : BindingViewHolder<File>(binding)

}
