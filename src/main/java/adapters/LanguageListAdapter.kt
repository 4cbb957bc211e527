package adapters

import app.listeners.LanguageSelectListener
import com.mirorix.documentreader.pdfreader.models.LanguageModel
import ui.LanguageAdapter

class LanguageListAdapter(callback: LanguageSelectListener) :
    LanguageAdapter<LanguageModel>() {
    /**
     * Starts at 0, so the first item counts as selected.
     */
    var selectedPosition = 0
    /**
     * The callback is stored as a function that receives the chosen model and its position.
     */
    val itemSelectedCallback: (LanguageModel, Int) -> Unit = callback

    override fun getItemCount(): Int {
        return if (items.isNotEmpty()) items.size else 0
    }

}
