/*
 * Row taps and check-box taps share one selection path: the check-box listener delegates its
 * onClick to a row listener built with the same adapter, position and model.
 */
package adapters

import android.view.View
import com.mirorix.documentreader.pdfreader.models.LanguageModel

/** A tap on a language row: that row becomes the selected one and the screen is told. */
class LanguageItemClickListener(
    private val adapter: LanguageListAdapter,
    private val position: Int,
    private val model: LanguageModel
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val previous = adapter.selectedPosition
        adapter.selectedPosition = position
        // Both the old and the new position are redrawn, so the old row can drop its selected look
        // and the new one take it. Tapping the selected row again notifies that same row twice.
        adapter.notifyItemChanged(previous)
        adapter.notifyItemChanged(position)
        adapter.itemSelectedCallback(model, position)
    }
}

/** A tap on a row's check box: the same as a tap on the row. */
class LanguageCheckClickListener(
    adapter: LanguageListAdapter,
    position: Int,
    model: LanguageModel
) : View.OnClickListener by LanguageItemClickListener(adapter, position, model)
